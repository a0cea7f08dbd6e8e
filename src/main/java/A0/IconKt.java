package A0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(ImageVector, …) (its JVM name is mangled) for Java and for w5/AppUtils.kt. */
public final class IconKt {
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconBridge.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
