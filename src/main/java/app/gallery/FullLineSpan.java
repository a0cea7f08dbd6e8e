package app.gallery;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import kotlin.jvm.functions.Function1;

/** The span of the gallery grid's upload header (kind 29, app.gallery.GalleryGridBuilder): the whole line. */
public final class FullLineSpan implements Function1 {
    public final int kind;

    public FullLineSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return o0.GridItemSpanBridge.gridItemSpan(((LazyGridItemSpanScope) scope).getMaxLineSpan());
    }
}
