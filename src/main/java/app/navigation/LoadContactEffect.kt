/*
 * Wraps a suspend load of the contact's peer-name map in the (scope, continuation) function shape
 * that a launched effect calls, and starts it on the caller's continuation.
 */
package app.navigation

import app.media.Contact
import connections.ConnectionViewModel
import connections.loadPeerNameMap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The contact-details route's effect: the shares given to the contact, loaded once it is known. */
class LoadContactEffect(
    private val contact: Contact?,
    private val viewModel: ConnectionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A null contact makes the load do nothing and finish at once.
        val load: suspend () -> Unit = { contact?.let { loadPeerNameMap(viewModel, it.peerId) } }
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }
}
