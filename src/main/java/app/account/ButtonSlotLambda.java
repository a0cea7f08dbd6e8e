/*
 * Supplies the body of a text button, a filled button or a lazy list item, choosing one of six
 * branches by classId on every invoke. Compose calls invoke with the receiver scope, the current
 * Composer and a changed-flags Int, and each branch reads state's current value during
 * composition, so the drawn content follows that MutableState. Every branch rejects a null scope,
 * skips its body when the flags report no change and the composer may skip, and returns Unit.
 * GalleryScreenLambda builds ids 0 and 3 for its button labels, and id 4 builds
 * GalleryScreenLambda id 9, so the two classes nest in both directions.
 */
package app.account;

import A0.ColorSchemes;
import androidx.compose.foundation.layout.SizeBridge;
import m0.Spacers;
import L0.ComposableLambdas;
import Q4.StringResources;
import app.zalmeza.android.R;
import androidx.compose.material3.ColorSchemeKt;
import A0.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import f1.CountBadge;
import connections.State;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Slot content for buttons and lazy list items, chosen by classId. Each branch casts state's value
 * to a different type, so classId and state must match: 0 and 3 need a Boolean, 1 an
 * app.account.AccountState, 2 a connections State, and 4 and the default an account.AccountState.
 * A mismatch throws ClassCastException during composition.
 */
public final class ButtonSlotLambda implements Function3 {
    /**
     * Fixed at construction; any value other than 0 to 4, negative ones included, takes the
     * default branch.
     */
    public final int classId;
    /**
     * Read through getValue inside composition, so a change to its value invalidates the
     * composition that drew this content and the next invoke sees the new value.
     */
    public final MutableState state;

    public ButtonSlotLambda(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override // k6.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // The body is skipped only when the changed flags say no input changed and the
                // composer is currently skipping; otherwise the text is drawn again from the
                // latest state value.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    // A true value shows the first mark and false shows the second; a value that
                    // is not a Boolean fails the cast during composition.
                    TextKt.Text(((Boolean) this.state.getValue()).booleanValue() ? "\u2022" : "\u25e6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope buttonScope = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    int labelId;
                    // The two label choices sit in replace groups with distinct keys, so the
                    // composer can swap one for the other when busy flips without misaligning its
                    // stored slots; the single endReplaceGroup below closes whichever group was
                    // opened.
                    if (((AccountState) this.state.getValue()).busy) {
                        $composer.startReplaceGroup(1548790394);
                        labelId = R.string.recovery_restoring;
                    } else {
                        $composer.startReplaceGroup(1548791897);
                        labelId = R.string.action_continue;
                    }
                    // The label is resolved from the chosen resource id, so busy true shows
                    // recovery_restoring and busy false shows action_continue.
                    String label = StringResources.stringResource(labelId, $composer);
                    $composer.endReplaceGroup();
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    Number error = ((State) this.state.getValue()).error;
                    // Each optional badge has its own replace group, so whether it is present does
                    // not shift the slots used by the message badge and the spacer after it.
                    $composer.startReplaceGroup(894427015);
                    // A null error draws no badge; for example error 3 calls CountBadge.show(3,
                    // 48, composer, true), and a message gets the same call with false as the last
                    // argument.
                    if (error != null) {
                        CountBadge.show(error.intValue(), 48, $composer, true);
                    }
                    $composer.endReplaceGroup();
                    Number message = ((State) this.state.getValue()).message;
                    $composer.startReplaceGroup(894428968);
                    if (message != null) {
                        CountBadge.show(message.intValue(), 48, $composer, false);
                    }
                    $composer.endReplaceGroup();
                    // The 32-high spacer is emitted in every case, even when neither badge is
                    // shown.
                    Spacers.Spacer($composer, SizeBridge.height(Modifier.Companion, 32));
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    // Identical to case 0; GalleryScreenLambda case 7 builds this id, while its
                    // case 0 builds id 0.
                    TextKt.Text(((Boolean) this.state.getValue()).booleanValue() ? "\u2022" : "\u25e6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    // Delegates to GalleryScreenLambda id 9 inside the app theme. That branch also
                    // reads state as an account.AccountState.
                    theme.AppThemeKt.AppTheme(false, ComposableLambdas.rememberComposableLambda(1105966594, new GalleryScreenLambda(this.state, 9), $composer), $composer, 54);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    // This branch reads account.AccountState, a different type from the
                    // app.account.AccountState that case 1 reads; error holds a string resource id
                    // or null.
                    Number error2 = ((account.AccountState) this.state.getValue()).error;
                    $composer.startReplaceGroup(2030903627);
                    if (error2 != null) {
                        // The message text takes the error color of the color scheme provided
                        // through LocalColorScheme at this point in the tree.
                        TextKt.Text(StringResources.stringResource(error2.intValue(), $composer), null, ColorSchemes.error($composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                    }
                    $composer.endReplaceGroup();
                    // Like case 2, the spacer is emitted whether or not an error is shown.
                    Spacers.Spacer($composer, SizeBridge.height(Modifier.Companion, 24));
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
