/*
 * Continuation for a suspended TransformCollector.emit call; the resumed value goes to savedStep,
 * the sign bit of result is set, e.g. 0 to -2147483648, and emit(null, this) runs again.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public final TransformCollector this$0;
    public int result;
    public Object savedStep;

    public SyncStepContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedStep = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
