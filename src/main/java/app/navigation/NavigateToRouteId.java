package app.navigation;

import functions.SuspendFunction;
import lang.Unit;
import navhost.NavController;
import app.util.Intrinsics;

/**
 * Takes an id and opens the matching placeholder route of the nav graph: kind 2 with "abc" opens
 * "folder/abc".
 */
public final class NavigateToRouteId implements SuspendFunction {
    public final int kind;
    public final NavController navController;

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        // The cast runs before any null check, so a non-string argument fails here. The name given
        // to each check varies by kind, but the check is the same.
        String str = (String) obj;
        // Several kinds share a destination. Kind 2 and the default open folder, 1 and 4 open
        // capture, and 3 and 5 open viewer.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("folderId", str);
                // The id is appended as is, so it must be one path segment to match the {folderId}
                // or {mediaId} pattern.
                NavController.navigate$default(navController, "share/".concat(str), null, 6);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter("folderId", str);
                NavController.navigate$default(navController, "capture/".concat(str), null, 6);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter("folderId", str);
                NavController.navigate$default(navController, "folder/".concat(str), null, 6);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter("mediaId", str);
                NavController.navigate$default(navController, "viewer/".concat(str), null, 6);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter("it", str);
                NavController.navigate$default(navController, "capture/".concat(str), null, 6);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter("mediaId", str);
                NavController.navigate$default(navController, "viewer/".concat(str), null, 6);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter("it", str);
                NavController.navigate$default(navController, "contacts/".concat(str), null, 6);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("folderId", str);
                NavController.navigate$default(navController, "folder/".concat(str), null, 6);
                return Unit.INSTANCE;
        }
    }

    public NavigateToRouteId(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }
}
