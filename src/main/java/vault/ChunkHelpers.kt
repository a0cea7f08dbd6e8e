package vault

// The chunk format's helpers, moved unchanged from w5/AppUtils.kt, where R8 had merged them.

/**
 * Works on a copy, so the receiver is unchanged. The counter is XORed big-endian into bytes 16 to
 * 23: counter 0x0102 flips out[23] by 0x02 and out[22] by 0x01. Applying it twice with the same
 * counter restores the input.
 */
fun ByteArray.xorHeaderWithCounter(counter: Long): ByteArray {
    require(size == 24) { "header must be 24 bytes" }

    var c = counter
    val out = copyOf(size)
    // XOR the counter into the last 8 bytes, lowest byte into the last one
    for (i in 23 downTo 16) {
        out[i] = (out[i].toInt() xor (c and 0xFF).toInt()).toByte()
        c = c ushr 8
    }
    return out
}

/**
 * Always 9 bytes: the value big-endian in bytes 0 to 7, then 1 or 0 for flag. Example: 0x0102 with
 * true gives 00 00 00 00 00 00 01 02 01.
 */
fun toBytesWithFlag(value: Long, flag: Boolean): ByteArray {
    val bytes = ByteArray(9)
    var v = value
    for (i in 7 downTo 0) {
        bytes[i] = (v and 0xFF).toByte()
        v = v ushr 8
    }
    bytes[8] = if (flag) 1.toByte() else 0.toByte()
    return bytes
}

/**
 * Rounds up to whole chunks of 1048560: 1 and 1048560 both give 1, and 1048561 gives 2.
 */
fun ceilToChunks(x: Long): Long {
    if (x == 0L) return 0
    val chunkSize = 1048560L
    return (x + chunkSize - 1L) / chunkSize
}
