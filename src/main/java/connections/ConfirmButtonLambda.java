package connections;

import A0.i2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's confirm button (app.account.AuthContentLambda kind 1, the revoke-all dialog): closes
 * the dialog, then runs the confirmed action. Written from its use; kind 0 is the only kind built.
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0 onClick = () -> {
                this.state.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
            };
            i2_2.h(onClick, null, false, null, null, null, null, null, null, LambdaCache.buttonConfirmLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
