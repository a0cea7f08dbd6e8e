package app.media

import android.util.Base64
import app.media2.RegisterRequest
import app.media2.RegisterResponse
import app.net.MultiRoleHolder
import vault.Blob

/** Registers the account with its public identity key and both wrapped recovery blobs. */
suspend fun KeyBackupUpload(
    holder: MultiRoleHolder,
    displayName: String,
    userEmail: String,
    username: String,
    password: String,
    identityPublicKey: ByteArray,
    passphraseWrapped: Blob,
    codeWrapped: Blob,
    locale: String,
): RegisterResponse = holder.apiService.register(
    RegisterRequest(
        username,
        displayName,
        userEmail,
        password,
        Base64.encodeToString(identityPublicKey, Base64.NO_WRAP),
        listOf(holder.toSerialized(passphraseWrapped), holder.toSerialized(codeWrapped)),
        locale,
    ),
)
