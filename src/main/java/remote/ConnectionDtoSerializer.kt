package remote

import app.net.ApiClient
import app.storage.BytesCache

/**
 * The holder that app/di/ServiceFactory builds as kind 11 from the network holder and the secret
 * store.
 */
class ConnectionDtoSerializer(@JvmField val api: ApiClient, @JvmField val vault: BytesCache)
