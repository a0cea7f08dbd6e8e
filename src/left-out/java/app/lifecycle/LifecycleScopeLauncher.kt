package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [block] into a produce-state scope every time [lifecycle] becomes at least [minState],
 * using [context] unless it is [EmptyCoroutineContext].
 */
class LifecycleScopeLauncher<T>(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val block: Flow<T>
) {
    /**
     * Suspends the caller and repeats [block] whenever [lifecycle] becomes at least [minState].
     */
    public suspend fun launch(store: ProduceStateScope<T>) {
        // repeatOnLifecycle rejects INITIALIZED; checking here fails before any work starts.
        require(minState != Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }

        // If the lifecycle has already been destroyed, don't launch any work.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Nothing is collected, so the store keeps whatever value it already has.
            return
        }
        lifecycle.repeatOnLifecycle(minState) {
            // Without a given context, collection runs in the caller's context. Each time the
            // lifecycle drops below minState, collection is cancelled and starts over on return.
            if (context == EmptyCoroutineContext) {
                block.collect { store.value = it }
            } else {
                withContext(context) {
                    block.collect { store.value = it }
                }
            }
        }
    }

}
