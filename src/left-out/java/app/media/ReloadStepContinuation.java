/*
 * Continuation for a suspended TransformCollector.emit call; resuming keeps the incoming value in
 * savedValue, sets the sign bit of result and calls emit(null, this), returning its result
 * unchanged.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadStepContinuation extends ContinuationImpl {
    public int result;
    public final TransformCollector this$0;
    public Object savedValue;

    public ReloadStepContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
