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
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import java.io.File

/**
 * The program's start on this machine: the server's stand-in (stubs/server/ServerStub), then MainActivity
 * under Robolectric, with the deep link given as -Dstart.uri=…; prints the texts on screen, the
 * stand-in's outbox and writes a screenshot. Run by ./start. The application is made lazily, so that
 * it is created after the address settings point at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartProgram {
    @Test
    fun start() {
        val server = ServerStub().start().useForApp()
        println("== server stand-in: ${server.apiUrl}")
        val uri = System.getProperty("start.uri").orEmpty().takeIf { it.isNotBlank() && !it.startsWith("\${") }
        val screen = Screen(uri?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) })
        screen.idle()
        println("== texts on screen")
        screen.texts().forEach { println(it) }
        println("== outbox")
        server.outbox.forEach { println(it) }
        val view = screen.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.screenshot") ?: "target/screenshot.png").absoluteFile
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $out")
        server.stop()
    }
}
