/*
 * Wraps a screen's content in a Material 3 Scaffold whose bottom bar is a NavigationBar filled by
 * a composable items lambda built from HomeScreenContent for this route and nav controller.
 */
@file:JvmName("Scaffolds")

package ui

import L0.ComposableLambdas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.navigation.HomeScreenContent

/** A top-level screen with the bottom bar (app.navigation.HomeScreenContent kind 0) for [route]. */
@Composable
fun AppScaffold(nav: NavController, route: String, content: @Composable () -> Unit) {
    val items: @Composable RowScope.() -> Unit = ComposableLambdas.rememberComposableLambda(-1352345126, HomeScreenContent(route, 0, nav), currentComposer)
    // The scaffold's inner padding goes to the Box, so the bar never covers the content.
    Scaffold(bottomBar = { NavigationBar(content = items) }) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
