package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes an id and opens the matching placeholder route of the nav graph: kind 2 with "abc" opens
 * "folder/abc".
 */
public final class NavigateToRouteId implements Function1 {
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
                Intrinsics.checkNotNullParameter(str, "folderId");
                // The id is appended as is, so it must be one path segment to match the {folderId}
                // or {mediaId} pattern.
                navController.navigate("share/".concat(str));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "folderId");
                navController.navigate("capture/".concat(str));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(str, "folderId");
                navController.navigate("folder/".concat(str));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(str, "mediaId");
                navController.navigate("viewer/".concat(str));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(str, "it");
                navController.navigate("capture/".concat(str));
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(str, "mediaId");
                navController.navigate("viewer/".concat(str));
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(str, "it");
                navController.navigate("contacts/".concat(str));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "folderId");
                navController.navigate("folder/".concat(str));
                return Unit.INSTANCE;
        }
    }

    public NavigateToRouteId(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }
}
