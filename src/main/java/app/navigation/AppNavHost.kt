package app.navigation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.di.AppContainer
import java.util.Locale

/**
 * The navigation host: the start route that the stored session implies, the graph that
 * NavHostBuilder registers, and the deep links sent to the routes that act on them.
 */
@Composable
fun AppNavHost(container: AppContainer, deepLink: DeepLinkRequest?, onDeepLinkConsumed: () -> Unit) {
    val nav = rememberNavController()
    val start = remember {
        if (container.preferencesStore.preferences().getString("access_token", null) != null) "gallery" else "onboarding"
    }
    val deviceLabel = remember { Build.MODEL ?: "Android" }
    // The link stays with the routes after MainActivity lets go of it, so their effects keep it.
    var link by remember { mutableStateOf<DeepLinkRequest?>(null) }
    LaunchedEffect(deepLink) {
        val request = deepLink ?: return@LaunchedEffect
        val route = when (request.action) {
            DeepLinkAction.VerifyEmail -> "verify-email"
            DeepLinkAction.RecoveryAccess -> "recovery"
            DeepLinkAction.AddContact -> "contacts"
            DeepLinkAction.ResetPassword -> null
        }
        if (route != null) {
            link = request
            nav.navigate(route) { launchSingleTop = true }
        }
        onDeepLinkConsumed()
    }
    val graph = remember(link) {
        NavHostBuilder(container, Locale.getDefault().toLanguageTag(), nav, deviceLabel, link)
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(nav, start, builder = graph as NavGraphBuilder.() -> Unit)
}
