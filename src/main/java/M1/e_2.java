package M1;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The content type of a grid item by index (app.gallery.GalleryGridBuilder, kinds 8 and 9): none, as items(list) gives. */
public final class e_2 implements Function1 {
    public final int kind;
    public final List items;

    public e_2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
