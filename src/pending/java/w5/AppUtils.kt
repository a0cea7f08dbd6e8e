@file:Suppress("UNCHECKED_CAST")

package w5

import A0.K2_2
import A0.S1_2
import A0.T2_2
import A0.U2_2
import A0.d0_2
import A0.d2_2
import A0.f0_2
import A0.g2_2
import A0.i1_2
import A0.i2_2
import A0.o2_2
import D0.V_2
import D0.b0_2
import D0.l_2
import P0.n_2
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.lifecycle.a0_2
import app.zalmeza.android.data.local.AppDatabase_Impl
import app.media.E0_2
import app.media.E_2
import app.media.g0_2
import app.media2.H
import app.account.x_2
import java.io.Closeable
import java.io.IOException
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import l1.I_2
import app.gallery.B_2
import app.gallery.u_2
import m0.k_2
import o1.I0_2
import app.share.j_2
import t0.Q_2
import t2.o_2
import w1.C_2
import w1.G_2
import z3.D_2
import z3.M_2

/**
 * Accepts 0 <= index < size. A negative size is reported by require only when index is not
 * negative.
 */
fun checkIndex(index: Int, size: Int) {
    if (index in 0..<size) return
    val message = if (index >= 0) {
        require(size >= 0) { "negative size: $size" }
        y.c_2.r(arrayOf<Any?>("index", index, size), "%s (%s) must be less than size (%s)")
    } else {
        y.c_2.r(arrayOf<Any?>("index", index), "%s (%s) must not be negative")
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Unlike checkIndex, index == size is accepted, so for size 3 the valid positions are 0 to 3.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) throw IndexOutOfBoundsException(
        badIndexMessage("index", index, size)
    )
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Requires 0 <= start <= end <= size. The message reports a bad start first, then a bad end,
    // and only then the inverted pair.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start in 0..size) if (end in 0..size) y.c_2.r(
                arrayOf<Any?>(end, start), "end index (%s) must not be less than start index (%s)"
            ) else badIndexMessage("end index", end, size) else badIndexMessage(
                "start index", start, size
            )
        )
    }
}

/**
 * Example: (2, 1, 5) passes the first test and throws IllegalArgumentException, while (-1, 2, 1)
 * throws IndexOutOfBoundsException.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // Throw both when some index is negative or when some index is too large
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    // Then throw when some indices are inverted
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Example: 2147483648L converts to -2147483648, which differs from the input, so
 * IllegalArgumentException is thrown. clampToInt saturates instead.
 */
fun toIntChecked(value: Long): Int {
    val result = value.toInt()
    checkArgument(result.toLong() == value, "Out of range: %s", value)
    return result
}

/**
 * A null receiver does nothing. With no primary exception, a failure in close() propagates.
 * Otherwise the failure is attached to e as suppressed, so e stays the reported exception; e
 * itself is not thrown here.
 */
fun Closeable?.closeAndAddSuppressed(e: Throwable?) {
    if (this != null) {
        if (e == null) {
            close()
        } else {
            try {
                close()
            } catch (closeException: Throwable) {
                e.addSuppressed(closeException)
            }
        }
    }
}

fun countItemsBetween(
    state: M_2,
    layout: g2.f_2,
    scrolledView: View?,
    referenceView: View?,
    layoutManager: D_2,
    isVertical: Boolean,
): Int {
    // Returns 0 when either view is null or when u() or b() returns 0.
    if (layoutManager.u() != 0 && state.b() != 0 && scrolledView != null && referenceView != null) {
        if (!isVertical) {
            // Example: positions 3 and 7 give 5, counting both ends.
            return Math.abs(D_2.C(scrolledView) - D_2.C(referenceView)) + 1
        }
        val totalSpaceBetweenItems = layout.b(referenceView) - layout.e(scrolledView)
        // The span is capped at layout.l().
        return Math.min(layout.l(), totalSpaceBetweenItems)
    }
    return 0
}

fun computeScrollOffset(
    state: M_2,
    layout: g2.f_2,
    startChild: View?,
    endChild: View?,
    layoutManager: D_2,
    isVertical: Boolean,
    isReverseLayout: Boolean,
): Int {
    if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        val minPosition = Math.min(D_2.C(startChild), D_2.C(endChild))
        val maxPosition = Math.max(D_2.C(startChild), D_2.C(endChild))
        // Example with b() = 100 and children at 10 and 14: normal order gives 10 items before,
        // reverse gives 100 - 14 - 1 = 85. max(0, ...) keeps the count non-negative.
        val itemsBefore = if (isReverseLayout) {
            Math.max(0, state.b() - maxPosition - 1)
        } else {
            Math.max(0, minPosition)
        }
        if (!isVertical) {
            return itemsBefore
        }
        // Average extent per item times itemsBefore, plus layout.k() - layout.e(startChild).
        // Example: a span of 500 over positions 10 to 14 is 100 per item, so 10 items before give
        // 1000 plus that term.
        return Math.round(
            itemsBefore *
                (Math.abs(layout.b(endChild) - layout.e(startChild)).toFloat() /
                    (Math.abs(D_2.C(startChild) - D_2.C(endChild)) + 1)) +
                (layout.k() - layout.e(startChild))
        )
    }
    return 0
}

fun computeScrollRange(
    state: M_2,
    layout: g2.f_2,
    startChild: View?,
    endChild: View?,
    layoutManager: D_2,
    isVertical: Boolean,
): Int {
    if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        if (!isVertical) {
            return state.b()
        }
        // Average extent per item times the item count. A span of 500 over 5 items with b() = 100
        // gives 10000; the fraction is kept until the final truncation.
        return ((layout.b(endChild) - layout.e(startChild)).toFloat() /
            (Math.abs(D_2.C(startChild) - D_2.C(endChild)) + 1) * state.b()).toInt()
    }
    return 0
}

/**
 * All four edges are inclusive, so a point with x == c or y == d_3 counts as inside.
 */
fun V0.d_2.contains(x: Float, y: Float): Boolean {
    return x <= c && a <= x && y <= d_3 && b <= y
}

/**
 * Only a no-argument constructor is used. An exception thrown by that constructor arrives as
 * InvocationTargetException, which is not caught here and propagates as is.
 */
fun <T : a0_2> Class<T>.createViewModel(): T {
    try {
        return getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $this", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $this", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $this", e)
    }
}

/**
 * The separator goes before every item but the first. (", ", [1, "a", 'b']) gives "1, a, b", an
 * empty list gives "", and a null item appends "null".
 */
fun joinWithSeparator(separator: String, list: List<*>) = buildString {
    append("")
    for (index in 0 until list.size) {
        val item = list[index]
        if (index + 1 > 1) {
            append(separator)
        }
        if (item is CharSequence?) {
            append(item)
        } else if (item is Char) {
            append(item)
        } else {
            append(item.toString())
        }
    }
    append("")
}

/**
 * Reads the first four bytes big-endian and ignores the rest. Example: 12 34 56 78 gives
 * 0x12345678, and FF FF FF FE gives -2.
 */
fun readIntBigEndian(bs: ByteArray): Int {
    require(bs.size >= 4) { y.c_2.r(arrayOf<Any?>(bs.size, 4), "array too small: %s < %s") }
    // Byte 0 needs no mask because the shift by 24 drops its sign-extended bits. The others are
    // masked so sign extension does not spill into higher bytes.
    return (bs[0].toInt() shl 24
            ) or (bs[1].toInt() and 0xFF shl 16
            ) or (bs[2].toInt() and 0xFF shl 8
            ) or (bs[3].toInt() and 0xFF)
}

fun View.findFirstOwner(): D3.g_2? {
    return s6.i.m0(s6.i.o0(s6.i.n0(this, D3.h_2.S), D3.h_2.T)) as D3.g_2?
}

fun String.parseMediaType(): N6.r_2 {
    val typeSubtype = N6.r_2.d.matcher(this)
    // lookingAt anchors the match at the start but allows trailing text, which the parameter loop
    // consumes.
    require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
    val type = typeSubtype.group(1).lowercase(Locale.US)
    typeSubtype.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = ArrayList<String?>()
    val parameter = N6.r_2.e.matcher(this)
    var s = typeSubtype.end()
    while (s < length) {
        // Each parameter must match exactly at s; any gap or bad character throws
        // IllegalArgumentException quoting the rest of the string.
        parameter.region(s, length)
        require(parameter.lookingAt()) {
            "Parameter is not formatted correctly: \"${substring(s)}\" for: \"$this\""
        }

        val name = parameter.group(1)
        // A match without a name is skipped without recording a pair.
        if (name == null) {
            s = parameter.end()
            continue
        }

        val token = parameter.group(2)
        // A token of just '' (length 2) keeps its quotes.
        val value = when {
            token == null -> parameter.group(3)
            // Strip the surrounding single quotes of a quoted value.
            token.startsWith("'") && token.endsWith("'") && token.length > 2 ->
                token.substring(1, token.length - 1)
            else -> token
        }

        // Names and values are stored flat, each name at an even index followed by its value.
        // Repeated names are all kept in order.
        parameterNamesAndValues += name
        parameterNamesAndValues += value
        s = parameter.end()
    }

    return N6.r_2(this, type, parameterNamesAndValues.toTypedArray())
}

/**
 * Returns the index found for the vertical part of [position], or -1 when [position] lies
 * outside the bounds widened by the touch slop taken from [paragraphIntrinsics].
 */
fun w1.m_2.findHitIndex(
    position: Long,
    paragraphIntrinsics: I0_2?
): Int {
    // With no paragraphIntrinsics the slop is 0, so only exact bounds hit. Example: bounds 100 to
    // 120 with slop 8 accept vertical positions from 92 to 128 inclusive.
    val touchSlop: Float = paragraphIntrinsics?.f() ?: 0f

    val index = c(V0.c_2.e(position))
    if (V0.c_2.e(position) < d(index) - touchSlop || V0.c_2.e(position) > b(index) + touchSlop) return -1
    if (V0.c_2.d(position) < -touchSlop || V0.c_2.d(position) > d_3 + touchSlop) return -1

    return index
}

// Wraps the serializer unless its descriptor already reports the flag, otherwise returns it unchanged.
fun wrapIfNeeded(inner: F6.a_2): F6.a_2 =
    if (!inner.d().i()) J6.T(inner) else inner

fun Context.readPreferences(): SharedPreferences {
    // Falls back to this context when applicationContext is null. Mode 0 is MODE_PRIVATE.
    val context = applicationContext
    return (context ?: this).getSharedPreferences("com.google.firebase.messaging", 0)
}

fun Q_2.computeTextRange(
    hit: V0.d_2,
    maxChars: Int,
): Long {
    val layoutResult = d()
    val layout = layoutResult?.a?.b
    val coordinates = c()
    val mode = C_2.b
    // Both layout and coordinates are required; otherwise G_2.b is returned, which findBestRange
    // tests for.
    return if (layout != null && coordinates != null) {
        layout.f(hit.i(coordinates.t(0L)), maxChars, mode)
    } else {
        G_2.b
    }
}

/**
 * Takes a code point. Returns true for every Unicode punctuation category: Pd, Ps, Pe, Pc, Po, Pi
 * and Pf.
 */
fun Int.isPunctuation(): Boolean = when (Character.getType(this)) {
    Character.DASH_PUNCTUATION.toInt(),
    Character.START_PUNCTUATION.toInt(),
    Character.END_PUNCTUATION.toInt(),
    Character.CONNECTOR_PUNCTUATION.toInt(),
    Character.OTHER_PUNCTUATION.toInt(),
    Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
    Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
    else -> false
}

fun Int.isSpaceChar(): Boolean {
    // Character.isWhitespace excludes no-break spaces. Only U+00A0 is added back, so U+2007 and
    // U+202F still give false.
    return Character.isWhitespace(this) ||
            this == 0xA0 // NO-BREAK_SPACE
}

fun Int.isVisibleWhitespace(): Boolean {
    // Tab and carriage return still count. Only the line and paragraph separator categories and
    // line feed are excluded.
    return isSpaceChar() &&
            Character.getType(this) != Character.LINE_SEPARATOR.toInt() &&
            Character.getType(this) != Character.PARAGRAPH_SEPARATOR.toInt() &&
            this != 0x0000000A // LINE_FEED
}

/**
 * Reads the 33-bit clock value from the packet at [offset] when its id matches [expectedPid]
 * and its adaptation field carries one; otherwise returns -9223372036854775807.
 */
fun o_2.readPesTimestamp(offset: Int, expectedPid: Int): Long {
    G(offset)
    // Every rejection returns the same sentinel, so a caller cannot tell which check failed.
    if (a() < 5) return -9223372036854775807L

    val h = h()

    if ((h and 0x800000) != 0) return -9223372036854775807L

    // Extract 13-bit PID and compare with expected value.
    val pid = (h and 0x1FFF00) shr 8
    if (pid != expectedPid) return -9223372036854775807L

    // Adaptation field present, at least 7 bytes long, with its 0x10 flag set.
    if ((h and 0x00000020) != 0 && u() >= 7 && a() >= 7) {
        if ((u() and 0x10) == 0x10) {
            val pts = ByteArray(6)
            f(pts, 0, pts.size)
            // Assembles 33 bits from the first five bytes: 8 + 8 + 8 + 8 from bytes 0 to 3, plus
            // the top bit of byte 4. The rest of byte 4 and all of byte 5 are unused, so the
            // largest result is 2^33 - 1.
            return ((pts[0].toLong() and 0xFF) shl 25) or
                    ((pts[1].toLong() and 0xFF) shl 17) or
                    ((pts[2].toLong() and 0xFF) shl 9) or
                    ((pts[3].toLong() and 0xFF) shl 1) or
                    ((pts[4].toLong() and 0xFF) shr 7)
        }
    }
    return -9223372036854775807L
}

// Two suspending calls on the DAO's database: the first with the DAO alone, the second with the items.
suspend fun replaceItems(dao: d4.d_2, items: ArrayList<*>) {
    // The second call starts only after the first returns, and not at all if the first throws.
    D.h_2.u(dao.a as AppDatabase_Impl, D.d_2(1, dao))
    D.h_2.u(dao.a as AppDatabase_Impl, V3.q_2(dao, 2, items))
}

/**
 * Saturates instead of wrapping: 3000000000L gives Int.MAX_VALUE and -3000000000L gives
 * Int.MIN_VALUE.
 */
fun Long.clampToInt(): Int {
    return when {
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> toInt()
    }
}

fun activeSharesList(shareState: j_2, onRevoke: (String) -> Unit, composer: D0.p_2, changed: Int) {
    composer.S(-1646937790)
    // Each parameter owns a three-bit slot of dirty, with slot n masked by 7 shl (3n + 1). A slot
    // already nonzero in changed is kept as is. Otherwise it gets 4 shl 3n when the check on the
    // argument returns true and 2 shl 3n when it returns false. Here shareState is slot 0 (4 or 2)
    // and onRevoke is slot 1 (32 or 16).
    val dirty = if ((changed and 6) == 0) {
        (if (composer.h(shareState)) 4 else 2) or changed
    } else {
        changed
    }
    // Mask 0x13 covers bit 0 and the low bits of slots 0 and 1. 18 is 2 + 16, so this branch needs
    // both checks to have returned false and bit 0 to be clear.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onRevoke)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.x()
    ) {
        composer.L()
    } else {
        // Only grants whose d is exactly "active" are listed; the comparison is case-sensitive.
        val activeShares = (shareState.f as Iterable<*>).filter { (it as H).d == "active" }
        composer.Q(508810802)
        // The empty case closes the group opened above and stores its own restart lambda before
        // returning, because the return skips the shared tail at the end of the function.
        if (activeShares.isEmpty()) {
            K2_2.b(
                Q4.a_2.n0(2131820908, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(U2_2.a) as T2_2).k, composer, 0, 0, 65534
            )
            composer.p(false)
            val scope = composer.r()
            if (scope != null) {
                scope.d = o4.h_2(shareState, onRevoke, changed, 0)
            }
            return
        }
        composer.p(false)
        for (share in activeShares) {
            i2_2.c(
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(n_2.a, 1.0f), 0.0f, 4f, 1
                ),
                null, i2_2.i((composer.k(f0_2.a) as d0_2).r, 0L, composer, 14), null, null,
                L0.f_2.b(482132050, g4.h_2(share as H, 3, onRevoke), composer), composer, 196614, 26
            )
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = o4.h_2(shareState, onRevoke, changed, 1)
    }
}

fun toIntArray(collection: Collection<*>): IntArray {
    // For f5.b_2, only the range of Q from R up to S is copied, so the result does not share the
    // backing array.
    if (collection is f5.b_2) {
        val start = collection.R
        val end = collection.S
        return Arrays.copyOfRange(collection.Q, start, end)
    }
    val boxedArray = collection.toTypedArray()
    val length = boxedArray.size
    val array = IntArray(length)
    for (i in 0 until length) {
        // A null element throws NullPointerException and a non-Number throws ClassCastException.
        // Fractional numbers are truncated by toInt.
        array[i] = (boxedArray[i]!! as Number).toInt()
    }
    return array
}

fun contactRow(
    contact: b4.q_2,
    isShared: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    composer: D0.p_2,
    changed: Int
) {
    composer.S(299399903)
    // Bit 8 of changed selects which of the two checks is applied to contact. shareScreen passes
    // 8, so contact goes through h there.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(contact) else composer.h(contact)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isShared)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(isLoading)) 256 else 128)
    }
    // 1170 is 2 + 16 + 128 + 1024, the false-check value in each of the four slots.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
        composer.x()
    ) {
        composer.L()
    } else {
        val modifierCompanion = n_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), !isShared && !isLoading, null,
                onClick, 6
            ),
            0.0f, 12f, 1
        )
        val verticalAlignment = P0.b_2.a0
        val rowMeasurePolicy = m0.O_2.a(k_2.a, verticalAlignment, composer, 48)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = P0.a_2.d(composer, rowModifier)
        val nodeFactory = n1.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        val setMeasurePolicy = n1.j_2.e
        D0.d_2.R(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = n1.j_2.d
        D0.d_2.R(composer, rowLocals, setLocals)
        val setKeyHash = n1.j_2.f
        if (composer.O || composer.G() != rowKeyHash) {
            d.b_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = n1.j_2.c
        D0.d_2.R(composer, rowMaterialized, setModifier)
        val textColumnModifier = m0.Q_2.a(m0.Q_2.a, modifierCompanion)
        val columnMeasurePolicy = m0.s_2.a(k_2.c, P0.b_2.c0, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = P0.a_2.d(composer, textColumnModifier)
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        D0.d_2.R(composer, columnMeasurePolicy, setMeasurePolicy)
        D0.d_2.R(composer, columnLocals, setLocals)
        if (composer.O || composer.G() != columnKeyHash) {
            d.b_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        D0.d_2.R(composer, columnMaterialized, setModifier)
        val name = contact.d
        val typography = U2_2.a
        K2_2.b(
            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as T2_2).j, composer, 0, 0, 65534
        )
        K2_2.b(
            "@" + contact.c, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as T2_2).l, composer, 0, 0, 65534
        )
        // Closes the text column; the status text below belongs to the row.
        composer.p(true)
        val status: String
        if (isShared) {
            composer.Q(525097694)
            status = Q4.a_2.n0(2131820893, composer)
            composer.p(false)
        } else {
            composer.Q(525099393)
            status = Q4.a_2.n0(2131820891, composer)
            composer.p(false)
        }
        K2_2.b(
            status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as T2_2).m, composer, 0, 0, 65534
        )
        // Closes the row opened by the first U() call.
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = o4.f_2(contact, isShared, isLoading, onClick, changed)
    }
}

/**
 * Parses a base-10 Int with an optional leading minus sign. It returns null instead of throwing
 * for empty input, a lone "-", any character the f5.c_2.a lookup rejects, or a value outside the
 * Int range. Characters at or above U+0080 are rejected without a lookup.
 */
fun tryParseInt(string: String): Int? {
    var result: Long? = null
    if (string.isNotEmpty()) {
        val negative = string[0] == '-'
        val start = if (negative) 1 else 0
        if (start != string.length) {
            var index = start + 1
            val firstChar = string[start]
            val firstDigit = if (firstChar < '\u0080') f5.c_2.a[firstChar.code].toInt() else -1
            if (firstDigit >= 0 && firstDigit < 10) {
                // Accumulate negatively to reach Long.MIN_VALUE without overflow.
                var accum = -firstDigit.toLong()
                val radix = 10L
                // Any accum below this cap would overflow when multiplied by 10, so the loop stops
                // there and result stays null.
                val cap = Long.MIN_VALUE / radix
                while (true) {
                    if (index >= string.length) {
                        if (negative) {
                            result = accum
                        } else if (accum != Long.MIN_VALUE) {
                            result = -accum
                        }
                        break
                    }
                    val ch = string[index++]
                    val digit = if (ch < '\u0080') f5.c_2.a[ch.code].toInt() else -1
                    if (digit < 0 || digit >= 10 || accum < cap) {
                        // Breaking here leaves result null, so a bad character anywhere returns
                        // null rather than the parsed prefix.
                        break
                    }
                    accum *= radix
                    // Checks before subtracting that accum - digit would not fall below
                    // Long.MIN_VALUE.
                    if (accum < digit + Long.MIN_VALUE) {
                        break
                    }
                    accum -= digit
                }
            }
        }
    }
    // The Long must round-trip through Int. "2147483648" parses to 2147483648L, toInt() gives
    // -2147483648, the two differ and null is returned. "-2147483648" is accepted.
    return if (result != null && result == result.toInt().toLong()) result.toInt() else null
}

fun defaultScale(): I1.c_2 = I1.c_2(1f, 1f)

fun l1.p_2.getLayoutRect(): V0.d_2 {
    val beforeRect = l1.T.e(this)
    val topLeft = f(n6.a_2.c(beforeRect.a, beforeRect.b))
    val bottomRight = f(n6.a_2.c(beforeRect.c, beforeRect.d_3))
    return V0.d_2(V0.c_2.d(topLeft), V0.c_2.e(topLeft), V0.c_2.d(bottomRight), V0.c_2.e(bottomRight))
}

/**
 * With no parameters, changed == 0 is the only argument condition.
 */
fun emptyGalleryMessage(changed: Int, composer: D0.p_2) {
    composer.S(-1999169708)
    if (changed == 0 && composer.x()) {
        composer.L()
    } else {
        val modifierCompanion = n_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 48f, 1
        )
        val horizontalAlignment = P0.b_2.d0
        val measurePolicy = m0.s_2.a(k_2.c, horizontalAlignment, composer, 48)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = P0.a_2.d(composer, columnModifier)
        val nodeFactory = n1.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        D0.d_2.R(composer, measurePolicy, n1.j_2.e)
        D0.d_2.R(composer, locals, n1.j_2.d)
        val setKeyHash = n1.j_2.f
        if (composer.O || composer.G() != keyHash) {
            d.b_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        D0.d_2.R(composer, materialized, n1.j_2.c)
        val icon = N3.s_2.Z(composer)
        val colors = f0_2.a
        val tint = (composer.k(colors) as d0_2).A
        i1_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 56f), tint, composer, 432, 0)
        val message = d.b_2.j(modifierCompanion, 12f, composer, 2131820720, composer)
        val style = (composer.k(U2_2.a) as T2_2).k
        K2_2.b(
            message, null, (composer.k(colors) as d0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, style, composer, 0, 0, 65530
        )
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = l4.e_2(changed, 0)
    }
}

fun radioOptionRow(
    selected: Boolean,
    title: String,
    subtitle: String?,
    testTag: String?,
    onClick: () -> Unit,
    composer: D0.p_2,
    changed: Int,
    defaults: Int
) {
    composer.S(-799981041)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(selected)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    // Bits 4 and 8 of defaults mark subtitle and testTag as omitted. An omitted parameter's slot
    // is forced to 0x180 or 0xc00 so it is never checked, and the passed value is replaced by null
    // before use.
    val subtitleDefault = defaults and 4
    var currentSubtitle = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
    }
    val testTagDefault = defaults and 8
    var currentTestTag = testTag
    if (testTagDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(testTag)) 2048 else 1024)
    }
    val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.h(onClick)) 16384 else 8192) else dirty
    // 9362 is 2 + 16 + 128 + 1024 + 8192, covering slots 0 to 4. A defaulted slot still matches
    // because its 0x80 or 0x400 bit is set.
    if ((dirtyAll and 0x2493) == 9362 && composer.x()) {
        composer.L()
    } else {
        if (subtitleDefault != 0) {
            currentSubtitle = null
        }
        if (testTagDefault != 0) {
            currentTestTag = null
        }
        val modifierCompanion = n_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), false, null, onClick, 7
            ),
            0.0f, 4f, 1
        )
        val taggedModifier = if (currentTestTag != null) {
            androidx.compose.ui.platform.a_2.a(rowModifier, currentTestTag)
        } else {
            rowModifier
        }
        val verticalAlignment = P0.b_2.a0
        val rowMeasurePolicy = m0.O_2.a(k_2.a, verticalAlignment, composer, 48)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = P0.a_2.d(composer, taggedModifier)
        val nodeFactory = n1.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        val setMeasurePolicy = n1.j_2.e
        D0.d_2.R(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = n1.j_2.d
        D0.d_2.R(composer, rowLocals, setLocals)
        val setKeyHash = n1.j_2.f
        if (composer.O || composer.G() != rowKeyHash) {
            d.b_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = n1.j_2.c
        D0.d_2.R(composer, rowMaterialized, setModifier)
        // Repacks two slots for the callee. selected stays in slot 0 (0xe), and onClick moves from
        // slot 4 (bits 13 to 15) down nine bits into slot 1 (0x70).
        g2_2.a(selected, onClick, null, false, null, null, composer, (dirtyAll and 0xe) or (dirtyAll shr 9 and 0x70))
        val columnMeasurePolicy = m0.s_2.a(k_2.c, P0.b_2.c0, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = P0.a_2.d(composer, modifierCompanion)
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        D0.d_2.R(composer, columnMeasurePolicy, setMeasurePolicy)
        D0.d_2.R(composer, columnLocals, setLocals)
        if (composer.O || composer.G() != columnKeyHash) {
            d.b_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        D0.d_2.R(composer, columnMaterialized, setModifier)
        val typography = U2_2.a
        // title's slot 1 is shifted down three bits into slot 0 of the text call.
        K2_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as T2_2).j, composer, dirtyAll shr 3 and 0xe, 0, 65534
        )
        composer.Q(1528410405)
        if (currentSubtitle != null) {
            K2_2.b(
                currentSubtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as T2_2).l, composer, 0, 0, 65534
            )
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        // On a skipped pass, currentSubtitle and currentTestTag still hold the passed arguments.
        // defaults is forwarded too, so the next run applies the same null substitution.
        scope.d = o4.g_2(selected, title, currentSubtitle, currentTestTag, onClick, changed, defaults)
    }
}

fun expirySection(shareState: j_2, viewModel: o4.q_2, composer: D0.p_2, changed: Int) {
    composer.S(1524417120)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.h(shareState)) 4 else 2) or changed
    } else {
        changed
    }
    // 18 = 2 + 16, so the body is skipped only when the checks on shareState and viewModel both
    // returned false.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(viewModel)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.x()
    ) {
        composer.L()
    } else {
        K2_2.b(
            Q4.a_2.n0(2131820903, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, (composer.k(U2_2.a) as T2_2).i_2, composer, 0, 0, 65534
        )
        val modifierCompanion = n_2.a
        m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8f))
        val noExpirySelected = shareState.c == E0_2.None
        val noExpiryTitle = Q4.a_2.n0(2131820901, composer)
        val noExpirySubtitle = Q4.a_2.n0(2131820902, composer)
        composer.Q(734564389)
        val noExpiryChanged = composer.h(viewModel)
        var noExpiryClick = composer.G()
        val empty = l_2.a
        // Each click lambda is rebuilt only when the viewModel check returns true or the slot is
        // still empty; otherwise the stored instance is reused.
        if (noExpiryChanged || noExpiryClick === empty) {
            noExpiryClick = o4.e_2(viewModel, 1)
            composer.a0(noExpiryClick)
        }
        val onNoExpiry = noExpiryClick as () -> Unit
        composer.p(false)
        // 3072 (0xc00) pre-fills the testTag slot because the tag is a constant.
        radioOptionRow(
            noExpirySelected, noExpiryTitle, noExpirySubtitle, "share:expiry-none", onNoExpiry, composer, 3072, 0
        )
        val afterFirstOpen = E0_2.AfterFirstOpen
        val expiry = shareState.c
        val afterFirstOpenSelected = expiry == afterFirstOpen
        val afterFirstOpenTitle = Q4.a_2.n0(2131820896, composer)
        composer.Q(734571503)
        val afterFirstOpenChanged = composer.h(viewModel)
        var afterFirstOpenClick = composer.G()
        if (afterFirstOpenChanged || afterFirstOpenClick === empty) {
            afterFirstOpenClick = o4.e_2(viewModel, 2)
            composer.a0(afterFirstOpenClick)
        }
        val onAfterFirstOpen = afterFirstOpenClick as () -> Unit
        composer.p(false)
        // defaults 12 (4 + 8) omits subtitle and testTag, so both become null inside
        // radioOptionRow.
        radioOptionRow(afterFirstOpenSelected, afterFirstOpenTitle, null, null, onAfterFirstOpen, composer, 0, 12)
        composer.Q(734574416)
        // The view-count field appears only while AfterFirstOpen is the selected expiry.
        if (expiry == afterFirstOpen) {
            val keyboardOptions = t0.P_2(3, 0, 123)
            val fieldModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 32f, 0.0f, 0.0f, 14
            )
            composer.Q(734587241)
            val viewsChanged = composer.h(viewModel)
            var viewsChange = composer.G()
            if (viewsChanged || viewsChange === empty) {
                viewsChange = o4.d_2(viewModel, 1)
                composer.a0(viewsChange)
            }
            val onViewsChange = viewsChange as (String) -> Unit
            composer.p(false)
            val label = o4.c_2.f
            S1_2.a(
                shareState.d_3, onViewsChange, fieldModifier, false, false, null, label, null, null, null, null, null,
                null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0,
                8224696
            )
        }
        composer.p(false)
        val fixedDate = E0_2.FixedDate
        val fixedDateSelected = expiry == fixedDate
        val fixedDateTitle = Q4.a_2.n0(2131820899, composer)
        composer.Q(734602378)
        val fixedDateChanged = composer.h(viewModel)
        var fixedDateClick = composer.G()
        if (fixedDateChanged || fixedDateClick === empty) {
            fixedDateClick = o4.e_2(viewModel, 3)
            composer.a0(fixedDateClick)
        }
        val onFixedDate = fixedDateClick as () -> Unit
        composer.p(false)
        radioOptionRow(fixedDateSelected, fixedDateTitle, null, null, onFixedDate, composer, 0, 12)
        composer.Q(734605691)
        var viewOnceSelected: Boolean
        if (expiry == fixedDate) {
            composer.Q(734607038)
            val expiresAt = shareState.e
            val expiresAtChanged = composer.f(expiresAt)
            var days = composer.G()
            // The day count is recomputed only when the expiresAt check returns true or the slot
            // is empty, so it stays fixed while expiresAt is unchanged. DAYS.between counts whole
            // days: 36 hours ahead gives 1, and 10 hours ahead gives 0, which is raised to 1. A
            // missing expiresAt shows 7.
            if (expiresAtChanged || days === empty) {
                var remaining: Int
                if (expiresAt != null) {
                    remaining = ChronoUnit.DAYS.between(Instant.now(), expiresAt).toInt()
                    if (remaining < 1) {
                        remaining = 1
                    }
                } else {
                    remaining = 7
                }
                days = remaining
                composer.a0(days)
            }
            val dayCount = (days as Number).toInt()
            composer.p(false)
            val daysText = dayCount.toString()
            val keyboardOptions = t0.P_2(3, 0, 123)
            val fieldModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 32f, 0.0f, 0.0f, 14
            )
            composer.Q(734615647)
            val daysChanged = composer.h(viewModel)
            var daysChange = composer.G()
            if (daysChanged || daysChange === empty) {
                daysChange = o4.d_2(viewModel, 0)
                composer.a0(daysChange)
            }
            val onDaysChange = daysChange as (String) -> Unit
            composer.p(false)
            val label = o4.c_2.g
            val supportingText = L0.f_2.b(1045910599, f4.d_2(3, shareState), composer)
            viewOnceSelected = true
            S1_2.a(
                daysText, onDaysChange, fieldModifier, false, false, null, label, null, null, null, null, null,
                supportingText, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248,
                12779904, 0, 8220600
            )
        } else {
            // viewOnceSelected is true on both paths here. It becomes false below unless expiry is
            // ViewOnce, and it is read only when shareState.b is true.
            viewOnceSelected = true
        }
        composer.p(false)
        // The view-once option is offered only when shareState.b is true.
        if (shareState.b) {
            if (expiry != E0_2.ViewOnce) {
                viewOnceSelected = false
            }
            val viewOnceTitle = Q4.a_2.n0(2131820904, composer)
            val viewOnceSubtitle = Q4.a_2.n0(2131820905, composer)
            composer.Q(734660425)
            val viewOnceChanged = composer.h(viewModel)
            var viewOnceClick = composer.G()
            if (viewOnceChanged || viewOnceClick === empty) {
                viewOnceClick = o4.e_2(viewModel, 0)
                composer.a0(viewOnceClick)
            }
            val onViewOnce = viewOnceClick as () -> Unit
            composer.p(false)
            radioOptionRow(
                viewOnceSelected, viewOnceTitle, viewOnceSubtitle, "share:expiry-view-once", onViewOnce, composer,
                3072, 0
            )
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = g4.G_2(changed, 6, shareState, viewModel)
    }
}

fun folderContent(
    folder: E_2?,
    items: List<*>,
    decryptor: g0_2,
    canShare: Boolean,
    onShare: () -> Unit,
    onCamera: () -> Unit,
    onImport: (List<*>) -> Unit,
    onOpenMedia: (String) -> Unit,
    onBack: () -> Unit,
    composer: D0.p_2,
    changed: Int
) {
    composer.S(-432179065)
    // Nine parameter slots, from folder in slot 0 to onBack in slot 8. Bit 0x200 of changed picks
    // which check is applied to decryptor.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(folder)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composer.f(decryptor) else composer.h(decryptor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(canShare)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onShare)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onCamera)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onImport)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onOpenMedia)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 67108864 else 33554432)
    }
    // 38347922 is the false-check value in all nine slots (2 + 16 + 128 + 1024 + 8192 + 65536 +
    // 524288 + 4194304 + 33554432).
    if ((dirty and 0x2492493) == 38347922 && composer.x()) {
        composer.L()
    } else {
        val importContract = g.a_2(0)
        composer.Q(1685976358)
        // Slot 6 holds 1048576 (4 shl 18) only when the onImport check returned true.
        val onImportChanged = (0x380000 and dirty) == 1048576
        var importResult = composer.G()
        val empty = l_2.a
        if (onImportChanged || importResult === empty) {
            importResult = l4.f_2(1, onImport)
            composer.a0(importResult)
        }
        val onImportResult = importResult as (Any?) -> Unit
        composer.p(false)
        val importLauncher = android.support.v4.media.session.b_2.F(importContract, onImportResult, composer, 0)
        val modifierCompanion = n_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, 20f)
        val measurePolicy = m0.s_2.a(k_2.c, P0.b_2.c0, composer, 0)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = P0.a_2.d(composer, columnModifier)
        val nodeFactory = n1.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        D0.d_2.R(composer, measurePolicy, n1.j_2.e)
        D0.d_2.R(composer, locals, n1.j_2.d)
        val setKeyHash = n1.j_2.f
        if (composer.O || composer.G() != keyHash) {
            d.b_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        D0.d_2.R(composer, materialized, n1.j_2.c)
        // onBack's slot 8 (bits 25 to 27) shifts down 24 bits into slot 0 of the back-button call.
        i2_2.h(
            onBack, null, false, null, null, null, null, null, null, l4.c_2.i, composer,
            (dirty shr 24 and 0xe) or 0x30000000, 510
        )
        val folderName = folder?.c
        // An unknown folder shows an empty title rather than failing.
        val title = folderName ?: ""
        val typography = U2_2.a
        K2_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as T2_2).f, composer, 0, 0, 65534
        )
        m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12f))
        composer.Q(-899400057)
        // The share, camera and import actions and their hint texts appear only when canShare is
        // true. onShare moves from slot 4 (shift 12) and onCamera from slot 5 (shift 15) into slot
        // 0 of each button call.
        if (canShare) {
            i2_2.b(
                onShare,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), "gallery:share"
                ),
                false, null, null, null, null, null, null, l4.c_2.j, composer,
                (dirty shr 12 and 0xe) or 0x30000030, 508
            )
            val spacing = 8f
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing))
            i2_2.b(
                onCamera,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), "gallery:camera"
                ),
                false, null, null, null, null, null, null, l4.c_2.k, composer,
                (dirty shr 15 and 0xe) or 0x30000030, 508
            )
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, spacing))
            composer.Q(-899383946)
            val launcherChanged = composer.h(importLauncher)
            var importClick = composer.G()
            if (launcherChanged || importClick === empty) {
                importClick = i4.a_2(importLauncher, 1)
                composer.a0(importClick)
            }
            val launchImport = importClick as () -> Unit
            composer.p(false)
            i2_2.g(
                launchImport,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), "gallery:import"
                ),
                false, null, null, null, null, null, null, l4.c_2.l, composer, 805306416, 508
            )
            K2_2.b(
                d.b_2.j(modifierCompanion, spacing, composer, 2131820737, composer), null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as T2_2).l, composer, 0, 0, 65534
            )
            K2_2.b(
                Q4.a_2.n0(2131820736, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(typography) as T2_2).l, composer, 0, 0, 65534
            )
            K2_2.b(
                Q4.a_2.n0(2131820740, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(typography) as T2_2).l, composer, 0, 0, 65534
            )
        }
        composer.p(false)
        m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 16f))
        // An empty list shows a message in place of the grid.
        if (items.isEmpty()) {
            composer.Q(-2110091978)
            K2_2.b(
                Q4.a_2.n0(2131820721, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(typography) as T2_2).k, composer, 0, 0, 65534
            )
            composer.p(false)
        } else {
            composer.Q(-2109962398)
            val columns = o0.a_2(3)
            val gridModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            composer.Q(-899344299)
            // The grid content is rebuilt when items changes, when decryptor changes (slot 2 value
            // 256, or bit 0x200 with a true check), or when onOpenMedia changes (slot 7 value
            // 8388608).
            val contentChanged = composer.h(items) or
                ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.h(decryptor)) or
                ((dirty and 0x1c00000) == 8388608)
            var gridContent = composer.G()
            if (contentChanged || gridContent === empty) {
                gridContent = i4.c_2(items, decryptor, onOpenMedia, 1)
                composer.a0(gridContent)
            }
            val content = gridContent as (Any?) -> Unit
            composer.p(false)
            V6.l_2.G(columns, gridModifier, null, null, false, null, null, null, false, content, composer, 48, 508)
            composer.p(false)
        }
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = k4.g_2(folder, items, decryptor, canShare, onShare, onCamera, onImport, onOpenMedia, onBack, changed)
    }
}

fun folderScreen(
    viewModel: B_2,
    folderId: String,
    decryptor: g0_2,
    onCapture: (String) -> Unit,
    onImport: (String, List<*>) -> Unit,
    onOpenMedia: (String) -> Unit,
    onShare: () -> Unit,
    onBack: () -> Unit,
    composer: D0.p_2,
    changed: Int
) {
    composer.S(1327200044)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(folderId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composer.f(decryptor) else composer.h(decryptor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onCapture)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onImport)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onOpenMedia)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onShare)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 8388608 else 4194304)
    }
    // 4793490 is the false-check value in slots 0 to 7.
    if ((0x492493 and dirty) != 4793490 || !composer.x()) {
        val folders = D.h_2.p(viewModel.f, composer)
        val sharedFolders = D.h_2.p(viewModel.g, composer)
        val media = D.h_2.p(viewModel.j, composer)
        composer.Q(989147211)
        val viewModelChanged = composer.h(viewModel)
        // folderIdBits == 32 means the folderId check returned true. Every lambda capturing
        // folderId is then rebuilt.
        val folderIdBits = dirty and 0x70
        val loadChanged = viewModelChanged or (folderIdBits == 32)
        var loadEffect = composer.G()
        val empty = l_2.a
        if (loadChanged || loadEffect === empty) {
            loadEffect = l4.h_2(viewModel, folderId, null)
            composer.a0(loadEffect)
        }
        val effect = loadEffect as (Any?, Any?) -> Any?
        composer.p(false)
        D0.d_2.e(composer, folderId, effect)
        // Own folders are searched before shared ones, so an id present in both resolves to the
        // own folder. No match leaves folder null and canShare false.
        val folder = ((folders.value as List<*>) + (sharedFolders.value as List<*>))
            .firstOrNull { (it as E_2).a == folderId } as E_2?
        val mediaItems = media.value as List<*>
        val canShare = folder != null && folder.i_2
        composer.Q(989158718)
        val captureChanged = ((dirty and 0x1c00) == 2048) or (folderIdBits == 32)
        var cameraClick = composer.G()
        if (captureChanged || cameraClick === empty) {
            cameraClick = J6.v_2(onCapture, 8, folderId)
            composer.a0(cameraClick)
        }
        val onCamera = cameraClick as () -> Unit
        composer.p(false)
        composer.Q(989160139)
        val importChanged = ((dirty and 0xe000) == 16384) or (folderIdBits == 32)
        var importResult = composer.G()
        if (importChanged || importResult === empty) {
            importResult = d4.c_2(onImport, 2, folderId)
            composer.a0(importResult)
        }
        val onImportUris = importResult as (List<*>) -> Unit
        composer.p(false)
        // Repacks slots into folderContent's parameter order. decryptor keeps slot 2 with bit
        // 0x200 added. onShare moves from slot 6 to 4 (right 6), onOpenMedia from 5 to 7 (left 6),
        // and onBack from 7 to 8 (left 3). The slots for folder, items, canShare, onCamera and
        // onImport stay 0, so folderContent checks those itself.
        folderContent(
            folder, mediaItems, decryptor, canShare, onShare, onCamera, onImportUris, onOpenMedia, onBack, composer,
            (dirty and 0x380) or 0x200 or (dirty shr 6 and 0xe000) or (0x1c00000 and (dirty shl 6)) or
                (dirty shl 3 and 0xe000000)
        )
    } else {
        composer.L()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = l4.d_2(viewModel, folderId, decryptor, onCapture, onImport, onOpenMedia, onShare, onBack, changed)
    }
}

fun galleryScreen(
    viewModel: B_2,
    onCapture: (String) -> Unit,
    onOpenContacts: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenFolder: (String) -> Unit,
    onOpenMedia: (String) -> Unit,
    onImport: (String, List<*>) -> Unit,
    decryptor: g0_2,
    composer: D0.p_2,
    changed: Int
) {
    composer.S(-1715806880)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onOpenSettings)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onOpenFolder)) 16384 else 8192)
    }
    val dirtyAll = if ((0xc00000 and changed) == 0) {
        dirty or
            (if (if ((0x1000000 and changed) == 0) composer.f(decryptor) else composer.h(decryptor)) 8388608 else 4194304)
    } else {
        dirty
    }
    // Only slots 0, 3, 4 and 7 are tested (4203522 = 2 + 1024 + 8192 + 4194304). These belong to
    // viewModel, onOpenSettings, onOpenFolder and decryptor; the other parameters are not checked.
    if ((dirtyAll and 0x402403) == 4203522 && composer.x()) {
        composer.L()
    } else {
        val uiState = D.h_2.p(viewModel.e, composer)
        val folders = D.h_2.p(viewModel.f, composer)
        val galleryItems = D.h_2.p(viewModel.h, composer)
        val galleryStatus = D.h_2.p(viewModel.i_2, composer)
        composer.Q(-519863021)
        var dialogState = composer.G()
        val empty = l_2.a
        // This holder is created once with no key, so the dialog's open flag survives later
        // passes. The dismiss lambda below is kept the same way.
        if (dialogState === empty) {
            dialogState = D0.d_2.K(false, V_2.V)
            composer.a0(dialogState)
        }
        val showCreateFolder = dialogState as b0_2
        composer.p(false)
        // d_3 splits the folders, so each one lands in exactly one of the two lists.
        val ownFolders = (folders.value as List<*>).filter { !(it as E_2).d_3 }
        val otherFolders = (folders.value as List<*>).filter { (it as E_2).d_3 }
        val contentPadding = m0.c_2.b()
        o2_2.a(
            null, L0.f_2.b(617356324, l4.j_2(onOpenSettings, 0), composer), null, null,
            L0.f_2.b(-1345204825, h4.t_2(showCreateFolder, 5), composer), 0, 0L, 0L, contentPadding,
            L0.f_2.b(
                142358127,
                l4.p_2(galleryItems, galleryStatus, uiState, decryptor, ownFolders, otherFolders, onOpenFolder, viewModel),
                composer
            ),
            composer, 805330992
        )
        if (showCreateFolder.value as Boolean) {
            val isBusy = (uiState.value as u_2).b
            composer.Q(-519673623)
            var dismissClick = composer.G()
            if (dismissClick === empty) {
                dismissClick = h4.m_2(showCreateFolder, 14)
                composer.a0(dismissClick)
            }
            val onDismiss = dismissClick as () -> Unit
            composer.p(false)
            composer.Q(-519671947)
            // 16384 in slot 4 means the onOpenFolder check returned true.
            val createChanged = composer.h(viewModel) or ((dirtyAll and 0xe000) == 16384)
            var createClick = composer.G()
            if (createChanged || createClick === empty) {
                createClick = i4.c_2(viewModel, showCreateFolder, onOpenFolder, 2)
                composer.a0(createClick)
            }
            val onCreate = createClick as (String) -> Unit
            composer.p(false)
            createFolderDialog(isBusy, onDismiss, onCreate, composer, 48)
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = l4.d_2(
            viewModel, onCapture, onOpenContacts, onOpenSettings, onOpenFolder, onOpenMedia, onImport, decryptor,
            changed
        )
    }
}

fun painterImage(
    painter: a1.a_2,
    modifier: P0.q_2,
    alignment: P0.d_2,
    contentScale: I_2,
    alpha: Float,
    colorFilter: W0.k_2?,
    composer: D0.p_2,
    changed: Int
) {
    composer.S(1142754848)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(painter)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(contentScale)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.c(alpha)) 131072 else 65536)
    }
    // 599186 is the false-check value in slots 0 to 6.
    if (((if ((0x180000 and changed) == 0) dirty or (if (composer.f(colorFilter)) 1048576 else 524288) else dirty) and
            0x92493) == 599186 && composer.x()
    ) {
        composer.L()
    } else {
        composer.Q(1040398089)
        composer.p(false)
        val imageModifier = androidx.compose.ui.draw.a_2.d(
            V3.f_2.o(modifier.i(n_2.a)), painter, alignment, contentScale, alpha, colorFilter, 2
        )
        val measurePolicy = h0.P_2.a
        val keyHash = composer.P
        val materialized = P0.a_2.d(composer, imageModifier)
        val locals = composer.m()
        val nodeFactory = n1.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        D0.d_2.R(composer, measurePolicy, n1.j_2.e)
        D0.d_2.R(composer, locals, n1.j_2.d)
        D0.d_2.R(composer, materialized, n1.j_2.c)
        val setKeyHash = n1.j_2.f
        if (composer.O || composer.G() != keyHash) {
            d.b_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = A0.u_2(painter, modifier, alignment, contentScale, alpha, colorFilter, changed)
    }
}

fun bitmapImage(bitmap: W0.f_2, modifier: P0.q_2, contentScale: I_2, composer: D0.p_2, changed: Int) {
    val alignment = P0.b_2.U
    val bitmapChanged = composer.f(bitmap)
    var painter = composer.G()
    // The painter is rebuilt only when the bitmap check returns true, sized from the bitmap's
    // width and height.
    if (bitmapChanged || painter === l_2.a) {
        val image: Bitmap = bitmap.a
        val size = N3.s_2.e(image.width, image.height)
        val bitmapPainter = a1.a_2(bitmap, 0L, size)
        painter = bitmapPainter
        bitmapPainter.h = 1
        composer.a0(painter)
    }
    // The mask 0x3ffff0 clears bit 0 and slot 0, so painterImage always checks the painter, while
    // slots 1 to 6 pass through.
    painterImage(painter as a1.a_2, modifier, alignment, contentScale, 1.0f, null, composer, changed and 0x3ffff0)
}

fun mapSerializer(keySerializer: F6.a_2, valueSerializer: F6.a_2): J6.H {
    return J6.H(keySerializer, valueSerializer)
}

fun createFolderDialog(isBusy: Boolean, onDismiss: () -> Unit, onCreate: (String) -> Unit, composer: D0.p_2, changed: Int) {
    composer.S(725483872)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(isBusy)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(onCreate)) 256 else 128) else dirty
    // 146 = 2 + 16 + 128, covering isBusy, onDismiss and onCreate.
    if ((dirtyAll and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        composer.Q(-1578365624)
        var nameState = composer.G()
        // The name holder starts as "" and is kept for as long as this dialog stays composed.
        if (nameState === l_2.a) {
            nameState = D0.d_2.K("", V_2.V)
            composer.a0(nameState)
        }
        val folderName = nameState as b0_2
        composer.p(false)
        // onDismiss's slot 1 shifts down three bits into slot 0.
        i2_2.a(
            onDismiss, L0.f_2.b(-260891624, l4.r_2(onCreate, isBusy, folderName, 0), composer), null,
            L0.f_2.b(414268502, l4.j_2(onDismiss, 1), composer), null, l4.c_2.p,
            L0.f_2.b(-720474957, h4.t_2(folderName, 6), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
            (dirtyAll shr 3 and 0xe) or 0x1b0c30, 0, 16276
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = h4.p_2(isBusy, onDismiss, onCreate, changed)
    }
}

fun createParagraph(
    text: String,
    style: w1.H,
    constraints: Long,
    density: I1.b_2,
    fontFamilyResolver: B1.d_2,
    spanStyles: Y5.v_2,
    maxLines: Int,
    defaults: Int
): w1.a_2 {
    val emptyList = Y5.v_2.Q
    // Bit 0x20 of defaults means spanStyles was omitted, and Y5.v_2.Q takes its place.
    val spans = if ((defaults and 0x20) != 0) emptyList else spanStyles
    return w1.a_2(E1.d_2(text, style, spans, emptyList, fontFamilyResolver, density), maxLines, false, constraints)
}

/**
 * The right edge is x plus the first size component; the bottom is y plus the second.
 */
fun rectFromOffsetAndSize(offset: Long, size: Long) = V0.d_2(
    V0.c_2.d(offset),
    V0.c_2.e(offset),
    V0.c_2.d(offset) + V0.f_2.d(size),
    V0.c_2.e(offset) + V0.f_2.b(size)
)

fun shareScreen(viewModel: o4.q_2, mediaId: String, onBack: () -> Unit, composer: D0.p_2, changed: Int) {
    composer.S(2096201333)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(mediaId)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(onBack)) 256 else 128) else dirty
    // 146 = 2 + 16 + 128, covering viewModel, mediaId and onBack.
    if ((dirtyAll and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        val shareState = D.h_2.p(viewModel.h, composer)
        val contacts = D.h_2.p(viewModel.i_2, composer)
        composer.Q(-1938245710)
        var revokeState = composer.G()
        val empty = l_2.a
        // A non-null value shows the confirmation dialog at the end of this function.
        if (revokeState === empty) {
            revokeState = D0.d_2.K(null, V_2.V)
            composer.a0(revokeState)
        }
        val pendingRevoke = revokeState as b0_2
        composer.p(false)
        composer.Q(-1938243388)
        val loadChanged = composer.h(viewModel) or ((dirtyAll and 0x70) == 32)
        var loadEffect = composer.G()
        if (loadChanged || loadEffect === empty) {
            loadEffect = o4.i(viewModel, mediaId, null)
            composer.a0(loadEffect)
        }
        val effect = loadEffect as (Any?, Any?) -> Any?
        composer.p(false)
        D0.d_2.e(composer, mediaId, effect)
        val modifierCompanion = n_2.a
        val scrollModifier = y.c_2.C(androidx.compose.foundation.layout.c_2.b, y.c_2.v(composer))
        val padding = 20f
        val columnModifier = androidx.compose.foundation.layout.a_2.h(scrollModifier, padding)
        val verticalArrangement = k_2.c
        val horizontalAlignment = P0.b_2.c0
        val columnMeasurePolicy = m0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = P0.a_2.d(composer, columnModifier)
        val nodeFactory = n1.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        val setMeasurePolicy = n1.j_2.e
        D0.d_2.R(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocals = n1.j_2.d
        D0.d_2.R(composer, columnLocals, setLocals)
        val setKeyHash = n1.j_2.f
        if (composer.O || composer.G() != columnKeyHash) {
            d.b_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = n1.j_2.c
        D0.d_2.R(composer, columnMaterialized, setModifier)
        // onBack moves from slot 2 (bits 7 to 9) to slot 0.
        i2_2.h(
            onBack, null, false, null, null, null, null, null, null, o4.c_2.a, composer,
            (dirtyAll shr 6 and 0xe) or 0x30000000, 510
        )
        val title = Q4.a_2.n0(2131820917, composer)
        val typography = U2_2.a
        K2_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as T2_2).f, composer, 0, 0, 65534
        )
        m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, padding))
        // viewModel's slot 0 moves into slot 1, where expirySection expects it. shareState's slot
        // is left 0, so expirySection checks it.
        expirySection(shareState.value as j_2, viewModel, composer, (dirtyAll shl 3) and 0x70)
        val sectionSpacing = 24f
        K2_2.b(
            d.b_2.j(modifierCompanion, sectionSpacing, composer, 2131820911, composer), null, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as T2_2).i_2, composer, 0, 0,
            65534
        )
        val dividerPadding = 4f
        i2_2.e(
            androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
            composer, 6
        )
        if ((contacts.value as List<*>).isEmpty()) {
            composer.Q(-646691081)
            K2_2.b(
                Q4.a_2.n0(2131820907, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.k(typography) as T2_2).k, composer, 0, 0, 65534
            )
            composer.p(false)
        } else {
            composer.Q(-646515063)
            val contactsModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "share:contacts")
            val contactsMeasurePolicy = m0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val contactsKeyHash = composer.P
            val contactsLocals = composer.m()
            val contactsMaterialized = P0.a_2.d(composer, contactsModifier)
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            D0.d_2.R(composer, contactsMeasurePolicy, setMeasurePolicy)
            D0.d_2.R(composer, contactsLocals, setLocals)
            if (composer.O || composer.G() != contactsKeyHash) {
                d.b_2.r(contactsKeyHash, composer, contactsKeyHash, setKeyHash)
            }
            D0.d_2.R(composer, contactsMaterialized, setModifier)
            composer.Q(1639716582)
            for (contact in contacts.value as List<b4.q_2>) {
                // A contact counts as shared when some grant with d == "active" has c.a equal to
                // the contact's b.
                val isShared = ((shareState.value as j_2).f as List<*>).any {
                    val grant = it as H
                    grant.c.a == contact.b && grant.d == "active"
                }
                val isLoading = (shareState.value as j_2).g
                composer.Q(95247649)
                val clickChanged = composer.h(viewModel) or composer.h(contact)
                var contactClick = composer.G()
                if (clickChanged || contactClick === empty) {
                    contactClick = J6.v_2(viewModel, 10, contact)
                    composer.a0(contactClick)
                }
                val onContactClick = contactClick as () -> Unit
                composer.p(false)
                // 8 selects the second check for contact inside contactRow.
                contactRow(contact, isShared, isLoading, onContactClick, composer, 8)
            }
            composer.p(false)
            composer.p(true)
            composer.p(false)
        }
        val activeTitle = d.b_2.j(modifierCompanion, sectionSpacing, composer, 2131820892, composer)
        val sectionTypography = U2_2.a
        K2_2.b(
            activeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(sectionTypography) as T2_2).i_2, composer, 0, 0, 65534
        )
        i2_2.e(
            androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
            composer, 6
        )
        val currentState = shareState.value as j_2
        composer.Q(1780279928)
        var revokeRequest = composer.G()
        if (revokeRequest === empty) {
            revokeRequest = h4.C_2(pendingRevoke, 10)
            composer.a0(revokeRequest)
        }
        val onRevokeRequest = revokeRequest as (String) -> Unit
        composer.p(false)
        // 48 (0x30) pre-fills onRevoke's slot because the lambda comes from the once-created
        // holder above.
        activeSharesList(currentState, onRevokeRequest, composer, 48)
        composer.Q(1780285388)
        // Shown only when i_2 is positive; the count is passed as the format argument.
        if ((shareState.value as j_2).i_2 > 0) {
            m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 16f))
            K2_2.b(
                Q4.a_2.o0(2131820918, arrayOf<Any?>((shareState.value as j_2).i_2), composer), null,
                (composer.k(f0_2.a) as d0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(sectionTypography) as T2_2).k, composer, 0, 0, 65530
            )
        }
        composer.p(false)
        val errorMessageId: Int? = (shareState.value as j_2).j
        composer.Q(1780296443)
        if (errorMessageId != null) {
            K2_2.b(
                d.b_2.j(modifierCompanion, 16f, composer, errorMessageId, composer), null,
                (composer.k(f0_2.a) as d0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(sectionTypography) as T2_2).k, composer, 0, 0, 65530
            )
        }
        composer.p(false)
        m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 32f))
        composer.p(true)
        composer.Q(-1938171472)
        // The overlay fills the screen while shareState.g is true. The same flag is passed to
        // every contactRow as isLoading.
        if ((shareState.value as j_2).g) {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
            val overlayMeasurePolicy = m0.s_2.a(k_2.e, horizontalAlignment, composer, 6)
            val overlayKeyHash = composer.P
            val overlayLocals = composer.m()
            val overlayMaterialized = P0.a_2.d(composer, fillMaxSize)
            val overlayNodeFactory = n1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(overlayNodeFactory)
            } else {
                composer.d0()
            }
            D0.d_2.R(composer, overlayMeasurePolicy, n1.j_2.e)
            D0.d_2.R(composer, overlayLocals, n1.j_2.d)
            val overlaySetKeyHash = n1.j_2.f
            if (composer.O || composer.G() != overlayKeyHash) {
                d.b_2.r(overlayKeyHash, composer, overlayKeyHash, overlaySetKeyHash)
            }
            D0.d_2.R(composer, overlayMaterialized, n1.j_2.c)
            val centerHorizontally = P0.b_2.d0
            d2_2.a(HorizontalAlignElement(centerHorizontally), 0L, 0.0f, 0L, 0, composer, 0, 30)
            composer.p(true)
        }
        composer.p(false)
        val revokeTarget = pendingRevoke.value as String?
        if (revokeTarget != null) {
            composer.Q(1780314778)
            var dismissClick = composer.G()
            if (dismissClick === empty) {
                dismissClick = h4.m_2(pendingRevoke, 19)
                composer.a0(dismissClick)
            }
            val onDismiss = dismissClick as () -> Unit
            composer.p(false)
            i2_2.a(
                onDismiss, L0.f_2.b(-2097077569, x_2(viewModel, revokeTarget, pendingRevoke, 3), composer), null,
                L0.f_2.b(-339450431, h4.t_2(pendingRevoke, 10), composer), null, o4.c_2.d, o4.c_2.e, null, 0L, 0L,
                0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
            )
        }
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = f4.c_2(viewModel, mediaId, onBack, changed, 12)
    }
}

fun mediaThumbnail(item: d4.p_2, decryptor: g0_2, onClick: () -> Unit, composer: D0.p_2, changed: Int) {
    composer.S(-21023674)
    // Bit 8 of changed picks the check used for item, and bit 0x40 the one used for decryptor.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(item) else composer.h(item)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x40) == 0) composer.f(decryptor) else composer.h(decryptor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        val itemId = item.a
        composer.Q(1309907204)
        val idChanged = composer.f(itemId)
        var bitmapState = composer.G()
        val empty = l_2.a
        // A new holder starting at null is created whenever the item id check returns true, so a
        // bitmap loaded for the previous id is not shown for the new one.
        if (idChanged || bitmapState === empty) {
            bitmapState = D0.d_2.K(null, V_2.V)
            composer.a0(bitmapState)
        }
        val thumbnail = bitmapState as b0_2
        composer.p(false)
        composer.Q(1309910428)
        val decryptorChanged = composer.f(thumbnail) or
            ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.h(decryptor))
        // The load lambda is rebuilt when the holder changes, when decryptor changes (slot 1 value
        // 32) or when item changes (slot 0 value 4).
        val loadChanged = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(item)) or decryptorChanged
        var loadEffect = composer.G()
        if (loadChanged || loadEffect === empty) {
            loadEffect = l4.s_2(decryptor, item, thumbnail, null)
            composer.a0(loadEffect)
        }
        val effect = loadEffect as (Any?, Any?) -> Any?
        composer.p(false)
        D0.d_2.e(composer, item.a, effect)
        val tileModifier = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.h(n_2.a, 2f)), 1.0f
            ),
            false, null, onClick, 7
        )
        val boxMeasurePolicy = m0.p_2.e(P0.b_2.U, false)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = P0.a_2.d(composer, tileModifier)
        val nodeFactory = n1.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        D0.d_2.R(composer, boxMeasurePolicy, n1.j_2.e)
        D0.d_2.R(composer, locals, n1.j_2.d)
        val setKeyHash = n1.j_2.f
        if (composer.O || composer.G() != keyHash) {
            d.b_2.r(keyHash, composer, keyHash, setKeyHash)
        }
        D0.d_2.R(composer, materialized, n1.j_2.c)
        val bitmap = thumbnail.value as Bitmap?
        if (bitmap != null) {
            composer.Q(-1779082890)
            val imageBitmap = W0.f_2(bitmap)
            val contentScale = l1.i.a
            // 25008 (0x61b0) fills slots 1, 2 and 4 of painterImage, so the null argument,
            // modifier and contentScale are not checked there.
            bitmapImage(imageBitmap, androidx.compose.foundation.layout.c_2.b, contentScale, composer, 25008)
            composer.p(false)
        } else {
            composer.Q(-1778846515)
            // A placeholder is drawn until the bitmap arrives.
            i2_2.c(androidx.compose.foundation.layout.c_2.b, null, null, null, null, l4.c_2.m, composer, 196614, 30)
            composer.p(false)
        }
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = f4.c_2(item, decryptor, onClick, changed, 8)
    }
}

fun Q_2.findBestRange(
    start: V0.d_2,
    end: V0.d_2,
    maxChars: Int,
): Long {
    val startRange = computeTextRange(start, maxChars)
    if (G_2.b(startRange)) return G_2.b

    val endRange = computeTextRange(end, maxChars)
    if (G_2.b(endRange)) return G_2.b

    // The start comes from the high 32 bits of startRange and the end from the low 32 bits of
    // endRange.
    val rangeStart = (startRange shr 32).toInt()
    val rangeEnd = (endRange and 0xffffffffL).toInt()
    return y.c_2.c(Math.min(rangeStart, rangeStart), Math.max(rangeEnd, rangeEnd))
}

fun w1.E_2.isWordBoundary(index: Int): Boolean {
    val line = e(index)
    return if (index == h(line) || index == d(line, false)) {
        // At a line's start or end.
        i(index) != a(index)
    } else {
        a(index) != a(index - 1)
    }
}

@Throws(IOException::class)
fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence?)?) {
    // transform, when given, takes precedence even for CharSequence and Char values. Without it, a
    // null value appends "null".
    if (transform != null) append(transform(value))
    else if (value is CharSequence?) append(value) else if (value is Char) append(value)
    else append(value.toString())
}

/**
 * Empty input returns the shared immutable empty list.
 */
fun asIntList(vararg values: Int): List<Int> = when {
    values.isEmpty() -> Collections.emptyList()
    else -> f5.b_2(0, values.size, values)
}

fun badIndexMessage(s: String, index: Int, size: Int): String {
    // A negative index is reported before size is validated.
    if (index < 0) return y.c_2.r(arrayOf<Any?>(s, index), "%s (%s) must not be negative")
    require(size >= 0) { "negative size: $size" }
    return y.c_2.r(arrayOf<Any?>(s, index, size), "%s (%s) must not be greater than size (%s)")
}

/**
 * The message is built only on failure.
 */
fun checkArgument(expression: Boolean, template: String, value: Long) {
    if (!expression) {
        throw IllegalArgumentException(y.c_2.r(arrayOf<Any?>(value), template))
    }
}

/**
 * Same order as checkFromToIndex: an index out of range throws IndexOutOfBoundsException before an
 * inverted pair throws IllegalArgumentException.
 */
fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}
