package app.media

import app.net.MultiRoleHolder

class ServiceHolderTask(
    private val caseIndex: Int,
    private val holder: MultiRoleHolder,
) {

    suspend fun invoke(): Any? {
        // Every caseIndex value calls the same getMe on primary.
        return when (caseIndex) {
            0 -> holder.primary.getMe()
            1 -> holder.primary.getMe()
            else -> holder.primary.getMe()
        }
    }
}
