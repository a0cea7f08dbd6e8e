package app.zalmeza.android

import android.app.Application
import app.di.AppContainer

/** Creates the one [AppContainer] that the activity, the worker and the screens share. */
class ZalmeZaApplication : Application() {
    lateinit var appServices: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        appServices = AppContainer(this)
    }
}
