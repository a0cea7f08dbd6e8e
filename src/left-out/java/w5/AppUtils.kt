/*
 * Standalone helpers: index and range checks that throw IndexOutOfBoundsException or
 * IllegalArgumentException, number conversion and parsing, scroll offset and range estimates from
 * two child views, text hit and range helpers, media-type parsing, and composable image drawing.
 * Several build on one another. badIndexMessage supplies the out-of-range messages for
 * checkPositionIndex and checkPositionIndexes, and checkArgument backs toIntChecked.
 * computeTextRange feeds findBestRange, painterImage does the drawing for bitmapImage, and
 * isSpaceChar is the base test of isVisibleWhitespace.
 */
@file:Suppress("UNCHECKED_CAST")

package w5

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.a0_2
import app.zalmeza.android.data.local.AppDatabase_Impl
import java.io.Closeable
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import l1.I_2
import o1.I0_2
import t0.Q_2
import t2.o_2
import w1.C_2
import w1.G_2
import z3.D_2
import z3.M_2

/**
 * Accepts 0 until size, exclusive. For example, index 3 with size 3 throws here but passes
 * checkPositionIndex. A negative index gets the must-not-be-negative message. A non-negative index
 * with a negative size fails the require with IllegalArgumentException instead.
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
 * Index equal to size passes, so with size 3 the index 3 is accepted and 4 throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) throw IndexOutOfBoundsException(
        badIndexMessage("index", index, size)
    )
}

/**
 * The message reports the first problem in this order: start outside 0..size, end outside 0..size,
 * then end before start. For example, start 2, end 1, size 5 passes both range tests and gets the
 * end-before-start message.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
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
 * fromIndex -1 with toIndex 10 and size 5 throws IndexOutOfBoundsException. fromIndex 4, toIndex
 * 2, size 5 passes the first test and throws IllegalArgumentException.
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
 * Truncates, then checks the round trip. For example, 2147483648L becomes -2147483648, which
 * widens back to a different Long, so checkArgument throws.
 */
fun toIntChecked(value: Long): Int {
    val result = value.toInt()
    checkArgument(result.toLong() == value, "Out of range: %s", value)
    return result
}

/**
 * With no pending exception, a failure from close propagates. Otherwise the close failure is added
 * to e as suppressed and not thrown, so e is not replaced. A null receiver does nothing.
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
    // Returns 0 unless layoutManager.u() and state.b() are non-zero and both views exist. When
    // isVertical is false it counts D_2.C values inclusively, so 3 and 7 give 5. Otherwise it
    // returns layout.b(referenceView) minus layout.e(scrolledView), capped at layout.l().
    if (layoutManager.u() != 0 && state.b() != 0 && scrolledView != null && referenceView != null) {
        if (!isVertical) {
            return Math.abs(D_2.C(scrolledView) - D_2.C(referenceView)) + 1
        }
        val totalSpaceBetweenItems = layout.b(referenceView) - layout.e(scrolledView)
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
    // Count before the pair times the extent per position, plus layout.k() - layout.e(startChild).
    // For example, D_2.C values 4 and 9 give itemsBefore 4. An extent of 600 over 6 positions is
    // 100 each. With an offset term of 30 the result is round(4 * 100 + 30) = 430.
    if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        val minPosition = Math.min(D_2.C(startChild), D_2.C(endChild))
        val maxPosition = Math.max(D_2.C(startChild), D_2.C(endChild))
        // Reverse layout counts from the far end: state.b() 20 and a max of 9 give 20 - 9 - 1 =
        // 10. Both branches are clamped at 0.
        val itemsBefore = if (isReverseLayout) {
            Math.max(0, state.b() - maxPosition - 1)
        } else {
            Math.max(0, minPosition)
        }
        if (!isVertical) {
            return itemsBefore
        }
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
    // Vertical range scales the pair's extent by state.b() over the positions spanned. For
    // example, 600 across D_2.C values 4..9 (6 positions) with state.b() 50 gives 5000. toInt
    // truncates the float result.
    if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        if (!isVertical) {
            return state.b()
        }
        return ((layout.b(endChild) - layout.e(startChild)).toFloat() /
            (Math.abs(D_2.C(startChild) - D_2.C(endChild)) + 1) * state.b()).toInt()
    }
    return 0
}

fun V0.d_2.contains(x: Float, y: Float): Boolean {
    // All edges are inclusive, so a point exactly on a, b, c or d_3 counts as inside.
    return x <= c && a <= x && y <= d_3 && b <= y
}

/**
 * Needs a declared no-argument constructor. Each of the three reflection failures is wrapped in a
 * RuntimeException naming the class. An exception thrown by the constructor itself arrives as
 * InvocationTargetException and is not caught here.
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
 * The separator goes before every item but the first, so an empty list yields an empty string and
 * a and 1 joined with ", " give "a, 1". A null item takes the CharSequence? branch and is appended
 * as the text null.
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
 * bs[0] is the most significant byte, so 01 02 03 04 gives 0x01020304. Bytes 1 to 3 are masked
 * with 0xFF so their sign extension sets no high bits. bs[0] needs no mask because shl 24 shifts
 * its extension bits out. Bytes past index 3 are ignored.
 */
fun readIntBigEndian(bs: ByteArray): Int {
    require(bs.size >= 4) { y.c_2.r(arrayOf<Any?>(bs.size, 4), "array too small: %s < %s") }
    return (bs[0].toInt() shl 24
            ) or (bs[1].toInt() and 0xFF shl 16
            ) or (bs[2].toInt() and 0xFF shl 8
            ) or (bs[3].toInt() and 0xFF)
}

fun View.findFirstOwner(): D3.g_2? {
    return s6.i.m0(s6.i.o0(s6.i.n0(this, D3.h_2.S), D3.h_2.T)) as D3.g_2?
}

/**
 * Matches the head with N6.r_2.d, then matches N6.r_2.e repeatedly from where the previous match
 * ended. A match without a name group advances and adds nothing. An unmatched rest throws
 * IllegalArgumentException quoting that rest.
 */
fun String.parseMediaType(): N6.r_2 {
    val typeSubtype = N6.r_2.d.matcher(this)
    require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
    // Locale.US keeps the lowercasing independent of the device locale.
    val type = typeSubtype.group(1).lowercase(Locale.US)
    typeSubtype.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = ArrayList<String?>()
    val parameter = N6.r_2.e.matcher(this)
    var s = typeSubtype.end()
    while (s < length) {
        parameter.region(s, length)
        require(parameter.lookingAt()) {
            "Parameter is not formatted correctly: \"${substring(s)}\" for: \"$this\""
        }

        val name = parameter.group(1)
        if (name == null) {
            s = parameter.end()
            continue
        }

        val token = parameter.group(2)
        // Group 3 is taken when group 2 is absent. The length test keeps a bare pair of quotes, so
        // 'abc' becomes abc but '' stays ''.
        val value = when {
            token == null -> parameter.group(3)
            // Strip the surrounding single quotes of a quoted value.
            token.startsWith("'") && token.endsWith("'") && token.length > 2 ->
                token.substring(1, token.length - 1)
            else -> token
        }

        parameterNamesAndValues += name
        parameterNamesAndValues += value
        s = parameter.end()
    }

    // Names and values alternate in the array: 2k is a name and 2k+1 its value.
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
    // A null paragraphIntrinsics gives zero slop. For example, with slop 4, d(index) 100 and
    // b(index) 120, an e-coordinate of 97 still hits while 95 returns -1.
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
    val context = applicationContext
    // Falls back to this when applicationContext is null. Mode 0 (private) and the fixed name mean
    // every caller opens the same file.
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
    // Returns G_2.b when d() gives no layout or c() is null. findBestRange treats that value as no
    // result.
    return if (layout != null && coordinates != null) {
        layout.f(hit.i(coordinates.t(0L)), maxChars, mode)
    } else {
        G_2.b
    }
}

/**
 * Only the seven Unicode punctuation categories match. '-' and '!' are punctuation; '+' (math
 * symbol) and '$' (currency symbol) are not.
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

/**
 * Character.isWhitespace leaves out the no-break space, so U+00A0 is added explicitly. Other
 * non-breaking spaces such as U+2007 still return false.
 */
fun Int.isSpaceChar(): Boolean {
    return Character.isWhitespace(this) ||
            this == 0xA0 // NO-BREAK_SPACE
}

/**
 * Excludes the line feed and the Unicode line and paragraph separators. A carriage return still
 * counts, so 0x0D returns true while 0x0A returns false.
 */
fun Int.isVisibleWhitespace(): Boolean {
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
            // Bytes 0 to 3 give bits 32..1 and the top bit of byte 4 gives bit 0, 33 bits in all.
            // For example, 00 00 00 01 80 gives (1 shl 1) or 1 = 3.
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
    // The V3.q_2 call with items is made only after the D.d_2 call returns. dao.a must be an
    // AppDatabase_Impl, or the cast throws ClassCastException.
    D.h_2.u(dao.a as AppDatabase_Impl, D.d_2(1, dao))
    D.h_2.u(dao.a as AppDatabase_Impl, V3.q_2(dao, 2, items))
}

/**
 * Saturates rather than wrapping. For example, 3000000000L gives Int.MAX_VALUE, where toInt()
 * alone would give -1294967296.
 */
fun Long.clampToInt(): Int {
    return when {
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> toInt()
    }
}

fun toIntArray(collection: Collection<*>): IntArray {
    // An f5.b_2, as asIntList builds it, is copied from Q over R until S. Any other collection is
    // unboxed element by element: a null element throws NullPointerException and a non-Number
    // throws ClassCastException.
    if (collection is f5.b_2) {
        val start = collection.R
        val end = collection.S
        return Arrays.copyOfRange(collection.Q, start, end)
    }
    val boxedArray = collection.toTypedArray()
    val length = boxedArray.size
    val array = IntArray(length)
    for (i in 0 until length) {
        array[i] = (boxedArray[i]!! as Number).toInt()
    }
    return array
}

/**
 * Returns null for an empty string, a lone '-', a character whose f5.c_2.a entry is outside 0..9,
 * or any character at or above U+0080. For "-12", accum goes -1, then -1 * 10 - 2 = -12, and the
 * negative flag keeps it.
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
                // The accum < cap test stops a multiply that would overflow, and the next test
                // stops a subtract that would. Either break leaves result null, as does a positive
                // value equal to -Long.MIN_VALUE, which cannot be negated.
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
                        break
                    }
                    accum *= radix
                    if (accum < digit + Long.MIN_VALUE) {
                        break
                    }
                    accum -= digit
                }
            }
        }
    }
    // Parsing is done in Long, so 3000000000 parses but fails this Int round trip and yields null.
    return if (result != null && result == result.toInt().toLong()) result.toInt() else null
}

fun defaultScale(): I1.c_2 = I1.c_2(1f, 1f)

fun l1.p_2.getLayoutRect(): V0.d_2 {
    val beforeRect = l1.T.e(this)
    val topLeft = f(n6.a_2.c(beforeRect.a, beforeRect.b))
    val bottomRight = f(n6.a_2.c(beforeRect.c, beforeRect.d_3))
    return V0.d_2(V0.c_2.d(topLeft), V0.c_2.e(topLeft), V0.c_2.d(bottomRight), V0.c_2.e(bottomRight))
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
    // For each parameter whose bits in changed are zero, the composer is asked whether the value
    // differs, and one of two bits is set. For example, painter gets 4 when composer.h reports a
    // change and 2 otherwise. Bits the caller set are kept.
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
    // Drawing is skipped only when the masked dirty bits equal 599186 and composer.x() is true. A
    // reported change in any argument takes the drawing branch.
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
        // Stores an A0.u_2 with the same arguments and the original changed, not dirty.
        scope.d = A0.u_2(painter, modifier, alignment, contentScale, alpha, colorFilter, changed)
    }
}

fun bitmapImage(bitmap: W0.f_2, modifier: P0.q_2, contentScale: I_2, composer: D0.p_2, changed: Int) {
    val alignment = P0.b_2.U
    val bitmapChanged = composer.f(bitmap)
    var painter = composer.G()
    // The painter is kept in the composer slot. It is rebuilt only when composer.f reports a new
    // bitmap or the slot holds l_2.a, so an unchanged bitmap reuses it.
    if (bitmapChanged || painter === l_2.a) {
        val image: Bitmap = bitmap.a
        val size = N3.s_2.e(image.width, image.height)
        val bitmapPainter = a1.a_2(bitmap, 0L, size)
        painter = bitmapPainter
        bitmapPainter.h = 1
        composer.a0(painter)
    }
    painterImage(painter as a1.a_2, modifier, alignment, contentScale, 1.0f, null, composer, changed and 0x3ffff0)
}

fun mapSerializer(keySerializer: F6.a_2, valueSerializer: F6.a_2): J6.H {
    return J6.H(keySerializer, valueSerializer)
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
    // Bit 0x20 of defaults replaces spanStyles with the empty Y5.v_2.Q, so defaults 0x20 builds
    // the paragraph without spans even when spanStyles has entries.
    val spans = if ((defaults and 0x20) != 0) emptyList else spanStyles
    return w1.a_2(E1.d_2(text, style, spans, emptyList, fontFamilyResolver, density), maxLines, false, constraints)
}

/**
 * Right and bottom are offset plus size. For example, offset parts 10 and 20 with size parts 30
 * and 40 give the rectangle 10, 20, 40, 60.
 */
fun rectFromOffsetAndSize(offset: Long, size: Long) = V0.d_2(
    V0.c_2.d(offset),
    V0.c_2.e(offset),
    V0.c_2.d(offset) + V0.f_2.d(size),
    V0.c_2.e(offset) + V0.f_2.b(size)
)

fun Q_2.findBestRange(
    start: V0.d_2,
    end: V0.d_2,
    maxChars: Int,
): Long {
    // If G_2.b(startRange) holds, G_2.b is returned before the end range is even computed.
    val startRange = computeTextRange(start, maxChars)
    if (G_2.b(startRange)) return G_2.b

    val endRange = computeTextRange(end, maxChars)
    if (G_2.b(endRange)) return G_2.b

    // The start comes from the high 32 bits of startRange and the end from the low 32 bits of
    // endRange; the result covers both ranges.
    val rangeStart = (startRange shr 32).toInt()
    val rangeEnd = (endRange and 0xffffffffL).toInt()
    // For example, a start range packed as 5 and 9 and an end range packed as 12 and 20 give
    // min(5, 12) = 5 and max(20, 9) = 20. With the ranges swapped the result is still 5 to 20.
    return y.c_2.c(
        Math.min(rangeStart, (endRange shr 32).toInt()),
        Math.max(rangeEnd, (startRange and 0xffffffffL).toInt())
    )
}

fun w1.E_2.isWordBoundary(index: Int): Boolean {
    val line = e(index)
    // Inside a line, a boundary means a() differs from the previous index. At a line's start or
    // end, i() is compared instead, so index - 1 is not read across the line edge.
    return if (index == h(line) || index == d(line, false)) {
        // At a line's start or end.
        i(index) != a(index)
    } else {
        a(index) != a(index - 1)
    }
}

@Throws(IOException::class)
fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence?)?) {
    // transform takes precedence over the type checks. Without it, a null value takes the
    // CharSequence? branch and is appended as the text null.
    if (transform != null) append(transform(value))
    else if (value is CharSequence?) append(value) else if (value is Char) append(value)
    else append(value.toString())
}

/**
 * Zero arguments give Collections.emptyList(). Otherwise the result is an f5.b_2 over the whole
 * values array, which toIntArray copies by range.
 */
fun asIntList(vararg values: Int): List<Int> = when {
    values.isEmpty() -> Collections.emptyList()
    else -> f5.b_2(0, values.size, values)
}

fun badIndexMessage(s: String, index: Int, size: Int): String {
    // A negative index is reported before size is checked. With a non-negative index, a negative
    // size throws IllegalArgumentException from require.
    if (index < 0) return y.c_2.r(arrayOf<Any?>(s, index), "%s (%s) must not be negative")
    require(size >= 0) { "negative size: $size" }
    return y.c_2.r(arrayOf<Any?>(s, index, size), "%s (%s) must not be greater than size (%s)")
}

fun checkArgument(expression: Boolean, template: String, value: Long) {
    if (!expression) {
        // The message is formatted only when the check fails, with value as its only argument.
        throw IllegalArgumentException(y.c_2.r(arrayOf<Any?>(value), template))
    }
}

fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    // Same order as checkFromToIndex: startIndex -1 throws IndexOutOfBoundsException even when the
    // indices are also inverted. startIndex 4 with endIndex 2 in size 5 throws
    // IllegalArgumentException.
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}
