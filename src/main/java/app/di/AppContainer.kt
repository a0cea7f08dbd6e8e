package app.di

import android.content.Context

/** Holds the application context and the services that the app's parts share. */
class AppContainer(context: Context) {
    @JvmField
    val context: Context = context.applicationContext
}
