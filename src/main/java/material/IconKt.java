package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(ImageVector, …) under the name its caller uses (see A0.i1_2). */
public final class IconKt {
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        A0.i1_2Kt.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
