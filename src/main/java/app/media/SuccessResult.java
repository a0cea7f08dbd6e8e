/*
 * Successful ActionResult wrapping one value of type T, which may be null.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<T> implements ActionResult<T> {
    public final T value;

    public SuccessResult(T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((SuccessResult) obj).value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value hashes to 0, consistent with equals, where two null values count as equal.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Success(value=...), e.g. Success(value=null) for a null value.
        return "Success(value=" + this.value + ")";
    }
}
