/*
 * Re-calls one of two toggle rows with captured arguments. Kind 0 calls the text row with a String
 * label, a state flag and content; kind 1 calls the button row with the flag, a Function0 and a
 * Function1. The constructor used sets kind, and invoke casts value and content to the types that
 * kind needs.
 */
package app.account;

import app.screens.BufferUtils;
import w5.AppUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFieldInvoker implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean state;
    public final Function content;
    public final int flags;

    public ComposableFieldInvoker(String value, boolean state, L0.a_2 content, int flags) {
        this.kind = 0;
        this.value = value;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    public ComposableFieldInvoker(boolean state, Function0 value, Function1 content, int flags) {
        this.kind = 1;
        this.state = state;
        this.value = value;
        this.content = content;
        this.flags = flags;
    }

    @Override // k6.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        switch (this.kind) {
            case 0:
                {
                    // Both branches pass the stored flags with the lowest bit forced on; the
                    // changed argument given to invoke is not read.
                    int changed = D0.d_2.U(this.flags | 1);
                    BufferUtils.ToggleTextRow((String) this.value, this.state, (L0.a_2) this.content, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = D0.d_2.U(this.flags | 1);
                    AppUtils.ToggleButtonRow(this.state, (Function0) this.value, (Function1) this.content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
