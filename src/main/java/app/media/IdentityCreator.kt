/*
 * Creates a new identity key pair and a random recovery phrase, then wraps the private key twice,
 * once under the passphrase and once under the phrase characters. Both blobs and the public key
 * are registered through a retried upload. Keys, user id, names and recovery codes reach the cache
 * only after the upload succeeds, and every other outcome wipes the private bytes.
 */
package app.media

import app.net.MultiRoleHolder
import com.goterl.lazysodium.interfaces.Box
import app.util.BufferUtils
import vault.BlobKind
import vault.CryptoProvider
import vault.Mnemonic

/** Creates an identity, zeroing private bytes on all non-success paths. */
suspend fun IdentityCreator(holder: MultiRoleHolder, passphrase:
				CharArray, displayName: String, email: String, username: String, locale: String, password: String): ActionResult<NewAccount> {
	val box = holder.crypto.sodium as Box.Lazy; val keys =
		box.cryptoBoxKeypair(); val private = keys.secretKey.asBytes; val public =
		keys.publicKey.asBytes; val mnemonic = holder.mnemonic
	// Fresh entropy yields a 24-word recovery code. It is returned and saved on success, so
	// the code list itself is never wiped.
	val recovery = mnemonic.fromEntropy { n -> holder.crypto.sodium.randomBytesBuf(n as Int) }; val characters =
		Mnemonic.joinToChars(recovery); val wrapper = holder.keyWrapper
	val passphraseBlob =
		wrapper.wrap(private, passphrase, BlobKind.PASSPHRASE)
	val codeBlob = wrapper.wrap(private, characters, BlobKind.CODE)
	// The joined phrase is blanked once both wraps exist and before the network call, so retries
	// never hold it.
	characters.fill('\u0000'); val result =
		holder.executeWithRetry { KeyBackupUpload(holder, displayName, email, username, password, public, passphraseBlob, codeBlob, locale) }
	return when (result) {
		is SuccessResult -> {
			// Only this branch leaves the private key unwiped, because the cache now keeps it.
			holder.apiCache.put("identity_public", public)
			holder.apiCache.put("identity_private", private)
			val response =
				result.value as app.media2.RegisterResponse; holder.apiCache.preferences().edit()
				.putString("user_id", response.id)
				.apply(); holder.apiCache.putDisplayName(displayName)
			holder.apiCache.putUsername(response.username); holder.apiCache.putRecoveryCodes(recovery)
			holder.apiCache.setPendingSignup(email)
			SuccessResult(
				NewAccount(
					response.id,
					response.username,
					recovery
				)
			)
		}

		is FailedResult -> {
			BufferUtils.wipe(private); FailedResult(result.code, result.httpStatus)
		}

		else -> {
			// A result that is neither success nor failure also wipes the key and yields Empty.
			BufferUtils.wipe(private); Empty
		}
	}
}
