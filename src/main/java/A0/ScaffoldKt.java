/*
 * Java entry point that hands a Scaffold call to ScaffoldBridge.scaffold along with the composer
 * and flags.
 */
package A0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Scaffold (its JVM name is mangled) for w5/AppUtils.kt. */
public final class ScaffoldKt {
    /**
     * The FAB position arrives as an int and both colors as longs, the unboxed forms of their
     * value types. There is no defaults mask, because scaffold declares no defaults.
     */
    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed) {
        ScaffoldBridge.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed);
    }
}
