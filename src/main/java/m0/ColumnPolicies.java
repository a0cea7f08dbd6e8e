/*
 * Exposes Column's measure policy to Java callers as a static method. The vertical arrangement and
 * horizontal alignment pass through unchanged.
 */
package m0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy (ColumnKt.columnMeasurePolicy) for Java and for w5/AppUtils.kt. */
public final class ColumnPolicies {
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // The composer and the changed bits go straight through, so the caller keeps
        // responsibility for its own $changed mask.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
