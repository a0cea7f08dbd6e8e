/*
 * Emits a TextButton whose click is a BooleanFlagSetter over the held MutableState and whose label
 * is the shared LambdaCache.actionRowLambda. Recomposition is skipped when the changed flags and
 * the composer allow it.
 */
package app.account;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import connections.LambdaCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's dismiss button (AuthContentLambda kind 1): Cancel closes the dialog. Written from its
 * use; kind 3 is the only kind built.
 */
public final class DismissButtonLambda implements Function2 {
    public final MutableState state;
    public final int kind;

    public DismissButtonLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed argument equal 2 and the composer reports it may
        // skip, the group is skipped and the button from the last composition stays; any other
        // value emits the TextButton anew, with a fresh BooleanFlagSetter around the same state.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonKt.TextButton(new BooleanFlagSetter(this.state, 11), null, false, null, null, null, null, null, null, LambdaCache.actionRowLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
