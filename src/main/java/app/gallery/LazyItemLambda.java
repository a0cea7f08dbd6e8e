/*
 * Stateless one-argument function whose behavior is fixed by $mutation_kind. Kinds 0, 2, 4 and 5
 * return a span of the grid's full line width, and kinds 1 and 3 return a FolderRecord's folderId.
 * Kind 6 only null-checks a String, and any other kind reports whether its argument is null.
 */
package app.gallery;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import app.media.FolderRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Single-argument helpers for the grid: full-line spans, folder keys and a few small callbacks.
public final class LazyItemLambda implements Function1 {
    public final int $mutation_kind;

    public LazyItemLambda(final int mutationKind) {
        this.$mutation_kind = mutationKind;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.$mutation_kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) p0, "$this$item");
                // Spanning getMaxLineSpan makes the entry occupy a whole row; in the two-column
                // grid that means both columns.
                return o0.GridItemSpanBridge.gridItemSpan(((LazyGridItemSpanScope) p0).getMaxLineSpan());
            }
            case 1: {
                final FolderRecord it = (FolderRecord) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // The key is the folder's id, so it follows the record rather than its position in
                // the list.
                return it.folderId;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) p0, "$this$item");
                return o0.GridItemSpanBridge.gridItemSpan(((LazyGridItemSpanScope) p0).getMaxLineSpan());
            }
            case 3: {
                final FolderRecord it2 = (FolderRecord) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.folderId;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) p0, "$this$item");
                return o0.GridItemSpanBridge.gridItemSpan(((LazyGridItemSpanScope) p0).getMaxLineSpan());
            }
            case 5: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) p0, "$this$item");
                return o0.GridItemSpanBridge.gridItemSpan(((LazyGridItemSpanScope) p0).getMaxLineSpan());
            }
            case 6:
                Intrinsics.checkNotNullParameter((String) p0, "it");
                return Unit.INSTANCE;
            default:
                // Returns a Boolean: true for null and false for anything else; for example, an
                // empty string gives false.
                return p0 == null;
        }
    }
}
