package app.zalmeza.android

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkManager
import app.di.AppContainer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.CancellationException
import stubs.ServerStub
import java.util.Base64
import java.util.concurrent.TimeUnit

@OptIn(InternalComposeUiApi::class)
/** Drives MainActivity's Compose screen through its semantics, as a user would. */
class Screen(intent: Intent? = null) {
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        // Endless animations (spinners, popups) would ask for a frame every frame: they stop at once.
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("endless")
            })
        }
        controller = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup()
        open += this
    }

    /**
     * Runs what is due and lets the app's clock move on a little, so animations and delays end; then
     * lays the screens out, as a drawn frame would (Robolectric draws none).
     */
    fun idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        roots().forEach { it.measureAndLayoutForTest() }
        ShadowLooper.idleMainLooper()
    }

    /** The Compose roots of this activity's windows: its own, its dialogs' and its popups'. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<RootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val out = mutableListOf<RootForTest>()
        fun find(view: View) {
            if (view is RootForTest) out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        // Dialogs carry the activity's token, popups the token of the window they hang from.
        val tokens = listOf(activity.window.attributes.token, activity.window.decorView.windowToken)
        views.toList().filter { view -> view.isAttachedToWindow && tokens.any { it === (view.layoutParams as? WindowManager.LayoutParams)?.token } }.forEach(::find)
        return out
    }

    fun nodes(): List<SemanticsNode> {
        idle()
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun has(text: String) = texts().any { it == text }

    /** The node tagged [key], else the one showing [key] as text, label or description. */
    fun find(key: String): SemanticsNode? = nodes().let { all ->
        all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == key }
            ?: all.firstOrNull { key in it.texts() }
    }

    fun node(key: String): SemanticsNode = find(key) ?: error("no \"$key\" on screen: ${texts()}")

    /** Clicks the node found by [key], or the nearest clickable node around it. */
    fun click(key: String) {
        var n: SemanticsNode? = node(key)
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        checkNotNull(n) { "\"$key\" is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the field found by [key] (its tag or label). */
    fun type(key: String, text: String) {
        var n: SemanticsNode? = node(key)
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        checkNotNull(n) { "\"$key\" is not a text field" }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Signs in on the sign-in form. */
    fun signIn(username: String, password: String) {
        type("Username", username)
        type("Password", password)
        click("Sign in")
    }

    /** Lets the app's background work run until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; on screen: ${texts()}" }
            Thread.sleep(20)
        }
    }

    fun waitForText(text: String, timeoutMs: Long = 20_000) = waitFor("\"$text\"", timeoutMs) { find(text) != null }

    companion object {
        private val open = mutableListOf<Screen>()

        /**
         * Ends the screens a test opened and lets their last work run. Compose's main dispatcher is shared
         * by the tests of one JVM: a dispatch that Robolectric drops at a test's end would stall the next.
         */
        fun closeAll() {
            open.forEach { if (!it.activity.isDestroyed) it.controller.pause().stop().destroy() }
            open.clear()
            repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }

        val app get() = RuntimeEnvironment.getApplication() as ZalmeZaApplication
        val services: AppContainer get() = app.appServices

        /** Signs "ann" in on this device as a finished sign-in leaves it: her account on [server], its token and her identity keys. */
        fun signInAnn(server: ServerStub) {
            val keys = services.cryptoProvider.sodium.cryptoBoxKeypair()
            server.addAccount("ann", "violet tram at noon", Base64.getEncoder().encodeToString(keys.publicKey.asBytes))
            services.preferencesStore.preferences().edit().putString("access_token", server.signIn("ann")).commit()
            services.preferencesStore.put("identity_public", keys.publicKey.asBytes)
            services.preferencesStore.put("identity_private", keys.secretKey.asBytes)
        }

        /** Robolectric's network lacks the internet capability that uploads' CONNECTED constraint asks for. */
        fun online() {
            val net = app.getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(net).setNetworkCapabilities(net.activeNetwork, caps)
        }

        /** Waits until the upload work of the staged item [localId] has ended, as the app names that work. */
        fun awaitUpload(localId: String, timeoutMs: Long = 20_000) {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (!WorkManager.getInstance(app).getWorkInfosForUniqueWork("zalmeza-upload:$localId").get().all { it.state.isFinished }) {
                check(System.currentTimeMillis() < deadline) { "the upload did not finish" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
    }
}
