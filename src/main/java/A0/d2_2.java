package A0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 CircularProgressIndicator under its renamed name, for Java and for w5/AppUtils.kt. */
public final class d2_2 {
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        d2_2Kt.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
