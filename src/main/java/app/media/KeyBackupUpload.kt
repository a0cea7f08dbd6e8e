package app.media

import android.util.Base64
import app.media2.RegisterRequest
import app.net.MultiRoleHolder
import vault.Blob

/** Registers the account with its public identity key and both wrapped recovery blobs. */
suspend fun KeyBackupUpload(
    holder: MultiRoleHolder,
    displayName: String,
    userEmail: String,
    passphraseHint: String,
    codeHint: String,
    encryptedKey: ByteArray,
    passphraseWrapped: Blob,
    codeWrapped: Blob,
    deviceId: String,
): ActionResult<*> = holder.extra2.register(
    RegisterRequest(
        displayName = displayName,
        email = userEmail,
        passphraseHint = passphraseHint,
        recoveryCodeHint = codeHint,
        identityPublicKey = Base64.encodeToString(encryptedKey, Base64.NO_WRAP),
        recoveryBlobs = listOf(holder.toSerialized(passphraseWrapped), holder.toSerialized(codeWrapped)),
        deviceId = deviceId,
    ),
)
