/*
 * Static wrappers over three Compose runtime functions, each returning the library's result
 * unchanged.
 */
package D0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runtime calls for w5/AppUtils.kt (and Java): mutableStateOf, updateChangedFlags and the scope
 * of rememberCoroutineScope.
 */
public final class RuntimeBridge {
    /**
     * The given policy decides when a write counts as a change that triggers recomposition.
     */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Creates a new scope on every call. Nothing here remembers it, so the caller must keep one
     * instance across recompositions. The empty context adds nothing to the composition's own
     * context.
     */
    public static CoroutineScope compositionCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
