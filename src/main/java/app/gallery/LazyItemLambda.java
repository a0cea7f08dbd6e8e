package app.gallery;

import app.media.FolderRecord;

// Single-argument helpers for the grid: full-line spans, folder keys and a few small callbacks.
public final class LazyItemLambda implements k6.c_2 {
    public final int $mutation_kind;

    public LazyItemLambda(final int i) {
        this.$mutation_kind = i;
    }

    @Override
    public final Object a(final Object p0) {
        // Kinds 0, 2, 4 and 5 behave the same, each returning a span built from o0.t_2.b.
        switch (this.$mutation_kind) {
            case 0: {
                l6.i.f("$this$item", (o0.t_2) p0);
                final long span = android.support.v4.media.session.b_2.c(o0.t_2.b);
                return new o0.b_2(span);
            }
            case 1: {
                // Kinds 1 and 3 return folderId as the item key. Two records with the same id in
                // one section would produce duplicate keys.
                final FolderRecord it = (FolderRecord) p0;
                l6.i.f("it", it);
                return it.folderId;
            }
            case 2: {
                l6.i.f("$this$item", (o0.t_2) p0);
                final long span = android.support.v4.media.session.b_2.c(o0.t_2.b);
                return new o0.b_2(span);
            }
            case 3: {
                final FolderRecord it2 = (FolderRecord) p0;
                l6.i.f("it", it2);
                return it2.folderId;
            }
            case 4: {
                l6.i.f("$this$item", (o0.t_2) p0);
                final long span = android.support.v4.media.session.b_2.c(o0.t_2.b);
                return new o0.b_2(span);
            }
            case 5: {
                l6.i.f("$this$item", (o0.t_2) p0);
                final long span = android.support.v4.media.session.b_2.c(o0.t_2.b);
                return new o0.b_2(span);
            }
            case 6:
                l6.i.f("it", (String) p0);
                return X5.A_2.a;
            case 7:
                l6.i.f("it", p0);
                return f.c_2.R.b();
            // Kinds 8 and above return a Boolean that is true only for a null argument.
            default:
                return p0 == null;
        }
    }
}
