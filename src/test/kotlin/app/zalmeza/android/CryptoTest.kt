/*
 * Checks the container's crypto parts: 32 bytes of entropy give the expected 24 words, the
 * password checker names each refusal's reason, and chunked encryption round-trips but fails once
 * one byte changes.
 */
package app.zalmeza.android

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import vault.Accepted
import vault.RejectReason
import vault.Rejected
import java.io.ByteArrayOutputStream
import java.io.RandomAccessFile
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CryptoTest {
    private val services get() = (RuntimeEnvironment.getApplication() as ZalmeZaApplication).appServices

    @Test
    fun recoveryCodeFrom32BytesIsTheBip39Phrase() {
        val entropy = "68a79eaca2324873eacc50cb9c6eca8cc68ea5d936f98787c60c7ebc74e6ce7c"
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val words = services.mnemonic.value.fromEntropy { entropy }
        // The published BIP-39 vector: 24 words, the last one carrying the SHA-256 checksum.
        assertEquals(
            "hamster diagram private dutch cause delay private meat slide toddler razor book happy " +
                "fancy gospel tennis maple dilemma loan word shrug inflict delay length",
            words.joinToString(" "),
        )
    }

    @Test
    fun passwordPolicyRefusesShortCommonAndRepetitive() {
        val policy = services.passwordChecker.value
        assertEquals(Rejected(RejectReason.TOO_SHORT), policy.check("Xy7!short".toCharArray()))
        // The padded string must still be caught as common.
        assertEquals(Rejected(RejectReason.TOO_COMMON), policy.check(" Password1234 ".toCharArray()))
        assertEquals(Rejected(RejectReason.REPEATED_CHARACTERS), policy.check("abababababab".toCharArray()))
        assertEquals(Accepted, policy.check("violet tram at noon".toCharArray()))
    }

    @Test
    fun mediaOfTwoChunksDecryptsAndAChangedChunkFails() {
        // A fixed seed makes the data repeatable; its 1,049,560 bytes are expected to make two
        // chunks.
        val plain = Random(7).nextBytes(1_048_560 + 1000)
        val key = services.cryptoProvider.sodium.randomBytesBuf(32)
        // A copy is passed so plain stays as generated for the comparison below, whatever
        // saveEncrypted does with its array.
        val pkg = services.stagingStore.saveEncrypted("item", plain.copyOf(), key)
        assertEquals(2, pkg.chunkCount)
        fun open(): ByteArray? = ByteArrayOutputStream().let { out ->
            val ok = pkg.cipherFile.inputStream().use {
                services.keyStore.decrypt(it, out, key, pkg.cryptoHeader, pkg.cipherSize)
            }
            // Returns the output only when decrypt reports success, so a failed check reads as
            // null.
            out.toByteArray().takeIf { ok }
        }
        assertArrayEquals(plain, open())
        RandomAccessFile(pkg.cipherFile, "rw").use { file ->
            file.seek(1_048_576L + 10)
            val b = file.read()
            file.seek(1_048_576L + 10)
            // Flips the lowest bit of one byte in place, reading and then writing at the same
            // offset.
            file.write(b xor 1)
        }
        assertEquals(null, open())
    }
}
