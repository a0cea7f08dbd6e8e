package app.di

import android.content.Context
import androidx.room.Room
import app.storage.BytesCache
import app.zalmeza.android.data.local.AppDatabase

/** Holds the application context and the services that the app's parts share. */
class AppContainer(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val preferencesStore = BytesCache(this.context)

    /** The local database "zalmeza.db", opened on first use (Java: getDatabase()). */
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this.context.applicationContext, AppDatabase::class.java, "zalmeza.db")
            .addMigrations(AppDatabase.MIGRATION_1_2)
            .build()
    }
}
