package app.media

import app.net.MultiRoleHolder
import support.CodeSpec
import util.BufferUtils
import vault.BlobKind
import vault.Mnemonic

/** Wraps the stored identity key under a fresh recovery code and saves the new codes once that succeeds. */
suspend fun IdentityUnlock(holder: MultiRoleHolder, userId: String): ActionResult<*> {
    val wrapped =
        holder.secondary.get("identity_private") ?: return ActionResult.Failed("identity_missing", null)
    val recovery = (holder.extra as Mnemonic).fromEntropy(CodeSpec(length = 9))
    val characters = Mnemonic.joinToChars(recovery)
    // The finally block wipes the joined code and the stored key bytes even if wrapping throws.
    val private = try {
        holder.quaternary.wrap(wrapped, characters, BlobKind.CODE)
    } finally {
        characters.fill(' ')
        BufferUtils.zero(wrapped)
    }
    val unlocked =
        holder.executeWithRetry { IdentityStore(holder, userId, private) }
    return when (unlocked) {
        is ActionResult.Success -> {
            // New codes are saved only after the server call succeeds. A failed call leaves the
            // previously saved codes in place.
            holder.secondary.putRecoveryCodes(recovery); ActionResult.Success(
                recovery
            )
        }

        is ActionResult.Failed -> unlocked
        ActionResult.Empty -> unlocked
    }
}
