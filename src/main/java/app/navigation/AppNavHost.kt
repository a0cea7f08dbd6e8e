package app.navigation

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.account.AccountViewModel
import app.account.ViewModelFactory
import app.di.AppContainer
import ui.resetPasswordScreen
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
            DeepLinkAction.ResetPassword -> "reset-password"
        }
        link = request
        nav.navigate(route) { launchSingleTop = true }
        onDeepLinkConsumed()
    }
    val graph = remember(link) {
        NavHostBuilder(container, Locale.getDefault().toLanguageTag(), nav, deviceLabel, link)
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(nav, start, builder = graph as NavGraphBuilder.() -> Unit)
}

/**
 * The reset-password route (NavHostBuilder): the reset link's token on the reset screen, with an
 * AccountViewModel of its own; the sign-in that follows leads on as the sign-in route does.
 */
@Suppress("UNCHECKED_CAST")
fun resetPasswordRoute(container: AppContainer, deviceLabel: String, link: DeepLinkRequest?, nav: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel: AccountViewModel = viewModel(factory = ViewModelFactory(container, deviceLabel, 0))
    val token = link?.takeIf { it.action == DeepLinkAction.ResetPassword }?.payload.orEmpty()
    val onSignedIn = remember(nav) { PickerModeHandler(nav) as (Boolean, Boolean) -> Unit }
    val onCreateAccount = remember(nav) { NavigateRoute(nav, 6) as () -> Unit }
    resetPasswordScreen(viewModel, container.passwordChecker.value, token, onSignedIn, onCreateAccount)
}
