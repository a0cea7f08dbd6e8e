/*
 * Navigates after an account check to one of three routes, using CodeSpec(16) as the navigation
 * options.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import specs.CodeSpec;
import kotlin.Unit;

public final class PickerModeHandler implements Function2 {
    public final NavController navigator;

    public PickerModeHandler(NavController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object needsRecoveryArg, Object emailVerifiedArg) {
        boolean needsRecovery = ((Boolean) needsRecoveryArg).booleanValue();
        boolean emailVerified = ((Boolean) emailVerifiedArg).booleanValue();
        // Email verification is checked first. (needsRecovery true, verified false) gives
        // verify-email, (true, true) gives recovery, and (false, true) gives gallery.
        String route = !emailVerified ? "verify-email" : needsRecovery ? "recovery" : "gallery";
        this.navigator.navigate(route, new CodeSpec(16));
        return Unit.INSTANCE;
    }
}
