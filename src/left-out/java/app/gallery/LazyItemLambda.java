/*
 * Kind 7 passes its argument with the label "it" to l6.i.f, then returns f.c_2.R.b(); every other
 * kind throws IllegalStateException naming the kind.
 */
package app.gallery;

public final class LazyItemLambda implements k6.c_2 {
    public final int $mutation_kind;

    public LazyItemLambda(final int i) {
        this.$mutation_kind = i;
    }

    @Override
    public final Object a(final Object p0) {
        switch (this.$mutation_kind) {
            case 7:
                l6.i.f("it", p0);
                return f.c_2.R.b();
            default:
                throw new IllegalStateException("Unknown kind: " + this.$mutation_kind);
        }
    }
}
