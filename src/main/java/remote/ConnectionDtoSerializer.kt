package remote

import app.net.ApiClient
import app.storage.BytesCache
import kotlinx.coroutines.MainScope

/**
 * The holder that app/di/ServiceFactory builds as kind 11 from the network holder and the secret
 * store. It also holds what a screen capture is reported against (app.secure.ScreenCaptureListener):
 * the id of the shared media on screen, which the viewer sets (null when none), and the scope of the report.
 */
class ConnectionDtoSerializer(@JvmField val api: ApiClient, @JvmField val vault: BytesCache) {
    @JvmField @Volatile var mediaOnScreen: String? = null

    @JvmField val scope = MainScope()
}
