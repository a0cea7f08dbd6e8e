/*
 * Maps a single argument to a focus result by kind through a(). Kind 0 switches a
 * FocusNodeCallback off, kinds 1 and 2 return p_2.b for a b_2 argument, and higher kinds pass a
 * t_2 to d_2.B. The constants fix kinds 0 to 4.
 */
package focus;

import U0.b_2;
import U0.d_2;
import U0.p_2;
import U0.t_2;

import X5.A_2;

public final class FocusLambda extends l6.j_2 implements k6.c_2 {
    public final int kind;
    public static final FocusLambda DEACTIVATE = new FocusLambda(1, 0);
    public static final FocusLambda ROOT_STATE = new FocusLambda(1, 1);
    public static final FocusLambda NODE_STATE = new FocusLambda(1, 2);
    public static final FocusLambda FOCUS_OF = new FocusLambda(1, 3);
    public static final FocusLambda FOCUS_OF_NODE = new FocusLambda(1, 4);

    public FocusLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            ((FocusNodeCallback) obj).setActive(false);
            return A_2.a;
        }
        if (kind != 1) {
            if (kind != 2) {
                if (kind == 3) {
                    // Kind 3, and every kind above it, takes this path with the argument cast to
                    // t_2.
                    return d_2.B((t_2) obj);
                }
                return d_2.B((t_2) obj);
            }
            // Kinds 1 and 2 still require a b_2 argument because of this cast.
            int value = ((b_2) obj).a;
        } else {
            int value = ((b_2) obj).a;
        }
        return p_2.b;
    }
}
