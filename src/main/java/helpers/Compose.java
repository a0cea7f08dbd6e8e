/*
 * Java-callable wrappers around Compose navigation and string lookup. Each fills in the Kotlin
 * default arguments and passes a $changed of 0, so Java code needs only the essential parameters.
 */
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

/** NavGraphBuilder.composable(route) { } and stringResource under the names their callers use (defaults, $changed 0). */
public final class Compose {
    public static void composable(NavGraphBuilder builder, String route, Function4 content) {
        // The two empty lists give the route no arguments and no deep links. The nulls leave the
        // transition slots unset.
        NavGraphBuilderKt.composable(builder, route, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, content);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResourceArgs(int id, Object[] formatArgs, Composer composer) {
        // The formatArgs fill the string's placeholders in order, in the same way as
        // String.format.
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
