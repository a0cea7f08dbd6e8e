package app.gallery;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The content type of a grid item by index (app.gallery.GalleryGridBuilder, kinds 8 and 9): none, as items(list) gives. */
public final class NoContentType implements Function1 {
    public final int kind;
    public final List items;

    public NoContentType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
