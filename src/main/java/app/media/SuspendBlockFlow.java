/*
 * Flow that collects an upstream flow through a TransformCollector wrapped around the downstream
 * collector, passing on a mode taken from the constructor. Collection returns COROUTINE_SUSPENDED
 * when the upstream collect suspends, and Unit once it completes.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendBlockFlow implements Flow {
    public final Flow flow;
    public final int switching_field;

    public SuspendBlockFlow(Flow contactFlow, int mode) {
        this.switching_field = mode;
        this.flow = contactFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                Object modeZeroResult = this.flow.collect(new TransformCollector(flowCollector, 0), continuation);
                return modeZeroResult == CoroutineSingletons.COROUTINE_SUSPENDED ? modeZeroResult : Unit.INSTANCE;
            case 1:
                Object modeOneResult = this.flow.collect(new TransformCollector(flowCollector, 1), continuation);
                return modeOneResult == CoroutineSingletons.COROUTINE_SUSPENDED ? modeOneResult : Unit.INSTANCE;
            // Any mode other than 0 or 1 reaches here and becomes mode 2, so mode 7 behaves like
            // mode 2.
            default:
                Object otherModeResult = this.flow.collect(new TransformCollector(flowCollector, 2), continuation);
                return otherModeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? otherModeResult : Unit.INSTANCE;
        }
    }
}
