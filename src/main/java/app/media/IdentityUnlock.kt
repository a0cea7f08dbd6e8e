/*
 * Re-protects the cached identity key with a freshly generated phrase, then sends the new blob
 * with the password through a retried call. Any non-success result is returned just as it came.
 */
package app.media

import app.net.MultiRoleHolder
import app.util.BufferUtils
import vault.BlobKind
import vault.Mnemonic

/** Wraps the stored identity key under a fresh recovery code and saves the new codes once that succeeds. */
suspend fun IdentityUnlock(holder: MultiRoleHolder, password: String): ActionResult<*> {
    val identityPrivate =
        holder.apiCache.readSecret("identity_private") ?: return FailedResult<Unit>("identity_missing", null)
    val recovery = holder.mnemonic.fromEntropy { n -> holder.crypto.sodium.randomBytesBuf(n as Int) }
    val characters = Mnemonic.joinToChars(recovery)
    // The finally block clears the phrase characters and the private key bytes even if wrapping
    // throws.
    val codeBlob = try {
        holder.keyWrapper.wrap(identityPrivate, characters, BlobKind.CODE)
    } finally {
        characters.fill(' ')
        BufferUtils.wipe(identityPrivate)
    }
    val unlocked =
        holder.executeWithRetry { holder.updateRecoveryBlob(password, codeBlob) }
    return when (unlocked) {
        is SuccessResult -> {
            holder.apiCache.putRecoveryCodes(recovery); SuccessResult(
                recovery
            )
        }

        is FailedResult -> unlocked
        else -> unlocked
    }
}
