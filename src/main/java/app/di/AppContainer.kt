package app.di

import android.content.Context
import app.media.ContactRepository
import app.media.FolderRepository
import app.media.FolderRepository2
import app.media.ImportContext
import app.media.ImportDependencies
import app.media.ImportPipeline
import app.media.LocalMediaStore
import app.media.LocalMediaStore2
import app.media.MediaSyncManager
import app.media.PendingUploadRepository
import app.media.SpillFile
import app.net.ApiClient
import app.net.MultiRoleHolder
import app.settings.PreferenceStore
import app.storage.BytesCache
import app.zalmeza.android.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.ConnectionDtoSerializer
import vault.CryptoEngine
import vault.CryptoProvider
import vault.KeyWrapper
import vault.Mnemonic
import vault.PasswordChecker
import java.io.File

/**
 * Holds the application context and the services that the app's parts share. The services are
 * built on first use by [ServiceFactory], one kind each.
 */
class AppContainer(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    /** The secret store: tokens, user id, identity and folder keys, recovery codes. */
    @JvmField
    val preferencesStore = BytesCache(this.context)

    /** The settings store. */
    @JvmField
    val galleryUiState = PreferenceStore(this.context)

    @JvmField
    val cryptoProvider = CryptoProvider()

    /** The chunked media cipher, which the staging store and the folder repository use. */
    @JvmField
    val keyStore = CryptoEngine()

    @JvmField
    val connectionProvider = ApiClient(preferencesStore)

    @Suppress("UNCHECKED_CAST")
    private fun <T> service(kind: Int): Lazy<T> = lazy { ServiceFactory(this, kind).invoke() as T }

    /** The local database "zalmeza.db" (Java: getDatabase()). */
    val database: AppDatabase by service(0)

    val stagingStore: LocalMediaStore2 by service(1)

    @JvmField
    val pendingUploadRepositoryState: Lazy<PendingUploadRepository> = service(2)

    val localMediaStore: LocalMediaStore by service(3)

    @JvmField
    val importContextState: Lazy<ImportContext> = service(4)

    /** The sharing repository. */
    @JvmField
    val folderRepositoryState: Lazy<FolderRepository> = service(5)

    @JvmField
    val importDependenciesState: Lazy<ImportDependencies> = service(6)

    val mediaSyncManager: MediaSyncManager by service(7)

    val importPipeline: ImportPipeline by service(8)

    @JvmField
    val mnemonic: Lazy<Mnemonic> = service(9)

    @JvmField
    val passwordChecker: Lazy<PasswordChecker> = service(10)

    val settingsDao: ConnectionDtoSerializer by service(11)

    @JvmField
    val contactRepositoryState: Lazy<ContactRepository> = service(12)

    val folderRepository2: FolderRepository2 by service(13)

    /** The auth repository: sign-up, login and tokens, recovery of the identity key. */
    @JvmField
    val auth = MultiRoleHolder(connectionProvider, preferencesStore, cryptoProvider, KeyWrapper(), mnemonic.value)

    /** A scratch file for a video on its way in (ServiceFactory's default kind). */
    fun newRecordingBuffer() = SpillFile(File.createTempFile("spill", null, context.cacheDir))

    /** Forgets the signed-in account on this device: the database, the secret store and the media files. */
    suspend fun clearAllAndPurgeFiles() = withContext(Dispatchers.IO) {
        database.clearAllTables()
        preferencesStore.preferences().edit().clear().commit()
        File(context.filesDir, "media").deleteRecursively()
        File(context.filesDir, "staging").deleteRecursively()
        // The stores live as long as the process and write into these folders: they stand again, empty.
        localMediaStore.ownedDir.mkdirs()
        stagingStore.folder.mkdirs()
    }
}
