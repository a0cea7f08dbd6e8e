/*
 * Static Java forms of verticalScroll and rememberScrollState, with their other arguments fixed.
 */
package y;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** verticalScroll and rememberScrollState() for w5/AppUtils.kt. */
public final class Scrolls {
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, with the default fling and no reversal.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The scroll starts at position 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
