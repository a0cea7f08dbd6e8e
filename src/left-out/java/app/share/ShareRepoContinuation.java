/*
 * Saves the state of a suspended TransformCollector.emit call. p stores the resumed value, marks
 * the label, and calls emit again with this object so the call resumes from where it stopped.
 */
package app.share;

import app.media.TransformCollector;

public final class ShareRepoContinuation extends d6.c_2 {
    public Object result;
    public int label;
    public final TransformCollector repository;

    public ShareRepoContinuation(TransformCollector collector, b6.d_2 continuation) {
        super(continuation);
        this.repository = collector;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
