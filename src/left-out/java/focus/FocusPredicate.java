/*
 * Asks d_2.C about a t_2 in the stored direction and turns a null answer into false. Each kind
 * reaches the same call and the same null handling.
 */
package focus;

import U0.d_2;
import U0.t_2;

public final class FocusPredicate extends l6.j_2 implements k6.c_2 {
    public final int kind;
    public final int direction;

    /**
     * The arity is fixed at 1. The constructor takes direction first and kind second, unlike the
     * other lambdas here.
     */
    public FocusPredicate(int direction, int kind) {
        super(1);
        this.kind = kind;
        this.direction = direction;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        Boolean bool = null;
        if (kind == 0) {
            // A non-null answer is passed on as its boolean value, and null becomes Boolean.FALSE.
            Boolean result = d_2.C((t_2) obj, this.direction);
            if (result != null) {
                return Boolean.valueOf(result.booleanValue());
            }
            return Boolean.FALSE;
        } else {
            Boolean result = d_2.C((t_2) obj, this.direction);
            if (result != null) {
                bool = Boolean.valueOf(result.booleanValue());
            }
            if (bool != null) {
                return Boolean.valueOf(bool.booleanValue());
            }
            return Boolean.FALSE;
        }
    }
}
