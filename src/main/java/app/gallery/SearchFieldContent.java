/*
 * Builds a text button for text held in a MutableState; when clicked, it hands the current text to
 * $onValueChange through a remembered TextChangeAction. The two kinds differ in their enabled rule
 * and label: kind 0 rejects text that is blank, including whitespace-only text, while the default
 * kind rejects only the empty string.
 */
package app.gallery;

import A0.Components;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import account.AccountComposables;

// Confirm button for a text field; enabled only when the text is usable and the field is not read-only.
public final class SearchFieldContent implements Function2 {
    public final int $mutation_kind;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    /**
     * Read when the button is built, to decide whether it is enabled, and read again inside
     * TextChangeAction at click time, so the callback gets the text as it is at that moment.
     */
    public final MutableState $state;

    public SearchFieldContent(final Function1 onValueChange, final boolean readOnly, final MutableState state, final int mutationKind) {
        this.$mutation_kind = mutationKind;
        this.$onValueChange = onValueChange;
        this.$readOnly = readOnly;
        this.$state = state;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.$mutation_kind) {
            case 0: {
                final Composer $composer = (Composer) p0;
                final int $changed = ((Number) p1).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    $composer.startReplaceGroup(1566596794);
                    final Function1 onValueChange = this.$onValueChange;
                    // The remembered action depends only on the callback; a new callback builds a
                    // new TextChangeAction.
                    final boolean invalid = $composer.changed(onValueChange);
                    Object remembered = $composer.rememberedValue();
                    final MutableState state = this.$state;
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TextChangeAction(onValueChange, state, 0);
                        $composer.updateRememberedValue(remembered);
                    }
                    final Function0 onClick = (Function0) remembered;
                    $composer.endReplaceGroup();
                    // Blank check: "  " is blank, so kind 0 stays disabled for it, just as for ""
                    // and for any read-only field.
                    Components.TextButton(onClick, null, !StringsKt.isBlank((String) state.getValue()) && !this.$readOnly, null, null, null, null, null, null, ComposableSingletons.spacerItemLambda, $composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer $composer2 = (Composer) p0;
                final int $changed2 = ((Number) p1).intValue();
                if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    $composer2.startReplaceGroup(2067996307);
                    final Function1 onValueChange2 = this.$onValueChange;
                    final boolean invalid2 = $composer2.changed(onValueChange2);
                    Object remembered2 = $composer2.rememberedValue();
                    final MutableState state2 = this.$state;
                    if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new TextChangeAction(onValueChange2, state2, 1);
                        $composer2.updateRememberedValue(remembered2);
                    }
                    final Function0 onClick2 = (Function0) remembered2;
                    $composer2.endReplaceGroup();
                    // Length check only: "  " has length 2 and enables this button when the field
                    // is not read-only, while "" keeps it disabled.
                    Components.TextButton(onClick2, null, !this.$readOnly && ((String) state2.getValue()).length() > 0, null, null, null, null, null, null, AccountComposables.logoutButtonLambda, $composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
