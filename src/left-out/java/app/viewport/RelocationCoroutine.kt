/*
 * Forwards a bring-into-view request from an attached responder node to its nearest responder
 * ancestor, or to a DefaultBringIntoViewParent when there is none.
 */
package app.viewport

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.CoroutineScope

internal class RelocationCoroutine(
    private val node: BringIntoViewResponderNode,
    private val request: () -> Rect?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (node.isAttached) {
            // When node.node is detached no parent is chosen, so the request ends without any
            // call.
            val itr = if (node.node.isAttached) {
                node.findNearestAncestor(BringIntoViewResponderNode.Key) as BringIntoViewParent?
                    ?: DefaultBringIntoViewParent(node)
            } else {
                null
            }
            if (itr != null) {
                val p1 = node.requireLayoutCoordinates()
                itr.bringChildIntoView(p1, request)
            }
        }
    }
}
