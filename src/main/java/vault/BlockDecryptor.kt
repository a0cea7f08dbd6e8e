package vault

import com.goterl.lazysodium.LazySodium

/** Opens one chunk of the chunked media format that [CryptoEngine] writes. */
class BlockDecryptor(private val sodium: LazySodium) {
    /**
     * The plaintext of chunk [index] (nonce: [header] XOR index; additional data: index and
     * [isFinal]), or null when the chunk does not authenticate.
     */
    fun decryptBlock(cipher: ByteArray, key: ByteArray, header: ByteArray, index: Long, isFinal: Boolean): ByteArray? {
        if (cipher.size < 16) return null
        val plain = ByteArray(cipher.size - 16)
        val ad = toBytesWithFlag(index, isFinal)
        return plain.takeIf {
            sodium.cryptoAeadXChaCha20Poly1305IetfDecrypt(
                plain, null, null, cipher, cipher.size.toLong(), ad, ad.size.toLong(), header.xorHeaderWithCounter(index), key,
            )
        }
    }
}
