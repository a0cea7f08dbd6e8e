package vault

import com.goterl.lazysodium.LazySodium
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * The chunked media cipher (XChaCha20-Poly1305): plaintext in chunks of 1,048,560 bytes, each
 * sealed into a 1 MiB cipher chunk with a 16-byte tag. Chunk i takes the item's 24-byte header
 * XORed with i as nonce and (i, final flag) as additional data, so chunks cannot be reordered,
 * moved between items or cut off. A single blob (thumbnail, folder name) is chunk 0, final.
 */
class CryptoEngine {
    private val sodium: LazySodium by WordlistHolder.wordlist

    /** A fresh random 24-byte header (the nonce base) for one item. */
    fun newHeader(): ByteArray = sodium.randomBytesBuf(24)

    fun encryptBlob(plain: ByteArray, key: ByteArray, header: ByteArray, index: Long, isFinal: Boolean): ByteArray {
        val cipher = ByteArray(plain.size + 16)
        val ad = toBytesWithFlag(index, isFinal)
        check(
            sodium.cryptoAeadXChaCha20Poly1305IetfEncrypt(
                cipher, null, plain, plain.size.toLong(), ad, ad.size.toLong(), null, header.xorHeaderWithCounter(index), key,
            ),
        ) { "encryption failed" }
        return cipher
    }

    fun decryptBlob(cipher: ByteArray, key: ByteArray, header: ByteArray, index: Long, isFinal: Boolean): ByteArray? =
        BlockDecryptor(sodium).decryptBlock(cipher, key, header, index, isFinal)

    /** Encrypts the first [plainSize] bytes of [input] to [output]. */
    fun encryptTo(input: InputStream, output: OutputStream, key: ByteArray, header: ByteArray, plainSize: Long) {
        val data = DataInputStream(input)
        val chunks = ceilToChunks(plainSize)
        for (index in 0 until chunks) {
            val plain = ByteArray(minOf(PLAIN_CHUNK, plainSize - index * PLAIN_CHUNK).toInt())
            data.readFully(plain)
            output.write(encryptBlob(plain, key, header, index, index == chunks - 1))
            plain.fill(0)
        }
    }

    /** Moves an item of [plainSize] bytes to a new key and header; false if a chunk fails to open. */
    fun reencryptTo(
        input: InputStream, output: OutputStream, oldKey: ByteArray, oldHeader: ByteArray,
        newKey: ByteArray, newHeader: ByteArray, plainSize: Long,
    ): Boolean {
        val data = DataInputStream(input)
        val chunks = ceilToChunks(plainSize)
        for (index in 0 until chunks) {
            val cipher = ByteArray(minOf(PLAIN_CHUNK, plainSize - index * PLAIN_CHUNK).toInt() + 16)
            data.readFully(cipher)
            val isFinal = index == chunks - 1
            val plain = decryptBlob(cipher, oldKey, oldHeader, index, isFinal) ?: return false
            output.write(encryptBlob(plain, newKey, newHeader, index, isFinal))
            plain.fill(0)
        }
        return true
    }

    /**
     * Decrypts [input] to [output] chunk by chunk; the end of the stream marks the final chunk, so
     * [cipherSize] may be -1 (unknown). False as soon as a chunk fails to open, when the chunks
     * before it are already written.
     */
    @Suppress("UNUSED_PARAMETER")
    fun decrypt(input: InputStream, output: OutputStream, key: ByteArray, header: ByteArray, cipherSize: Long): Boolean {
        var index = 0L
        var chunk = readChunk(input)
        while (chunk.isNotEmpty()) {
            val next = readChunk(input)
            val plain = decryptBlob(chunk, key, header, index++, next.isEmpty()) ?: return false
            output.write(plain)
            plain.fill(0)
            chunk = next
        }
        return true
    }

    private fun readChunk(input: InputStream): ByteArray {
        val buffer = ByteArray(PLAIN_CHUNK.toInt() + 16)
        var filled = 0
        while (filled < buffer.size) {
            val read = input.read(buffer, filled, buffer.size - filled)
            if (read < 0) break
            filled += read
        }
        return if (filled == buffer.size) buffer else buffer.copyOf(filled)
    }

    private companion object {
        const val PLAIN_CHUNK = 1_048_560L
    }
}
