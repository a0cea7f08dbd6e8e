package H6;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import kotlin.jvm.functions.Function1;

/** The span of the gallery grid's upload header (kind 29, app.gallery.GalleryGridBuilder): the whole line. */
public final class k_2 implements Function1 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return o0.b_2Kt.create(((LazyGridItemSpanScope) scope).getMaxLineSpan());
    }
}
