/*
 * Adapts a Function1 callback by variant: 0 forwards a non-null String id, and any other value
 * forwards a List only when it has at least one element; both return Unit.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class StringCallbackAdapter implements Function1 {
    public final int variant;
    public final Function1 callback;

    public StringCallbackAdapter(int variantId, Function1 callback) {
        variant = variantId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    String id = (String) obj;
                    // Throws before the callback runs if the id is null.
                    Intrinsics.checkNotNullParameter(id, "id");
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Collection collection = (List) obj;
                    // A null list throws here, and an empty list is dropped, so the callback never
                    // receives zero elements.
                    Intrinsics.checkNotNullParameter(collection, "uris");
                    // Only forward non-empty selections
                    if (!collection.isEmpty()) {
                        this.callback.invoke(collection);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
