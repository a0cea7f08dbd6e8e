/*
 * Collects a StateFlow into lifecycle-aware Compose State, for callers holding a Composer.
 */
package D;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsStateWithLifecycle() (all defaults) for Java and for w5/AppUtils.kt. */
public final class FlowExt {
    public static State collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        // Mask 7 marks all three optional parameters as defaulted, so the library supplies owner,
        // minimum state and context itself rather than the nulls.
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }
}
