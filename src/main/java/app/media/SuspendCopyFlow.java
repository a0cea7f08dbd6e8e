package app.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects ContactFlow through a MapFilterFlow built with mapper. switching_field 0 selects mode
 * 0, and every other value selects mode 1.
 */
public final class SuspendCopyFlow implements Flow {
    public final Flow flow;
    public final FolderRepository2 mapper;
    public final int switching_field;

    public SuspendCopyFlow(Flow contactFlow, FolderRepository2 folderRepository2, int i) {
        this.switching_field = i;
        this.flow = contactFlow;
        this.mapper = folderRepository2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                Object localPruneError = this.flow.collect(new MapFilterFlow(flowCollector, this.mapper, 0), continuation);
                // The suspension marker is returned as is so the caller suspends too. Otherwise
                // collection has finished and Unit is returned.
                return localPruneError == CoroutineSingletons.COROUTINE_SUSPENDED ? localPruneError : Unit.INSTANCE;
            default:
                Object cancel = this.flow.collect(new MapFilterFlow(flowCollector, this.mapper, 1), continuation);
                return cancel == CoroutineSingletons.COROUTINE_SUSPENDED ? cancel : Unit.INSTANCE;
        }
    }
}
