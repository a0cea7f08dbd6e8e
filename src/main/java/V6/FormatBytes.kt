@file:JvmMultifileClass
@file:JvmName("CommonKt")

package V6

import java.util.Locale

/** A byte count for the storage lines of the settings: 512 B, 1.5 KB, 2.0 GB. */
fun formatBytes(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    var value = bytes.toDouble()
    var unit = -1
    while (value >= 1024 && unit < 3) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %sB", value, "KMGT"[unit])
}
