/*
 * Zero-argument action, remembered by SearchFieldContent, that reads the state's value when
 * invoked and passes it to the callback; all three kinds behave the same way.
 */
package app.gallery;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the current text of the state to the callback.
public final class TextChangeAction implements Function0 {
    public final int $mutation_kind;
    public final Function1 $onValueChange;
    /**
     * Read at call time, not at creation, so edits made after the action was remembered still
     * reach the callback.
     */
    public final MutableState $state;

    public TextChangeAction(final Function1 onValueChange, final MutableState state, final int mutationKind) {
        this.$mutation_kind = mutationKind;
        this.$onValueChange = onValueChange;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$mutation_kind) {
            case 0: {
                // The value is cast to String: a value of another type throws ClassCastException
                // here, while null passes through to the callback.
                final String query = (String) this.$state.getValue();
                this.$onValueChange.invoke(query);
                return Unit.INSTANCE;
            }
            case 1: {
                final String query2 = (String) this.$state.getValue();
                this.$onValueChange.invoke(query2);
                return Unit.INSTANCE;
            }
            default: {
                final String token = (String) this.$state.getValue();
                this.$onValueChange.invoke(token);
                return Unit.INSTANCE;
            }
        }
    }
}
