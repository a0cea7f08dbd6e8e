/*
 * Runs as a coroutine body that asks the controller's flusher to flush the slot index given at
 * construction.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal class FlushCoroutine(
    private val controller: FlushController,
    private val slotIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tmp0_flusher = controller.flusher
        tmp0_flusher.flush(slotIndex)
    }
}
