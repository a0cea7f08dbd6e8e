/*
 * Suspends a bring-into-view request until it is settled, ordering it among queued requests. It
 * reads the child rect through ChildRectProvider and returns at once when there is none or it is
 * already visible. Otherwise it queues a RelocationAction holding the continuation and starts the
 * animation if none is running.
 */
package app.viewport

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.scroll.RelocationAction
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BringIntoViewCoroutine(
    private val node: BringIntoViewResponderNode,
    private val bounds: LayoutCoordinates,
    private val rect: () -> Rect?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contentNode = node.contentNode
        val childRect = ChildRectProvider(node, bounds, rect)
        val current = childRect()
        if (current == null || contentNode.isVisible(current, contentNode.viewportSize)) {
            return
        }
        // Only a rect that turns null between the visibility check and queueing resumes the
        // continuation here; otherwise it stays queued.
        suspendCancellableCoroutine<Unit> { second ->
            val data = RelocationAction(childRect, second)
            val queue = contentNode.requestQueue
            val gi = childRect()
            if (gi == null) {
                second.resume(Unit)
            } else {
                // A cancelled caller takes its action out of the queue.
                second.invokeOnCancellation { queue.requests.remove(data) }
                val actions = queue.requests
                run {
                    // Scans newest to oldest. Example: with A=(0,0,100,100) queued, a new
                    // (10,10,50,50) intersects A to itself, so it goes right after A.
                    for (index in actions.size - 1 downTo 0) {
                        val other = actions[index].target() ?: continue
                        val overlap = gi.intersect(other)
                        // The new bounds lie inside an existing request: queue right after it.
                        if (overlap == gi) {
                            actions.add(index + 1, data)
                            return@run
                        }
                        // An existing target not wholly inside the new rect is cancelled together
                        // with every later entry; a target wholly inside it is kept and the scan
                        // goes on.
                        if (overlap != other) {
                            val e = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                            for (range0last in actions.size - 1 downTo index) {
                                actions[range0last].cont.cancel(e)
                            }
                        }
                    }
                    // Reached only when no queued target contains the new rect.
                    actions.add(0, data)
                }
                if (!contentNode.isAnimationRunning) {
                    contentNode.launchAnimation()
                }
            }
        }
    }
}
