package specs

import androidx.navigation.NavOptionsBuilder

/**
 * The navOptions of a navigation, one kind per call site. Kind 10 (the gallery tab) returns to the
 * gallery on the back stack instead of stacking another. The others (12 sign-up done → verify-email,
 * 14 signed out → onboarding, 16 signed in → the next screen, 18/19 verify-email → onboarding/sign-in,
 * 22 recovered → gallery) leave the screens behind: the back stack is cleared.
 */
class CodeSpec(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        if (kind == 10) {
            options.popUpTo("gallery") {}
            options.launchSingleTop = true
        } else {
            options.popUpTo(0) { inclusive = true }
        }
    }
}
