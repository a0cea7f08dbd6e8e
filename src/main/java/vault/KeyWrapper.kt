/*
 * deriveKey turns the characters and a salt into a key, and wrap uses it once per call with a
 * fresh salt and nonce, so wrapping the same secret twice gives different blobs. The Blob keeps
 * the salt, nonce, ciphertext and KDF settings, which are what a later derivation needs to rebuild
 * the key.
 */
package vault

import com.goterl.lazysodium.LazySodium
import com.goterl.lazysodium.interfaces.PwHash
import com.sun.jna.NativeLong
import java.nio.CharBuffer

/**
 * Wraps the identity private key under a passphrase or recovery code: Argon2id (crypto_pwhash,
 * interactive limits) makes a 32-byte key from the characters and a random 16-byte salt, and
 * XChaCha20-Poly1305 seals the secret under a random 24-byte nonce.
 */
class KeyWrapper {
    val sodium: LazySodium by WordlistHolder.wordlist

    fun deriveKey(chars: CharArray, salt: ByteArray): ByteArray {
        val encoded = Charsets.UTF_8.encode(CharBuffer.wrap(chars))
        val password = ByteArray(encoded.remaining()).also { encoded.get(it) }
        // The encoder's own buffer is wiped here. password is wiped in the finally block even when
        // the check throws.
        encoded.array().fill(0)
        val key = ByteArray(32)
        try {
            check(
                sodium.cryptoPwHash(
                    key, key.size, password, password.size, salt, PwHash.ARGON2ID_OPSLIMIT_INTERACTIVE,
                    NativeLong(PwHash.ARGON2ID_MEMLIMIT_INTERACTIVE.toLong()), PwHash.Alg.PWHASH_ALG_ARGON2ID13,
                ),
            ) { "crypto_pwhash failed" }
        } finally {
            password.fill(0)
        }
        return key
    }

    fun wrap(secret: ByteArray, chars: CharArray, kind: BlobKind): Blob {
        val salt = sodium.randomBytesBuf(PwHash.ARGON2ID_SALTBYTES)
        val nonce = sodium.randomBytesBuf(24)
        val key = deriveKey(chars, salt)
        // Room for the ciphertext plus the 16-byte Poly1305 tag; a 32-byte secret gives 48 bytes.
        val ciphertext = ByteArray(secret.size + 16)
        try {
            check(
                sodium.cryptoAeadXChaCha20Poly1305IetfEncrypt(
                    ciphertext, null, secret, secret.size.toLong(), null, 0L, null, nonce, key,
                ),
            ) { "encryption failed" }
        } finally {
            // The derived key is wiped whether or not encryption succeeded.
            key.fill(0)
        }
        val kdfParams = mapOf(
            "alg" to "argon2id13",
            "opslimit" to PwHash.ARGON2ID_OPSLIMIT_INTERACTIVE,
            "memlimit" to PwHash.ARGON2ID_MEMLIMIT_INTERACTIVE,
        )
        return Blob(kind, salt, nonce, ciphertext, kdfParams)
    }
}
