/*
 * Checks recovery material by downloading the stored recovery blobs and decrypting the one for the
 * chosen method with a key derived from the passphrase. It then proves the result is the private
 * half of the account's published identity key. Bad sizes or a failed decryption give a successful
 * false, and a decrypted key that does not match gives recovery_key_mismatch. Only a full match
 * writes the public key, user id and private key to the cache, plus the codes in code mode.
 */
package app.media

import android.util.Base64
import app.net.MultiRoleHolder
import com.goterl.lazysodium.interfaces.AEAD
import com.goterl.lazysodium.interfaces.DiffieHellman
import app.media2.MeResponse
import app.util.BufferUtils
import vault.CryptoProvider

/** Verifies recovery material against the server public key with constant-time comparison. */
suspend fun RecoveryKeyVerifier(
    holder: MultiRoleHolder,
    mode: AccountRecoveryMethod,
    passphrase: CharArray,
    codes: List<String>?,
    token: String?,
): ActionResult<Boolean> {
    val blobs = holder.executeWithRetry { ServiceCallTask(4, holder, token).invoke() }
    if (blobs !is SuccessResult) return blobs as ActionResult<Boolean>
    val kind = if (mode == AccountRecoveryMethod.PASSPHRASE) "passphrase" else "code"
    // The first blob whose kind matches the method is used, and none gives recovery_blob_missing.
    val blob = (blobs.value as List<app.media2.RecoveryBlobDto>).firstOrNull { it.kind == kind }
        ?: return FailedResult("recovery_blob_missing", null)
    val wrapper = holder.keyWrapper
    val salt = Base64.decode(blob.salt, Base64.DEFAULT)
    val nonce = Base64.decode(blob.nonce, Base64.DEFAULT)
    val wrapped = Base64.decode(blob.ciphertext, Base64.DEFAULT)
    // Decryption runs only for a 16-byte salt and a 24-byte nonce, and a 48-byte ciphertext yields
    // a 32-byte key. The derived key is wiped whether decryption succeeds or not.
    val private = (if (salt.size == 16 && nonce.size == 24) {
        val derived = wrapper.deriveKey(passphrase, salt)
        try {
            // The ciphertext carries a 16-byte authentication tag.
            val length = wrapped.size - 16
            val decrypted = ByteArray(length)
            val aead = wrapper.sodium as AEAD.Native
            if (aead.cryptoAeadXChaCha20Poly1305IetfDecrypt(
                    decrypted, longArrayOf(length.toLong()), null, wrapped, wrapped.size.toLong(),
                    null, 0L, nonce, derived,
                )
            ) decrypted else null
        } finally {
            BufferUtils.wipe(derived)
        }
    } else {
        null
    }) ?: return SuccessResult(false)
    val identity = holder.executeWithRetry { ServiceHolderTask(0, holder).invoke() }
    if (identity !is SuccessResult) {
        BufferUtils.wipe(private)
        return identity as ActionResult<Boolean>
    }
    val expected = Base64.decode(
        (identity.value as MeResponse).identityPublicKey,
        Base64.DEFAULT,
    )
    // The public key is recomputed from the private scalar only when that scalar is 32 bytes, so
    // other sizes never match.
    val computed = if (private.size == 32) {
        val derivedPublic = ByteArray(32)
        val dh = holder.crypto.sodium as DiffieHellman.Native
        if (dh.cryptoScalarMultBase(derivedPublic, private)) derivedPublic else null
    } else null
    // Every byte is XORed and ORed in with no early exit. For [1,2] against [1,3] the difference
    // is 1, so the check fails.
    val matches = computed != null && computed.size == expected.size && run {
        var difference = 0; for (i in expected.indices) {
            difference = difference or (computed[i].toInt() xor expected[i].toInt())
        }; difference == 0
    }
    if (!matches) {
        BufferUtils.wipe(private)
        return FailedResult("recovery_key_mismatch", null)
    }
    holder.apiCache.put("identity_public", expected); holder.apiCache.preferences().edit()
        .putString("user_id", (identity.value as MeResponse).userId)
        .apply(); holder.apiCache.put("identity_private", private)
    if (mode == AccountRecoveryMethod.CODE && codes != null) holder.apiCache.putRecoveryCodes(
        codes
    )
    return SuccessResult(true)
}
