/*
 * Resume point for TransformCollector.emit. invokeSuspend stores the value it was resumed with,
 * sets the sign bit of resultFlags, and calls emit again with itself as the continuation, so emit
 * runs again with this saved state.
 */
package app.gallery;

import app.media.TransformCollector;

import continuation.ContinuationImpl;

import coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public final TransformCollector this$0;
    public Object result;
    public int resultFlags;

    public LoadContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
