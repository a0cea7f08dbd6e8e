/*
 * Replays one of four composable calls with a stored argument and stored flags, chosen by tag once
 * invoked with a composer. Tags 0, 1 and 2 pick the account content, the text and the step
 * indicator, and any other tag renders the container.
 */
package app.account;

import app.auth.SignUpStep;
import app.bootstrap.AppHelpers;
import app.layout.Containers;
import app.screens.BufferUtils;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
    public final int tag;
    public final Object value;
    public final int flags;

    public ComposableCallAdapter(int flags, int tag, Object value) {
        this.tag = tag;
        this.value = value;
        this.flags = flags;
    }

    @Override // k6.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        // Each branch casts value to the type its target takes, so a tag paired with a value of
        // another type fails with ClassCastException.
        switch (this.tag) {
            case 0:
                // Every branch passes the stored flags with the lowest bit forced on; the changed
                // argument given to invoke is not read.
                BufferUtils.AccountStateContent((AccountState) this.value, composer, D0.d_2.U(this.flags | 1));
                break;
            case 1:
                ComposeHelpers.showText((String) this.value, composer, D0.d_2.U(this.flags | 1));
                break;
            case 2:
                AppHelpers.StepIndicator((SignUpStep) this.value, composer, D0.d_2.U(this.flags | 1));
                break;
            default:
                Containers.Container((L0.a_2) this.value, composer, D0.d_2.U(this.flags | 1));
        }
        return Unit.INSTANCE;
    }
}
