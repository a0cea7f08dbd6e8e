/*
 * Exposes material3 dialogs, buttons, cards, dividers and card colours to Java as static methods
 * that take each composable's parameters in expanded form: colours as packed long values,
 * dimensions as float dp, and content lambdas as Function types, followed by the Composer and the
 * change and default bit masks. The three button variants and Card call ButtonKt or CardKt
 * directly, while the rest go through ComponentsBridge. None of the methods holds state.
 */
package A0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 components for Java and for w5/AppUtils.kt, as the merged class of the decompiled
 * code held them: a
 * AlertDialog, b Button, c Card, d/e HorizontalDivider, f IconButton, g OutlinedButton, h
 * TextButton, i CardDefaults.cardColors.
 */
public final class Components {
    /**
     * With fourteen composable parameters, the change bits span two ints, changed and changed1.
     * Both travel to the bridge unchanged, together with the defaults mask that marks which
     * arguments take material3 defaults.
     */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        ComponentsBridge.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }

    /**
     * content is a Function3 because the button body is a RowScope lambda that also receives the
     * Composer and a changed int. The call goes straight to ButtonKt.
     */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Forwards straight to CardKt.Card. content is likewise a Function3, here over the card's
     * ColumnScope.
     */
    public static void Card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /**
     * Has no defaults mask, so the caller supplies thickness and colour explicitly. The call
     * reaches a separate bridge function from HorizontalDivider below.
     */
    public static void DefaultHorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        ComponentsBridge.defaultHorizontalDivider(modifier, thickness, color, composer, changed);
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        ComponentsBridge.horizontalDivider(modifier, thickness, color, composer, changed);
    }

    /**
     * content is a Function2 taking only the Composer and a changed int. With no defaults mask,
     * every argument, colors included, must be passed.
     */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        ComponentsBridge.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed);
    }

    /**
     * Uses the same parameter layout as Button, so a caller can switch between the filled,
     * outlined and text variants by method name alone.
     */
    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    // The last int is the decompiled defaults mask (14: only containerColor given).
    public static CardColors cardColors(long containerColor, long contentColor, Composer composer, int defaults) {
        return ComponentsBridge.cardColors(containerColor, contentColor, composer, 0);
    }
}
