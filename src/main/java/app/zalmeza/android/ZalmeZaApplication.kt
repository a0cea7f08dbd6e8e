package app.zalmeza.android

import android.app.Application
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.di.AppContainer

/** Creates the one [AppContainer] that the activity, the worker and the screens share. */
class ZalmeZaApplication : Application() {
    lateinit var appServices: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        appServices = AppContainer(this)
        // WorkManager runs the app's work (UploadWorker) on the thread that starts it. It is set, not
        // initialised once, so that each application object (Robolectric makes one per test) has its own.
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, Configuration.Builder().setExecutor { it.run() }.build()))
    }
}
