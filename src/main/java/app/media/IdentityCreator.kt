package app.media

import app.net.MultiRoleHolder
import com.goterl.lazysodium.interfaces.Box
import support.CodeSpec
import util.BufferUtils
import vault.BlobKind
import vault.CryptoProvider
import vault.Mnemonic

/** Creates an identity, zeroing private bytes on all non-success paths. */
suspend fun IdentityCreator(holder: MultiRoleHolder, passphrase:
				CharArray, displayName: String, email: String, passphraseHint: String, deviceId: String, codeHint: String): ActionResult<NewAccount> {
	val box = (holder.tertiary as CryptoProvider).sodium as Box.Lazy; val keys =
		box.cryptoBoxKeypair(); val private = keys.secretKey.asBytes; val public =
		keys.publicKey.asBytes; val mnemonic = holder.extra as Mnemonic
	// Fresh entropy yields an eight-unit recovery code. It is returned and saved on success, so
	// the code list itself is never wiped.
	val recovery = mnemonic.fromEntropy(CodeSpec(length = 8)); val characters =
		Mnemonic.joinToChars(recovery); val wrapper = holder.quaternary
	val passphraseBlob =
		wrapper.wrap(private, passphrase, BlobKind.PASSPHRASE)
	val codeBlob = wrapper.wrap(private, characters, BlobKind.CODE)
	// The joined code is wiped once both blobs exist and before the network call, so it is not
	// held in memory during retries.
	characters.fill('\u0000'); val result =
		holder.executeWithRetry { KeyBackupUpload(holder, email, passphraseHint, displayName, deviceId, public, passphraseBlob, codeBlob, codeHint) }
	return when (result) {
		is ActionResult.Success -> {
			// Keys are persisted only after the server accepted registration.
			holder.secondary.put("identity_public", public)
			holder.secondary.put("identity_private", private)
			val response =
				result.value as app.media2.RegisterResponse; holder.secondary.prefs().edit()
				.putString("user_id", response.id)
				.apply(); holder.secondary.putDisplayName(displayName)
			holder.secondary.putUsername(response.username); holder.secondary.putRecoveryCodes(recovery)
			ActionResult.Success(
				NewAccount(
					response.id,
					response.username,
					recovery
				)
			)
		}

		is ActionResult.Failed -> {
			// Nothing stored the private key on this path, so its bytes are wiped before the
			// result is returned.
			BufferUtils.zero(private); result
		}

		// This path wipes the private key in the same way as a failure.
		ActionResult.Empty -> {
			BufferUtils.zero(private); result
		}
	}
}
