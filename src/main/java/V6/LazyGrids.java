/*
 * Java entry point to LazyGridBridge.lazyVerticalGrid, which holds the defaults and calls
 * foundation's LazyVerticalGrid.
 */
package V6;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** LazyVerticalGrid (its JVM name is mangled) for Java and for w5/AppUtils.kt. */
public final class LazyGrids {
    /**
     * content is a plain, non-composable LazyGridScope builder. The defaults bits choose the
     * bridge's defaults. A defaulted verticalArrangement follows reverseLayout, giving
     * Arrangement.Bottom when reverseLayout is true and Top otherwise. A defaulted state is
     * remembered per call site.
     */
    public static void LazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyGridBridge.lazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
