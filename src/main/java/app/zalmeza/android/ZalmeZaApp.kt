/*
 * Wraps the navigation host in the app theme, a background-coloured surface and a full-screen box
 * padded away from system bars, cutouts and the keyboard, with the container provided to
 * everything beneath.
 */
package app.zalmeza.android

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di.AppContainer
import app.navigation.AppNavHost
import app.navigation.DeepLinkRequest
import theme.AppTheme
import ui.ProvideAppContainer

/** The app's root: the theme, a surface, the container and the navigation host. */
@Composable
fun ZalmeZaApp(container: AppContainer, deepLink: DeepLinkRequest?, onDeepLinkConsumed: () -> Unit) {
    AppTheme(false) {
        Surface(color = MaterialTheme.colorScheme.background) {
            Box(Modifier.fillMaxSize().safeDrawingPadding()) {
                // The deep link and its consumed callback pass straight through to AppNavHost,
                // which routes the link and then reports it handled.
                ProvideAppContainer(container) { AppNavHost(container, deepLink, onDeepLinkConsumed) }
            }
        }
    }
}
