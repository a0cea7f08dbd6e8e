/*
 * Keeps requester nodes and, on dispatch, asks each in list order to bring the given rect into
 * view.
 */
package app.viewport

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import app.relocation.bringIntoView

class BringIntoViewRequests {
    val requests: MutableVector<BringIntoViewRequesterNode> = mutableVectorOf()

    suspend fun dispatchRequests(rect: Rect?) {
        requests.forEach { node ->
            node.bringIntoView(rect)
        }
    }
}
