/*
 * Zero-argument navigation actions bound to a NavController, one per kind: some navigate to a
 * fixed route, some pass a CodeSpec options object as well, and the rest pop the back stack. Kind
 * is fixed at construction.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;
import specs.CodeSpec;

public final class NavigateRoute implements Function0 {
    /**
     * Kinds 2, 3, 5, 12, 13 and every value above 13 pop the back stack; 0, 4, 7, 8 and 9 pass a
     * CodeSpec with a kind-specific number.
     */
    public final int kind;
    public final NavController navController;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                navController.navigate("verify-email", new CodeSpec(12));
                return Unit.INSTANCE;
            case 1:
                navController.navigate("sign-in");
                return Unit.INSTANCE;
            case 2:
                // The boolean result of popBackStack is ignored, so an action on an empty back
                // stack simply pops nothing.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                navController.navigate("onboarding", new CodeSpec(14));
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navController.navigate("onboarding");
                return Unit.INSTANCE;
            case 7:
                navController.navigate("sign-in", new CodeSpec(19));
                return Unit.INSTANCE;
            case 8:
                navController.navigate("onboarding", new CodeSpec(18));
                return Unit.INSTANCE;
            case 9:
                navController.navigate("gallery", new CodeSpec(22));
                return Unit.INSTANCE;
            case 10:
                navController.navigate("contacts");
                return Unit.INSTANCE;
            case 11:
                navController.navigate("settings");
                return Unit.INSTANCE;
            case 12:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }

    public NavigateRoute(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }
}
