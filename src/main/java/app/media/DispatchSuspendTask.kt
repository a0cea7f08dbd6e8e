package app.media

import app.media2.ApiService
import app.media2.ChangePendingEmailRequest
import app.media2.LoginRequest
import app.net.MultiRoleHolder
import app.cache.BytesCache
import app.slider.SliderController
import app.slider.SliderListener
import app.slider.SliderModel
import app.slider.SliderUpdate

/**
 * One task covers three calls chosen by caseIndex. The receiver and argument types depend on the
 * case, and a mismatch throws ClassCastException.
 */
class DispatchSuspendTask(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {

    suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val holder = receiver as MultiRoleHolder
                val api: ApiService = holder.primary
                // Request fields take the three arguments in order.
                api.changePendingEmail(
                    ChangePendingEmailRequest(
                        first = first as String,
                        second = second as String,
                        third = third as String,
                    ),
                )
                // The token is cleared only after the request returns without throwing.
                val key: BytesCache = holder.secondary
                key.clearToken(third)
            }

            1 -> {
                val holder = receiver as MultiRoleHolder
                val api: ApiService = holder.primary
                val request = LoginRequest(
                    first as String,
                    second as String,
                    third as String,
                )
                api.login(request)
            }

            else -> {
                // Every index other than 0 or 1 lands here.
                val controller = receiver as SliderController
                w6.y_2.g(
                    SliderUpdate(
                        first as SliderModel,
                        second,
                        controller,
                        third as SliderListener,
                    ),
                )
                // Refresh runs after the update is dispatched.
                controller.refresh()
            }
        }
    }
}
