/*
 * Gives Java callers a static entry point for the indeterminate circular progress indicator,
 * passing every argument, Composer and bit masks included, unchanged to the Kotlin bridge.
 */
package A0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 CircularProgressIndicator for Java and for w5/AppUtils.kt. */
public final class CircularProgressIndicatorKt {
    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        CircularProgressIndicatorBridge.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
