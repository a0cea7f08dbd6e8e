package app.gallery;

import A0.K2_2;
import A0.T2_2;
import A0.U2_2;
import A0.d0_2;
import A0.f0_2;

import app.ui.UiComponents;

import m0.Q_2;

// Shows the text of a string resource, as a grid item (kind 0) or as a text button's label.
public final class LabelText implements k6.f_2 {
    public final int $mutation_kind;
    public final int $res;

    /**
     * The argument order is (resource id, kind). GalleryGridBuilder passes the id first and 0 as
     * the kind.
     */
    public LabelText(final int n, final int i) {
        this.$mutation_kind = i;
        this.$res = n;
    }

    @Override
    public final Object d(final Object p0, final Object p1, final Object p2) {
        // Kind 0 expects an o0.j_2 in p0 and other kinds a Q_2; a kind that does not match its
        // argument fails the cast.
        switch (this.$mutation_kind) {
            case 0: {
                final o0.j_2 $this$item = (o0.j_2) p0;
                final D0.p_2 $composer = (D0.p_2) p1;
                final int $changed = ((Number) p2).intValue();
                l6.i.f("$this$item", $this$item);
                if (($changed & 17) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    // Only kind 0 passes a third argument, taken from f0_2.a. Its mask 65530
                    // clears bit 2 (value 4) relative to 65534 to match.
                    K2_2.b(UiComponents.stringResource(this.$res, $composer), null, ((d0_2) $composer.k(f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) $composer.k(U2_2.a)).k, $composer, 0, 0, 65530);
                }
                return X5.A_2.a;
            }
            case 1: {
                final Q_2 $this$TextButton = (Q_2) p0;
                final D0.p_2 $composer2 = (D0.p_2) p1;
                final int $changed2 = ((Number) p2).intValue();
                l6.i.f("$this$TextButton", $this$TextButton);
                if (($changed2 & 17) == 16 && $composer2.x()) {
                    $composer2.L();
                } else {
                    K2_2.b(UiComponents.stringResource(this.$res, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) $composer2.k(U2_2.a)).l, $composer2, 0, 0, 65534);
                }
                return X5.A_2.a;
            }
            default: {
                final Q_2 $this$TextButton2 = (Q_2) p0;
                final D0.p_2 $composer3 = (D0.p_2) p1;
                final int $changed3 = ((Number) p2).intValue();
                l6.i.f("$this$TextButton", $this$TextButton2);
                if (($changed3 & 17) == 16 && $composer3.x()) {
                    $composer3.L();
                } else {
                    // 131070 sets bit 16 beyond 65534, matching the null in the seventeenth
                    // argument where kind 1 passes style l.
                    K2_2.b(UiComponents.stringResource(this.$res, $composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                }
                return X5.A_2.a;
            }
        }
    }
}
