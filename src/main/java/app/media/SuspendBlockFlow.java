package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps ContactFlow so that each collector is passed through a TransformCollector in mode
 * switching_field. Values other than 0 and 1 all select mode 2.
 */
public final class SuspendBlockFlow implements Flow {
    public final Flow flow;
    public final int switching_field;

    public SuspendBlockFlow(Flow contactFlow, int i) {
        this.switching_field = i;
        this.flow = contactFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                Object noSpillCapture = this.flow.collect(new TransformCollector(flowCollector, 0), continuation);
                // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too. Any other
                // return means collection finished and is reported as Unit.
                return noSpillCapture == CoroutineSingletons.COROUTINE_SUSPENDED ? noSpillCapture : Unit.INSTANCE;
            case 1:
                Object localPruneCollision = this.flow.collect(new TransformCollector(flowCollector, 1), continuation);
                return localPruneCollision == CoroutineSingletons.COROUTINE_SUSPENDED ? localPruneCollision : Unit.INSTANCE;
            default:
                Object cancel = this.flow.collect(new TransformCollector(flowCollector, 2), continuation);
                return cancel == CoroutineSingletons.COROUTINE_SUSPENDED ? cancel : Unit.INSTANCE;
        }
    }
}
