package app.zalmeza.android

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import stubs.ServerStub
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Explore2Test {
    @get:Rule val stub = ServerStub.Rule()
    fun sem(a: ComponentActivity, tag: String) {
        fun find(v: android.view.View): androidx.compose.ui.node.RootForTest? { if (v is androidx.compose.ui.node.RootForTest) return v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }; return null }
        val r = find(a.window.decorView)!!
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode, d: String) { println(tag + d + n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) + " " + n.boundsInRoot); n.children.forEach { walk(it, d + "  ") } }
        walk(r.semanticsOwner.unmergedRootSemanticsNode, "")
    }
    fun dump(v: android.view.View, d: String) { println(d + v.javaClass.name + " " + v.width + "x" + v.height); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + "  ") }

    @Test fun a() {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { ui.AppScaffold(rememberNavController(), "contacts") { Text("hello") } }
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "A ")
    }
    @Test fun c() {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { val nav = rememberNavController()
            androidx.navigation.compose.NavHost(nav, "contacts") { helpers.Compose.composable(this, "contacts", androidx.compose.runtime.internal.composableLambdaInstance(1, true, app.navigation.NavScreenContent(Screen.services, null, nav, 2))) } }
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "C ")
    }
    @Test fun d() {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var n: androidx.navigation.NavHostController? = null
        a.setContent { val nav = rememberNavController(); n = nav
            androidx.navigation.compose.NavHost(nav, "a") { composable("a") { Text("AAA") }; composable("b") { Text("BBB") } } }
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        n!!.navigate("b")
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "D1 ")
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "D2 ")
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        sem(a, "D3 ")
    }
    @Test fun e() {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var n: androidx.navigation.NavHostController? = null
        a.setContent { val nav = rememberNavController(); n = nav
            androidx.navigation.compose.NavHost(nav, "a") { helpers.Compose.composable(this, "a", androidx.compose.runtime.internal.composableLambdaInstance(2, true, app.navigation.RouteContent(Screen.services, nav, 3)))
              helpers.Compose.composable(this, "contacts", androidx.compose.runtime.internal.composableLambdaInstance(1, true, app.navigation.NavScreenContent(Screen.services, null, nav, 2))) } }
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        n!!.navigate("contacts")
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "E ")
    }
    @Test fun f() {
        val services = Screen.services
        services.preferencesStore.preferences().edit().putString("access_token", "x").commit()
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { ZalmeZaApp(services, null) {} }
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        fun find(v: android.view.View): androidx.compose.ui.node.RootForTest? { if (v is androidx.compose.ui.node.RootForTest) return v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }; return null }
        val r = find(a.window.decorView)!!
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
        var n: androidx.compose.ui.semantics.SemanticsNode? = all.last { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.firstOrNull()?.text == "Contacts" }
        while (n!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) n = n.parent
        n.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "F ")
    }
    @Test fun i() {
        val services = Screen.services
        services.preferencesStore.preferences().edit().putString("access_token", "x").commit()
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize()) { app.navigation.AppNavHost(services, null) {} } }
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        fun find(v: android.view.View): androidx.compose.ui.node.RootForTest? { if (v is androidx.compose.ui.node.RootForTest) return v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }; return null }
        val r = find(a.window.decorView)!!
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
        var n: androidx.compose.ui.semantics.SemanticsNode? = all.last { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.firstOrNull()?.text == "Contacts" }
        while (n!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) n = n.parent
        n.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "I ")
    }
    @Test fun j() {
        val services = Screen.services
        services.preferencesStore.preferences().edit().putString("access_token", "x").commit()
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.safeDrawingPadding()) { app.navigation.AppNavHost(services, null) {} } }
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        fun find(v: android.view.View): androidx.compose.ui.node.RootForTest? { if (v is androidx.compose.ui.node.RootForTest) return v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }; return null }
        val r = find(a.window.decorView)!!
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
        var n: androidx.compose.ui.semantics.SemanticsNode? = all.last { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.firstOrNull()?.text == "Contacts" }
        while (n!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) n = n.parent
        n.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "J ")
    }
    @Test fun g() {
        val services = Screen.services
        services.preferencesStore.preferences().edit().putString("access_token", "x").commit()
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { app.navigation.AppNavHost(services, null) {} }
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        fun find(v: android.view.View): androidx.compose.ui.node.RootForTest? { if (v is androidx.compose.ui.node.RootForTest) return v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }; return null }
        val r = find(a.window.decorView)!!
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
        var n: androidx.compose.ui.semantics.SemanticsNode? = all.last { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.firstOrNull()?.text == "Contacts" }
        while (n!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) n = n.parent
        n.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "G ")
    }
    @Test fun h() {
        val services = Screen.services
        services.preferencesStore.preferences().edit().putString("access_token", "x").commit()
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { theme.AppTheme(false) { androidx.compose.material3.Surface { app.navigation.AppNavHost(services, null) {} } } }
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        fun find(v: android.view.View): androidx.compose.ui.node.RootForTest? { if (v is androidx.compose.ui.node.RootForTest) return v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }; return null }
        val r = find(a.window.decorView)!!
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
        var n: androidx.compose.ui.semantics.SemanticsNode? = all.last { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.firstOrNull()?.text == "Contacts" }
        while (n!!.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) n = n.parent
        n.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "H ")
    }
    @Test fun b() {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent { uikit.contactsScreen(viewModel(factory = connections.ViewModelFactory(Screen.services, 0)) as connections.ConnectionViewModel) {} }
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        sem(a, "B ")
    }
}
