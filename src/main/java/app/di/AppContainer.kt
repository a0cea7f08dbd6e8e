package app.di

import android.content.Context
import androidx.room.Room
import app.zalmeza.android.data.local.AppDatabase
import app.media.FolderRepository2
import app.media.ImportContext
import app.media.ImportDependencies
import app.media.ImportPipeline
import app.media.LocalMediaStore
import app.media.LocalMediaStore2
import app.media.MediaSyncManager
import app.media.PendingUploadRepository
import app.media.SpillFile
import app.settings.PreferenceStore
import app.net.ApiClient
import app.storage.BytesCache
import vault.CryptoEngine
import vault.CryptoProvider
import vault.Mnemonic
import vault.PasswordChecker
import java.io.File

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

    /** The settings store. */
    @JvmField
    val galleryUiState = PreferenceStore(this.context)

    @JvmField
    val cryptoProvider = CryptoProvider()

    /** The chunked media cipher, which the staging store and the folder repository use. */
    @JvmField
    val keyStore = CryptoEngine()

    /** Built as ServiceFactory kinds 9 and 10 build them, from the assets. */
    @JvmField
    val mnemonic: Lazy<Mnemonic> = lazy {
        this.context.assets.open("bip39_english.txt").bufferedReader().useLines { lines ->
            Mnemonic(lines.map { it.trim() }.filter { it.isNotEmpty() }.toList())
        }
    }

    @JvmField
    val passwordChecker: Lazy<PasswordChecker> = lazy {
        this.context.assets.open("common_passwords.txt").bufferedReader().useLines { PasswordChecker(it) }
    }

    val stagingStore by lazy { LocalMediaStore2(File(this.context.filesDir, "staging"), keyStore) }

    val localMediaStore by lazy { LocalMediaStore(File(this.context.filesDir, "media")) }

    /** A scratch file for a video on its way in. */
    fun newRecordingBuffer() = SpillFile(File.createTempFile("spill", null, context.cacheDir))

    @JvmField
    val connectionProvider = ApiClient(preferencesStore)

    /** The media pipeline, built as ServiceFactory kinds 2, 4, 6, 7, 8 and 13 build it, on first use. */
    @JvmField
    val pendingUploadRepositoryState: Lazy<PendingUploadRepository> =
        lazy { PendingUploadRepository(context, database.pendingUploadDao(), stagingStore) }

    @JvmField
    val importContextState: Lazy<ImportContext> = lazy { ImportContext(connectionProvider, preferencesStore, keyStore, localMediaStore) }

    @JvmField
    val importDependenciesState: Lazy<ImportDependencies> =
        lazy { ImportDependencies(context, importContextState.value, database.folderDao(), preferencesStore) }

    val folderRepository2 by lazy {
        FolderRepository2(connectionProvider, preferencesStore, database.folderDao(), database.mediaDao(), keyStore, cryptoProvider)
    }

    val mediaSyncManager by lazy {
        MediaSyncManager(
            galleryUiState, pendingUploadRepositoryState.value, stagingStore, localMediaStore, database.mediaDao(),
            database.folderDao(), folderRepository2, importContextState.value, preferencesStore,
        )
    }

    val importPipeline by lazy { ImportPipeline(context, stagingStore, mediaSyncManager, ::newRecordingBuffer) }
}
