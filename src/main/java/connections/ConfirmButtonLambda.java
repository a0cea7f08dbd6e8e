package connections;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog's confirm button: closes the dialog, then runs the confirmed action. Written from its use;
 * the kind picks the label: 0 the revoke-all dialog (app.account.AuthContentLambda kind 1), 1 the
 * contact's remove dialog, 2 its block dialog (views.ConnectionInfoScreen).
 */
public final class ConfirmButtonLambda implements Function2 {
    public final Function0 onConfirm;
    public final MutableState state;
    public final int kind;

    public ConfirmButtonLambda(Function0 onConfirm, MutableState state, int kind) {
        this.onConfirm = onConfirm;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0 onClick = () -> {
                this.state.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            };
            Function3 label = this.kind == 0 ? LambdaCache.buttonConfirmLambda : this.kind == 1 ? LambdaCache.textButtonDismissLambda : LambdaCache.buttonOutlinedRemoveLambda;
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
