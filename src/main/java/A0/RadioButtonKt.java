/*
 * Calls material3's RadioButton from code that holds a Composer.
 */
package A0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** material3 RadioButton (decompiled without its defaults mask, which was 60), for w5/AppUtils.kt. */
public final class RadioButtonKt {
    public static void RadioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
        // With mask 60, bits 2 to 5 are set, so modifier, enabled, colors and interactionSource
        // take the library defaults; only selected and onClick are used.
        androidx.compose.material3.RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, 60);
    }
}
