package A0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(ImageVector, …) under its renamed name, for w5/AppUtils.kt. */
public final class i1_2 {
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        i1_2Kt.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
