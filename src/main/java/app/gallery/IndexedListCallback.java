/*
 * Looks up the element at an index in the captured list and returns null, for either kind.
 */
package app.gallery;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reads the item at the given index; the result is not used.
public final class IndexedListCallback extends Lambda implements Function1 {
    public final int $mutation_kind;
    public final List itemsList;

    public IndexedListCallback(int mutationKind, final List itemsList) {
        super(1);
        this.$mutation_kind = mutationKind;
        this.itemsList = itemsList;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch ($mutation_kind) {
            case 0: {
                final int idx = ((Number) p0).intValue();
                // List.get throws IndexOutOfBoundsException for an index below 0 or at or past the
                // size, so an out-of-range index fails here rather than returning null.
                this.itemsList.get(idx);
                return null;
            }
            default: {
                final int idx = ((Number) p0).intValue();
                this.itemsList.get(idx);
                return null;
            }
        }
    }
}
