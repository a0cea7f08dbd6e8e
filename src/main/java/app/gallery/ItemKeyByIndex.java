package app.gallery;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of a grid item by index: the key function applied to the list's element (app.gallery.GalleryGridBuilder, kinds 10 and 11). */
public final class ItemKeyByIndex implements Function1 {
    public final Function1 key;
    public final int kind;
    public final List items;

    public ItemKeyByIndex(Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
