package app.zalmeza.android

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.getOrNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ServerStub
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExploreTest {
    @get:Rule val stub = ServerStub.Rule()

    @Test fun explore() {
        val services = Screen.services
        val keys = services.cryptoProvider.sodium.cryptoBoxKeypair()
        stub.server.addAccount("ann", "violet tram at noon", Base64.getEncoder().encodeToString(keys.publicKey.asBytes))
        services.preferencesStore.preferences().edit().putString("access_token", stub.server.signIn("ann")).putString("user_id", stub.server.account("ann").id).commit()
        services.preferencesStore.put("identity_public", keys.publicKey.asBytes)
        services.preferencesStore.put("identity_private", keys.secretKey.asBytes)
        val g = Screen()
        Thread.sleep(500); g.idle()
        println("GALLERY: " + g.texts())
        g.nodes().forEach { println("NG " + it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) + " " + it.boundsInRoot + " " + it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.TestTag)) }
        g.click("Contacts"); repeat(10) { g.idle() }
        println("CONTACTS-G: " + g.texts() + " nodes=" + g.nodes().size)
        fun dump(v: android.view.View, d: String) { println(d + v.javaClass.name + " " + v.width + "x" + v.height); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + "  ") }
        dump(g.activity.window.decorView, "")
        g.nodes().take(20).forEach { println("N " + it.config + " " + it.boundsInRoot + " " + it.children.size + " " + it.layoutInfo.isPlaced + " " + it.layoutInfo.width) }
        g.click("Gallery"); repeat(10) { g.idle() }
        g.click("Settings"); repeat(10) { g.idle() }
        println("SETTINGS: " + g.texts())
        val v = Screen(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/verify-email?token=abc")))
        Thread.sleep(300); v.idle()
        println("VERIFY: " + v.texts())
        val r = Screen(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/recovery-access?token=abc")))
        println("RECOVERY: " + r.texts())
        val u = Screen(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/u/bob/")))
        repeat(5) { println("C$it: " + u.texts() + " nodes=" + u.nodes().size); u.idle() }
        println("CONTACTS: " + u.texts())
        u.click("Contacts"); repeat(10) { u.idle() }
        println("CONTACTS2: " + u.texts())
    }
}
