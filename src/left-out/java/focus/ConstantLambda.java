/*
 * Returns a fixed value chosen by kind from b(): kind 0 gives Boolean.FALSE and any other kind
 * gives A_2.a. The two shared instances cover each case.
 */
package focus;

import X5.A_2;

public final class ConstantLambda extends l6.j_2 implements k6.a_2 {
    public static final ConstantLambda FALSE_VALUE = new ConstantLambda(0, 0);
    public static final ConstantLambda UNIT_VALUE = new ConstantLambda(0, 1);

    public final int kind;

    public ConstantLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return A_2.a;
        }
    }
}
