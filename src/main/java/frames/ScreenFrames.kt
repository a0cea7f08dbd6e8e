@file:JvmName("ScreenFrames")

package frames

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import ui.AppScaffold

/** The frame of a top-level route: the same scaffold and bottom bar as the gallery. */
@Composable
fun frame(nav: NavController, route: String, content: @Composable () -> Unit) = AppScaffold(nav, route, content)
