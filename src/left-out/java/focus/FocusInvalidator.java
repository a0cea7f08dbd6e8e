/*
 * Queues focus nodes whose state needs rechecking and arranges a single pass to handle them.
 * scheduleInvalidation adds a node to one queue and, on the first pending node, hands the
 * scheduler a kind-0 FocusCoroutine built with this invalidator. That coroutine drains
 * focusProperties, focusEvents and focusTargets, using focusChanges along the way.
 */
package focus;

import d0.C_2;
import d0.G_2;

public final class FocusInvalidator {
    public final L1.n_2 scheduler;
    public final FocusCoroutine invalidateAction;
    public final C_2 focusTargets;
    public final C_2 focusEvents;
    public final C_2 focusProperties;
    public final C_2 focusChanges;

    public FocusInvalidator(L1.n_2 scheduler, FocusCoroutine invalidateAction) {
        this.scheduler = scheduler;
        this.invalidateAction = invalidateAction;
        int scatterDefault = G_2.a;
        this.focusTargets = new C_2();
        this.focusEvents = new C_2();
        this.focusProperties = new C_2();
        this.focusChanges = new C_2();
    }

    public final boolean hasPendingInvalidations() {
        return this.focusTargets.h() || this.focusProperties.h() || this.focusEvents.h();
    }

    /**
     * set.a must report an insertion, and the d counts of the three queues must then total 1. For
     * example, the first event node gives 0 + 1 + 0 and schedules a pass, while a second node
     * gives 2 and does not.
     */
    public final void scheduleInvalidation(C_2 set, Object node) {
        // Only the first pending node schedules a pass; later ones are picked up by it
        if (set.a(node) && this.focusTargets.d + this.focusEvents.d + this.focusProperties.d == 1) {
            this.scheduler.a(new FocusCoroutine(0, this, FocusInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0));
        }
    }
}
