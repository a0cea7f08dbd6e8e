package app.gallery;

import base.Unit;

import functions.SuspendFunction;

import app.util.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Variant 0 forwards a non-null id; any other variant forwards a list of uris.
 */
public final class StringCallbackAdapter implements SuspendFunction {
    public final int variant;
    public final SuspendFunction callback;

    public StringCallbackAdapter(int i, SuspendFunction callback) {
        variant = i;
        this.callback = callback;
    }

    @Override
    public final Object handleValue(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    String id = (String) obj;
                    Intrinsics.checkNotNullParameter("id", id);
                    this.callback.handleValue(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A non-List argument throws ClassCastException; an empty list is dropped and
                    // Unit is still returned.
                    Collection collection = (List) obj;
                    Intrinsics.checkNotNullParameter("uris", collection);
                    // Only forward non-empty selections
                    if (!collection.isEmpty()) {
                        this.callback.handleValue(collection);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
