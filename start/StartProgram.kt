package app.zalmeza.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start on this machine: MainActivity under Robolectric, with the deep link given as
 * -Dstart.uri=…; prints the texts on screen and writes a screenshot. Run by ./start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {
    @Test
    fun start() {
        val uri = System.getProperty("start.uri").orEmpty().takeIf { it.isNotBlank() && !it.startsWith("\${") }
        val screen = Screen(uri?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) })
        screen.idle()
        println("== texts on screen")
        screen.texts().forEach { println(it) }
        val view = screen.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.screenshot") ?: "target/screenshot.png").absoluteFile
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $out")
    }
}
