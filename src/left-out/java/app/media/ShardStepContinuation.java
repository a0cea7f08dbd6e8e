/*
 * Continuation for a suspended MapFilterFlow.emit call; resuming stores the incoming value in
 * savedValue, sets the sign bit of result, e.g. 1 to -2147483647, and calls emit(null, this).
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShardStepContinuation extends ContinuationImpl {
    public int result;
    public Object savedValue;
    public final MapFilterFlow this$0;

    public ShardStepContinuation(MapFilterFlow mapFilterFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
