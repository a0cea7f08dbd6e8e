package app.util

/** Wipes key material and plaintext from memory once used. */
object BufferUtils {
    @JvmStatic
    fun wipe(bytes: ByteArray) = bytes.fill(0)
}

fun ByteArray.wipe() = BufferUtils.wipe(this)
