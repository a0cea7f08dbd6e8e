/*
 * Resolves string resources during composition, for callers holding a Composer.
 */
package Q4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource ($changed fixed at 0) for Java and for w5/AppUtils.kt. */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * formatArgs fill the string's format placeholders in order, as Resources.getString does.
     */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
