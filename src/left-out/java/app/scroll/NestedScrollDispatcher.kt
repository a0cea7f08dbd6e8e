/*
 * Forwards fling events from a nested-scroll child to the parent connection that NodeTraversal
 * finds from the stored `parent`, and supplies the coroutine scope the dispatcher was attached
 * with. Both dispatch methods look up a parent only while the stored connection is attached, and
 * return 0L when there is none. `requireCoroutineScope` fails until `coroutineScope` is set, or
 * until a replacement `scopeProvider` returns a scope.
 */
package app.scroll

import I1.o_2
import app.node.NodeTraversal
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    /**
     * The default provider reads `coroutineScope` on each call, so later assignments are seen; a
     * replaced provider ignores that field.
     */
    var scopeProvider: () -> CoroutineScope? = { coroutineScope }
    var parent: RecoveryBlobFetch? = null
    var coroutineScope: CoroutineScope? = null

    public final suspend fun dispatchPostFling(availableVelocity: Long, consumed: Long): o_2 {
        var parentConnection = parent
        val parent: RecoveryBlobFetch? = if( parentConnection != null && parentConnection.isAttached){
            // The fling goes to the connection found from the stored one, not to the stored
            // connection itself.
            NodeTraversal.findParent(parentConnection) as RecoveryBlobFetch?
        }else{
            null
        }
        // When the stored connection is null or detached, or no parent is found, the result wraps
        // 0L.
        return o_2( if(parent == null ) 0L else parent.onPostFling(availableVelocity,consumed).a )
    }

    public final suspend fun dispatchPreFling(availableVelocity: Long): o_2 {
        var parentConnection = parent
        val parent: RecoveryBlobFetch? = if( parentConnection != null && parentConnection.isAttached){
            NodeTraversal.findParent(parentConnection) as RecoveryBlobFetch?
        }else{
            null
        }
        return o_2( if(parent == null ) 0L else parent.onPreFling(availableVelocity).a )
    }

    fun requireCoroutineScope(): CoroutineScope {
        val existingCoroutineScope = scopeProvider()
        // A null scope throws IllegalStateException with this message.
        checkNotNull(existingCoroutineScope){
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        }
        return existingCoroutineScope
    }


}
