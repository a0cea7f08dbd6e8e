package app.navigation;

import functions.Action;
import lang.Unit;
import navhost.NavController;
import specs.CodeSpec;
import app.util.Intrinsics;

public final class NavigateAction implements Action {
    public final int kind;
    public final String route;
    public final NavController navController;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Tapping the tab already shown does nothing, so reselecting gallery never stacks
                // a second copy. Contacts below follows the same rule.
                if (!Intrinsics.areEqual(route, "gallery")) {
                    navController.navigate("gallery", new CodeSpec(10));
                }
                return Unit.INSTANCE;
            case 1:
                if (!route.equals("contacts")) {
                    NavController.navigate$default(navController, "contacts", null, 6);
                }
                return Unit.INSTANCE;
            default:
                // Here route is a folder id: "abc" opens "share/abc".
                NavController.navigate$default(navController, "share/".concat(route), null, 6);
                return Unit.INSTANCE;
        }
    }

    public NavigateAction(String str, NavController navController, int i) {
        this.kind = i;
        this.route = str;
        this.navController = navController;
    }

    /**
     * The argument order is swapped, and this form always yields kind 2.
     */
    public NavigateAction(NavController navController, String str) {
        this.kind = 2;
        this.navController = navController;
        this.route = str;
    }
}
