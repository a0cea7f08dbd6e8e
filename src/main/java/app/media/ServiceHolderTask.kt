/*
 * Calls getMe on the holder's ApiService and returns its result, for every caseIndex value
 * including out-of-range ones.
 */
package app.media

import app.net.MultiRoleHolder

class ServiceHolderTask(
    private val caseIndex: Int,
    private val holder: MultiRoleHolder,
) {

    suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> holder.apiService.getMe()
            1 -> holder.apiService.getMe()
            else -> holder.apiService.getMe()
        }
    }
}
