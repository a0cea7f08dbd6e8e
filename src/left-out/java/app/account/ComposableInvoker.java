/*
 * Holds the arguments of one labeled text call and replays them into the labeled text composable
 * when invoked with a composer.
 */
package app.account;

import app.screens.BufferUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final String value;
    public final Function1 onChange;
    public final String label;
    public final int startIndex;
    public final int changed;
    public final int flags;

    public ComposableInvoker(String value, Function1 onChange, String label, int startIndex, int changed, int flags) {
        this.value = value;
        this.onChange = onChange;
        this.label = label;
        this.startIndex = startIndex;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // k6.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        // Only changed gets its lowest bit forced on. flags is passed unchanged as the final
        // argument, and the changed argument given to invoke is not read.
        int updatedChanged = D0.d_2.U(this.changed | 1);
        BufferUtils.LabeledText(this.value, this.onChange, this.label, this.startIndex, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
