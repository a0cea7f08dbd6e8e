package vault

import com.goterl.lazysodium.LazySodium
import com.goterl.lazysodium.interfaces.Box

/** The identity-key crypto: libsodium, and sealed boxes to a user's X25519 public key. */
class CryptoProvider {
    val sodium: LazySodium by WordlistHolder.wordlist

    /** crypto_box_seal: only the holder of the matching secret key opens it (crypto_box_seal_open). */
    fun seal(message: ByteArray, publicKey: ByteArray): ByteArray {
        val sealed = ByteArray(message.size + Box.SEALBYTES)
        check(sodium.cryptoBoxSeal(sealed, message, message.size.toLong(), publicKey)) { "crypto_box_seal failed" }
        return sealed
    }
}
