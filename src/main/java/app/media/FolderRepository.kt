package app.media

import android.util.Base64
import vault.CryptoProvider
import app.ids.FolderDao
import app.media2.ApiService
import app.media2.EnvelopeDto
import app.media2.PendingRotationDto
import app.media2.PublicUserDto
import app.media2.RotationEnvelopeDto
import app.net.ApiClient
import app.util.wipe
import app.storage.BytesCache

class FolderRepository(
    private val client: ApiClient,
    private val vault: BytesCache,
    private val folders: FolderDao,
    private val identityKeys: CryptoProvider,
) {
    val api: ApiService = client.apiService

    /** Run an API call, folding network failures into an [ActionResult]. */
    suspend fun <T> execute(call: suspend () -> T): ActionResult<T> =
        try {
            SuccessResult(call())
        } catch (e: retrofit2.HttpException) {
            // Falls back to http_error when no message comes from the error body.
            FailedResult(
                client.parseErrorCode(e.response()?.errorBody()?.string()) ?: "http_error",
                e.code(),
            )
        } catch (e: java.io.IOException) {
            // Network failures become Empty rather than Failed, so callers can tell them apart
            // from server rejections.
            Empty
        }

    /** Runs the call for [grantId]; an unsuccessful HTTP response becomes a failure. */
    suspend fun checkResponse(grantId: String): ActionResult<Any> =
        when (val result = execute { api.deleteGrant(grantId) }) {
            is SuccessResult ->
                if ((result.value as retrofit2.Response<*>).isSuccessful) {
                    SuccessResult(Unit)
                } else {
                    FailedResult("http_error", (result.value as retrofit2.Response<*>).code())
                }
            is FailedResult -> result
            else -> Empty
        }

    /** How many of the posted requests were accepted; a key rotation runs afterwards. */
    suspend fun countSuccessful(grantIds: List<String>): Int {
        // count is inline, so the requests run one after another.
        val accepted = grantIds.count { checkResponse(it) is SuccessResult }
        // Rotation runs even when no request was accepted.
        reencryptFolderKeys()
        return accepted
    }

    /**
     * Key rotation. For every pending folder: mint a fresh key, seal it to each grantee's identity
     * public key and to our own, upload the rotation, and only store the new key and advance the
     * local generation once the server confirms it.
     *
     * Returns how many folders were rotated.
     */
    suspend fun reencryptFolderKeys(): Int {
        val pending =
            (execute { fetchPendingRotations() } as? SuccessResult<*>)
                ?.value as List<PendingRotationDto>? ?: return 0
        val me = vault.preferences().getString("user_id", null) ?: return 0
        val myIdentityPublic = vault.readSecret("identity_public") ?: return 0

        var rotated = 0
        for (item in pending) {
            // For example, a folder at generation 3 is rotated to 4.
            val nextGeneration = item.currentGeneration + 1
            val fresh = identityKeys.sodium.randomBytesBuf(32)
            try {
                val envelopes =
                    (item.grantees as List<PublicUserDto>).map { grantee ->
                        val theirPublic = Base64.decode(grantee.identityPublicKey, Base64.DEFAULT)
                        RotationEnvelopeDto(
                            grantee.id,
                                Base64.encodeToString(
                                    identityKeys.seal(fresh, theirPublic),
                                    Base64.NO_WRAP,
                                ),
                        )
                    } +
                    // The owner also keeps a copy of the new key.
                    RotationEnvelopeDto(
                        me,
                        Base64.encodeToString(identityKeys.seal(fresh, myIdentityPublic), Base64.NO_WRAP),
                    )

                val reply = execute { BatchUploadCoroutine(this, item, nextGeneration, ArrayList(envelopes)).invoke() }
                if (reply is SuccessResult) {
                    // The new key is stored and the generation advanced only after the server
                    // accepts the rotation. A failed or network-error reply leaves the folder on
                    // its old generation.
                    vault.putFolderKey(nextGeneration, item.folderId, fresh)
                    folders.updateGeneration(nextGeneration, item.folderId)
                    rotated++
                }
            } finally {
                // The fresh key is wiped on every path, including when sealing or the upload
                // throws.
                fresh.wipe()
            }
        }
        return rotated
    }

    /** Seals every stored key generation of the folder and creates the grant with its relock settings. */
    suspend fun uploadFolder(
        folderId: String,
        granteeId: String,
        granteePublicKey: ByteArray,
        expiry: ExpiryPolicy,
        expiresAt: java.time.Instant?,
        openWindowSeconds: Int?,
    ): ActionResult<Any> {
        val folder = folders.findById(folderId) ?: return FailedResult("folder_not_found", null)

        // Generations run from 1 to currentGeneration, so at generation 0 the list is empty. The
        // return for a missing key leaves uploadFolder itself, so no grant is created.
        val envelopes =
            (1..folder.currentGeneration).mapTo(ArrayList<EnvelopeDto>()) { generation ->
                val key =
                    vault.getFolderKey(generation, folderId)
                        ?: return FailedResult("missing_folder_key_$generation", null)
                try {
                    EnvelopeDto(
                        generation,
                            Base64.encodeToString(
                                identityKeys.seal(key, granteePublicKey),
                                Base64.NO_WRAP,
                            ),
                    )
                } finally {
                    // Each plain key is wiped as soon as it has been sealed.
                    key.wipe()
                }
            }

        val result =
            execute {
                UpdateFolderLockLambda(
                    repository = this,
                    folderId = folderId,
                    granteeId = granteeId,
                    expiry = expiry,
                    expiresAt = expiresAt,
                    openWindowSeconds = openWindowSeconds,
                    keyEntries = envelopes,
                )()
            }
        return result
    }
}
