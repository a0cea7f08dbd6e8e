package app.gallery;

import D0.b0_2;

// Passes the current text of the state to the callback.
public final class TextChangeAction implements k6.a_2 {
    public final int $mutation_kind;
    public final k6.c_2 $onValueChange;
    public final b0_2 $state;

    public TextChangeAction(final k6.c_2 suspendFunction, final b0_2 state, final int i) {
        this.$mutation_kind = i;
        this.$onValueChange = suspendFunction;
        this.$state = state;
    }

    @Override
    public final Object b() {
        // All kinds behave the same: the state is read when b() runs, so the callback gets the
        // current text. The value must be a String, or the cast fails.
        switch (this.$mutation_kind) {
            case 0: {
                final String query = (String) this.$state.getValue();
                this.$onValueChange.a(query);
                return X5.A_2.a;
            }
            case 1: {
                final String query2 = (String) this.$state.getValue();
                this.$onValueChange.a(query2);
                return X5.A_2.a;
            }
            default: {
                final String token = (String) this.$state.getValue();
                this.$onValueChange.a(token);
                return X5.A_2.a;
            }
        }
    }
}
