/*
 * Turns a String id into a route path and navigates to it; for example, kind 3 with id m42 goes to
 * viewer/m42. Kind picks the prefix, which is share, capture, folder, viewer or contacts. Several
 * kinds share a prefix and differ only in the name used in the null-check message.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToRouteId implements Function1 {
    public final int kind;
    public final NavController navController;

    @Override
    public final Object invoke(Object idArg) {
        int routeKind = kind;
        // A non-String argument fails at this cast with ClassCastException; null passes the cast
        // and is rejected by checkNotNullParameter in the chosen branch.
        String id = (String) idArg;
        switch (routeKind) {
            case 0:
                Intrinsics.checkNotNullParameter(id, "folderId");
                navController.navigate("share/".concat(id));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(id, "folderId");
                navController.navigate("capture/".concat(id));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(id, "folderId");
                navController.navigate("folder/".concat(id));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(id, "mediaId");
                navController.navigate("viewer/".concat(id));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(id, "it");
                navController.navigate("capture/".concat(id));
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(id, "mediaId");
                navController.navigate("viewer/".concat(id));
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(id, "it");
                navController.navigate("contacts/".concat(id));
                return Unit.INSTANCE;
            // Kind 7 and any unlisted value go to the folder route, the same as kind 2.
            default:
                Intrinsics.checkNotNullParameter(id, "folderId");
                navController.navigate("folder/".concat(id));
                return Unit.INSTANCE;
        }
    }

    public NavigateToRouteId(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }
}
