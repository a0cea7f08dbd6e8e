/*
 * Exposes Row's measure policy to Java callers as a static method. The horizontal arrangement and
 * vertical alignment pass through unchanged.
 */
package m0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy (RowKt.rowMeasurePolicy) for Java and for w5/AppUtils.kt. */
public final class RowPolicies {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // The composer and changed go through untouched, so the $changed bits the caller supplies
        // decide skipping.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
