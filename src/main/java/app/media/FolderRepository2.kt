/*
 * Keeps a local cache of encrypted folders and their media in step with the server, and holds the
 * per-folder keys in the vault. Each folder has a random 32-byte key. That key encrypts the folder
 * name and is sealed to a user's identity key pair for the server. Sync methods fetch sealed
 * envelopes, open those not yet stored, and put the opened keys in the vault under a generation
 * number and folder id. decryptFolder later reads a key back to show the plain name. Every network
 * call goes through safeApiCall, which maps the outcome to SuccessResult, FailedResult or Empty.
 */
package app.media

import android.util.Base64
import app.ids.FolderDao
import app.ids.FolderEntity
import app.ids.MediaEntity
import app.ids.MediaRepository
import app.media2.ApiService
import app.media2.EnvelopeDto
import app.media2.FolderCreateRequest
import app.media2.MediaDto
import app.media2.FolderDetailDto
import app.media2.FolderDto
import app.media2.MyEnvelopeDto
import com.goterl.lazysodium.interfaces.Box
import com.goterl.lazysodium.utils.Key
import com.goterl.lazysodium.utils.KeyPair
import java.io.IOException
import app.net.ApiClient
import retrofit2.HttpException
import vault.CryptoProvider
import vault.CryptoEngine
import app.util.BufferUtils
import app.storage.BytesCache
import kotlinx.coroutines.flow.combine

class FolderRepository2(
    val client: ApiClient,
    val vault: BytesCache,
    val folderDao: FolderDao,
    val mediaDao: MediaRepository,
    val crypto: CryptoEngine,
    val identityKeys: CryptoProvider
) {
    /**
     * Read once at construction and used for every direct request made in this class.
     */
    val clientState: ApiService = client.apiService

    fun decryptFolder(folder: FolderEntity): FolderRecord? {
        // Only the key stored under generation 1 is read, whatever folder.currentGeneration says;
        // createFolder stores new keys under that same generation. A folder with no stored key
        // gives null.
        val folderKey = vault.getFolderKey(1, folder.id) ?: return null
        val name = try {
            val nameBytes = crypto.decryptBlob(folder.nameCiphertext, folderKey, folder.nameNonce, 0L, true)
            nameBytes?.toString(Charsets.UTF_8)
        } finally {
            // Runs in finally, so the key copy is wiped even if decryption throws.
            BufferUtils.wipe(folderKey)
        }
        // A failed decryption (null bytes) gives null rather than a record with no name.
        return if (name != null) FolderRecord(
            folder.id, folder.ownerId, name,
            folder.isSingleton, folder.currentGeneration,
            folder.rotationPending, folder.mediaCount,
            folder.grantCount, folder.isMine
        ) else null
    }

    /**
     * Returns without any signal when either identity secret is missing, the blob has the wrong
     * size, or the box fails to open. Callers cannot tell whether a key was stored.
     */
    fun storeDecryptedKey(keyGeneration: Int, folderId: String, sealedKey: String) {
        val identityPublic = vault.readSecret("identity_public") ?: return
        val identityPrivate = vault.readSecret("identity_private") ?: return
        val keypair = KeyPair(Key.fromBytes(identityPublic), Key.fromBytes(identityPrivate))
        val sealed = Base64.decode(sealedKey, Base64.DEFAULT)
        // A sealed 32-byte key is 32 + 48 bytes of sealed-box overhead = 80. Any other size is
        // ignored.
        if (sealed.size == 80) {
            // 80 - 48 = 32 bytes of room for the opened folder key.
            val decrypted = ByteArray(sealed.size - 48)
            val opened = (identityKeys.sodium as Box.Native).cryptoBoxSealOpen(
                decrypted, sealed, sealed.size.toLong(), keypair.publicKey.asBytes, keypair.secretKey.asBytes
            )
            if (opened) {
                vault.putFolderKey(keyGeneration, folderId, decrypted)
                // The local buffer is wiped once it has been passed to the vault.
                BufferUtils.wipe(decrypted)
            }
        }
    }

    /**
     * The observed own-folder rows, wrapped together with this repository.
     */
    val myFolders: SuspendCopyFlow = SuspendCopyFlow(folderDao.observeMine(), this, 0)
    /**
     * Same wrapping for the shared-folder rows.
     */
    val sharedFolders: SuspendCopyFlow = SuspendCopyFlow(folderDao.observeShared(), this, 1)

    /** Own and shared folders in one list. */
    @Suppress("UNCHECKED_CAST")
    val allFolders = combine(myFolders, sharedFolders) { mine, shared -> (mine as List<FolderRecord>) + (shared as List<FolderRecord>) }

    /**
     * Passes the folder's media rows straight through from the media store.
     */
    fun selectedFolderMedia(folderId: String) = mediaDao.observeForFolder(folderId)

    /** Stores the keys sealed to this user, then refreshes the list of folders shared with this user. */
    suspend fun syncFolders() = storeMissingKeys().let { refreshSharedFolders() }

    /** Stores the missing keys of one folder and refreshes its media rows. */
    suspend fun storeMissingKeys(folderId: String) = syncFolder(folderId)

    /**
     * On success, the cached own folders are replaced with the server list. Failures are passed
     * through unchanged, and network errors come back as Empty.
     */
    suspend fun refreshOwnFolders(): ActionResult<*> {
        val r = safeApiCall(ApiCallLambda(this, 0))
        return when {
            r is SuccessResult<*> -> {
                @Suppress("UNCHECKED_CAST")
                folderDao.replaceAll(true, (r.value as List<FolderDto>).map { toFolderRecord2(it, isMine = true) })
                SuccessResult(Unit)
            }
            r is FailedResult<*> -> r
            else -> Empty
        }
    }

    /**
     * Mirrors refreshOwnFolders, but replaces only the rows flagged as not owned.
     */
    suspend fun refreshSharedFolders(): ActionResult<*> {
        val r = safeApiCall(ApiCallLambda(this, 1))
        return when {
            r is SuccessResult<*> -> {
                @Suppress("UNCHECKED_CAST")
                folderDao.replaceAll(false, (r.value as List<FolderDto>).map { toFolderRecord2(it, isMine = false) })
                SuccessResult(Unit)
            }
            r is FailedResult<*> -> r
            else -> Empty
        }
    }

    /**
     * Order matters here. The plain name bytes are wiped once encrypted. The key is sealed and
     * sent, then stored and wiped, and only after that is it decrypted back. Every exit after the
     * key is made wipes it.
     */
    suspend fun createFolder(name: String, isSingleton: Boolean): ActionResult<*> {
        val identityPublic = vault.readSecret("identity_public") ?: return FailedResult<Any>("no_identity", null)
        val folderKey = identityKeys.sodium.randomBytesBuf(32)
        val nameNonce = crypto.newHeader()
        val nameBytes = name.toByteArray(Charsets.UTF_8)
        val nameCipher = crypto.encryptBlob(nameBytes, folderKey, nameNonce, 0L, true)
        BufferUtils.wipe(nameBytes)

        // The sealing runs inside the block, so its work is covered by the same error mapping as
        // the request.
        val r = safeApiCall {
            // The folder key is sealed to the owner's identity key before upload
            val ownerSealedKey = ByteArray(folderKey.size + 48)
            (identityKeys.sodium as Box.Native).cryptoBoxSeal(
                ownerSealedKey, folderKey, folderKey.size.toLong(), identityPublic
            )
            // The encoded fields carry no line breaks. ownerSealedKey is 32 + 48 = 80 bytes.
            clientState.createFolder(
                FolderCreateRequest(
                    Base64.encodeToString(nameCipher, Base64.NO_WRAP),
                    Base64.encodeToString(nameNonce, Base64.NO_WRAP),
                    isSingleton,
                    Base64.encodeToString(ownerSealedKey, Base64.NO_WRAP)
                )
            )
        }
        // The server rejected the request. The key is discarded, since no folder row refers to it.
        if (r is FailedResult<*>) {
            BufferUtils.wipe(folderKey)
            return r
        }
        // Covers Empty from a network error.
        if (r !is SuccessResult<*>) {
            BufferUtils.wipe(folderKey)
            return Empty
        }
        val folderDto = r.value as FolderDto
        // Must come before decryptFolder below, which reads this generation-1 key back from the
        // vault.
        vault.putFolderKey(1, folderDto.id, folderKey)
        folderDao.insertAll(listOf(toFolderRecord2(folderDto, isMine = true)))
        BufferUtils.wipe(folderKey)

        // Decodes the returned DTO again to build the record with the plain name, instead of
        // reading the row just inserted.
        val inserted = decryptFolder(toFolderRecord2(folderDto, isMine = true))
        return SuccessResult(inserted!!)
    }

    /**
     * Opens only the envelope generations not already in the vault. It then replaces every media
     * row of the folder, stamping each with the current time.
     */
    suspend fun syncFolder(id: String): ActionResult<*> {
        val r = safeApiCall { clientState.getFolder(id) }
        return when {
            r is SuccessResult<*> -> {
                val detail = r.value as FolderDetailDto
                for (envelope in detail.envelopes as List<EnvelopeDto>) {
                    val existing = vault.getFolderKey(envelope.keyGeneration, id)
                    // storeDecryptedKey runs only when the lookup returned null.
                    existing ?: storeDecryptedKey(envelope.keyGeneration, id, envelope.sealedKey)
                }
                mediaDao.replaceForFolder(id,
                    (detail.media as List<MediaDto>).map { m ->
                        MediaEntity(
                            m.id, m.folderId, m.keyGeneration,
                            m.mediaType, Base64.decode(m.cryptoHeader, Base64.DEFAULT),
                            Base64.decode(m.thumbCryptoHeader, Base64.DEFAULT),
                            m.sizeBytes, m.chunkSizeBytes,
                            m.durationMs, m.width, m.height,
                            System.currentTimeMillis(), true
                        )
                    }
                )
                SuccessResult(Unit)
            }
            r is FailedResult<*> -> r
            else -> Empty
        }
    }

    /**
     * Gets the envelopes sealed to this user across all folders. It returns how many lacked a key
     * before the call, which may be more than were actually opened.
     */
    suspend fun storeMissingKeys(): ActionResult<*> {
        val r = safeApiCall(ApiCallLambda(this, 2))
        return when {
            r is SuccessResult<*> -> {
                @Suppress("UNCHECKED_CAST")
                val missing = r.value as List<MyEnvelopeDto>
                var stored = 0
                for (entry in missing) {
                    // Entries whose key is already in the vault are skipped. Repeated calls
                    // therefore do not reopen them.
                    if (vault.getFolderKey(entry.keyGeneration, entry.folderId) == null) {
                        storeDecryptedKey(entry.keyGeneration, entry.folderId, entry.sealedKey)
                        stored++
                    }
                }
                SuccessResult(stored)
            }
            r is FailedResult<*> -> r
            else -> Empty
        }
    }

    companion object {
        // Maps a folder from the API to a cached database row
        fun toFolderRecord2(dto: FolderDto, isMine: Boolean): FolderEntity {
            // Name ciphertext and nonce are stored as raw bytes, and the row is stamped with the
            // time it was built.
            return FolderEntity(
                dto.id,
                dto.ownerId,
                Base64.decode(dto.nameCiphertext, Base64.DEFAULT),
                Base64.decode(dto.nameNonce, Base64.DEFAULT),
                dto.isSingleton,
                dto.currentGeneration,
                dto.rotationPending,
                dto.mediaCount,
                dto.grantCount,
                isMine,
                System.currentTimeMillis()
            )
        }
    }

    // Runs an API call and maps HTTP and network failures to results
    suspend fun safeApiCall(block: suspend () -> Any?): ActionResult<*> {
        return try {
            SuccessResult(block())
        } catch (e: HttpException) {
            // The error body is read as a string and may be null when the response has none.
            val errBody = e.response()?.errorBody()?.string()
            val parsed = client.parseErrorCode(errBody)
            // If no code can be parsed, the generic "http_error" is used with the HTTP status kept
            // alongside. For example, a 404 with an unreadable body gives ("http_error", 404).
            FailedResult<Any>(parsed ?: "http_error", e.code())
        } catch (e: IOException) {
            // Network failures become Empty, which callers return through their else branch. Other
            // exceptions are not caught and reach the caller.
            Empty
        }
    }
}
