package app.util

import java.util.Arrays

@JvmField
val EMPTY_ARRAY: Array<Any?> = emptyArray()

/**
 * Returns an array of objects filled with the elements of this collection in iteration order.
 * The runtime type of the returned array is that of [Object]; an empty collection yields
 * the shared [EMPTY_ARRAY].
 */
fun Collection<*>.toArray(): Array<Any?> {
    // Estimate size of array; be prepared to see more or fewer elements
    var result = EMPTY_ARRAY
    // The reported size is only an estimate; the loop below copes with the iterator yielding more
    // or fewer elements.
    var size = this.size
    if (size == 0) {
        return result
    }
    val it = this.iterator()
    // A nonzero size with an iterator that yields nothing still returns the shared empty array.
    if (!it.hasNext()) {
        return result
    }
    result = arrayOfNulls(size)
    var i: Int = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            // We ran out of space in result, enlarge it.
            if (!it.hasNext()) {
                // we're done and perfectly fit!
                return result
            }
            // overflow-conscious code:
            size = result.size * 3 + 1 ushr 1
            // Grows by about half: 10 gives (31 ushr 1) = 15. If size * 3 overflows, the new size
            // can fall to or below the current length. It is then capped at Int.MAX_VALUE - 2, and
            // OutOfMemoryError is thrown once the array already has that size.
            if (size <= result.size) {
                if (result.size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                size = Int.MAX_VALUE - 2
            }
            // end of overflow-conscious code
            result = Arrays.copyOf(result, size)
        } else if (!it.hasNext()) {
            // result is bigger than our collection, shrink it to fit
            result = Arrays.copyOf(result, i)
            return result
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.toArray(array: Array<Any?>): Array<Any?> {
    var result = array
    var size = this.size

    // The caller's array is returned as is. Slot 0 is set to null so the caller can see that no
    // elements were written.
    if (size == 0) {
        // If the collection is empty then just return the array, after we set the first
        // element to 'null' (if it's got any space).
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }
    val it = this.iterator()
    if (!it.hasNext()) {
        // The iterator yielded nothing: handle it like an empty collection.
        if (result.isNotEmpty()) result[0] = null
        return result
    }
    val oldArray = result
    // Now we know that the collection is definitely not empty.
    if (size <= result.size) {
        // This is going to fit nicely.
        result = oldArray
    } else {
        // Allocate a new array of the same component type, sized to the collection.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        val newInstance = java.lang.reflect.Array.newInstance(
            result.javaClass.getComponentType(),
            size
        )
        // The new array keeps the component type of the argument, so the caller can cast the
        // result back to its own element type.
        result = newInstance as Array<Any?>
    }
    var i: Int = 0
    while (true) {
        result[i++] = it.next() // Stores the current element in the array
        if (i >= result.size) { // We ran out of space
            if (!it.hasNext()) {
                break // we're done and perfectly fit!
            }
            // overflow-conscious code:
            size = result.size * 3 + 1 ushr 1
            if (size <= result.size) {
                if (result.size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                size = Int.MAX_VALUE - 2
            }
            // end of overflow-conscious code
            result = Arrays.copyOf(result, size)
        } else if (!it.hasNext()) { // result was bigger than necessary
            // When the caller's array is reused, a null goes right after the last element. Slots
            // beyond that keep their old contents.
            if (result === oldArray) {
                // we're reusing the original array so we must set the
                // next element to null
                result[i] = null
            } else {
                // a new array was allocated, so trim it to the element count
                result = Arrays.copyOf(result, i)
            }
            break
        }
    }
    return result
}
