package app.di

import android.content.Context
import app.net.ApiClient
import app.storage.BytesCache

/** Holds the application context and the services that the app's parts share. */
class AppContainer(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val preferencesStore = BytesCache(this.context)

    @JvmField
    val connectionProvider = ApiClient(preferencesStore)
}
