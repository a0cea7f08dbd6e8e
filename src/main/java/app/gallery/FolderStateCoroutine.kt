/*
 * Applies a suspending transform to one value and emits the result to the collector.
 */
package app.gallery

import kotlinx.coroutines.flow.FlowCollector

class FolderStateCoroutine<T, R>(
    private val transform: suspend (T) -> R
) {
    suspend fun collect(collector: FlowCollector<R>, value: T) {
        collector.emit(transform(value))
    }
}
