/*
 * Adds this node to its dispatcher's request list on attach and removes it on detach.
 */
package app.viewport

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var dispatcher: BringIntoViewRequests? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Removing before adding keeps a single entry per node when it attaches again.
        dispatcher?.requests?.remove(this)
        dispatcher?.requests?.add(this)
        dispatcher = dispatcher
    }

    override fun onDetach() {
        dispatcher?.let { existing ->
            val dispatcher = existing as BringIntoViewRequests
            dispatcher.requests.remove(this)
        }
    }
}
