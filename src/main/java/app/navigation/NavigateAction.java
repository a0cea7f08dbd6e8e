/*
 * Click handlers that navigate with a stored NavController. Kinds 0 and 1 are the bottom-bar tabs
 * and do nothing when route already names the target, while kind 2 opens the share screen for a
 * folder id.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;
import specs.CodeSpec;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction implements Function0 {
    public final int kind;
    /**
     * Holds the current route for kinds 0 and 1 and the folder id for kind 2.
     */
    public final String route;
    public final NavController navController;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // areEqual accepts a null route, whereas kind 1 below calls equals on it.
                if (!Intrinsics.areEqual(route, "gallery")) {
                    navController.navigate("gallery", new CodeSpec(10));
                }
                return Unit.INSTANCE;
            case 1:
                if (!route.equals("contacts")) {
                    navController.navigate("contacts");
                }
                return Unit.INSTANCE;
            default:
                // For example, folder id f7 navigates to share/f7.
                navController.navigate("share/".concat(route));
                return Unit.INSTANCE;
        }
    }

    public NavigateAction(String route, NavController navController, int kind) {
        this.kind = kind;
        this.route = route;
        this.navController = navController;
    }

    public NavigateAction(NavController navController, String folderId) {
        this.kind = 2;
        this.navController = navController;
        this.route = folderId;
    }
}
