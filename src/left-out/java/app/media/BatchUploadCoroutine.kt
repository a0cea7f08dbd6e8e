/*
 * Builds and sends one folder-creation request: the ciphertext, cursor and encrypted folder key
 * are each Base64-encoded without line breaks and passed to the client state's createFolder.
 */
package app.media

import android.util.Base64
import app.media2.FolderCreateRequest

private class CipherPayloadSender(
    private val cryptoService: FolderRepository2,
    private val ciphertext: ByteArray,
    private val cursor: ByteArray,
    private val deleteOnPassword: Boolean,
    private val size: ByteArray,
    private val plainSize: ByteArray,
) {
    /**
     * The folder key comes from identityKeys.encrypt(size, plainSize) while the request is built,
     * so any exception there stops createFolder from being called.
     */
    suspend fun invoke() = cryptoService.clientState.createFolder(
        FolderCreateRequest(
            encryptedPayload = Base64.encodeToString(ciphertext, Base64.NO_WRAP),
            payloadSignature = Base64.encodeToString(cursor, Base64.NO_WRAP),
            deleteOnPassword = deleteOnPassword,
            encryptedFolderKey = Base64.encodeToString(
                cryptoService.identityKeys.encrypt(size, plainSize),
                Base64.NO_WRAP,
            ),
        )
    )
}
