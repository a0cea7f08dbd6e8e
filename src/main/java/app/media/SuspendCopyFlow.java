/*
 * Flow that collects an upstream flow through a MapFilterFlow built from the downstream collector
 * and the FolderRepository2 mapper; a COROUTINE_SUSPENDED result is passed back and completion
 * becomes Unit.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCopyFlow implements Flow {
    public final Flow flow;
    public final FolderRepository2 mapper;
    public final int switching_field;

    public SuspendCopyFlow(Flow contactFlow, FolderRepository2 mapper, int mode) {
        this.switching_field = mode;
        this.flow = contactFlow;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                Object modeZeroResult = this.flow.collect(new MapFilterFlow(flowCollector, this.mapper, 0), continuation);
                return modeZeroResult == CoroutineSingletons.COROUTINE_SUSPENDED ? modeZeroResult : Unit.INSTANCE;
            // Every mode other than 0 maps to MapFilterFlow mode 1, so modes 1 and 5 behave the
            // same.
            default:
                Object otherModeResult = this.flow.collect(new MapFilterFlow(flowCollector, this.mapper, 1), continuation);
                return otherModeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? otherModeResult : Unit.INSTANCE;
        }
    }
}
