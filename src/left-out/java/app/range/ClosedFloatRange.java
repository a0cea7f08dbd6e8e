/*
 * Represents a closed float interval with value semantics in which every empty interval equals
 * every other, and isEmpty, equals and hashCode are kept consistent with that rule.
 */
package app.range;

public final class ClosedFloatRange {

    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float values, float values2) {
        this.start = values;
        this.endInclusive = values2;
    }

    public static boolean lessThanOrEqual(Float value, Float other) {
        return value.floatValue() <= other.floatValue();
    }

    public final boolean isEmpty() {
        // The negated <= also counts a NaN bound as empty; for 2.0..1.0 the test 2.0 <= 1.0 fails,
        // so the range is empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ClosedFloatRange) {
            // Any two empty ranges are equal whatever their bounds (3.0..1.0 equals 9.0..4.0),
            // which is why hashCode returns -1 for every empty range.
            return (this.isEmpty() && ((ClosedFloatRange)object).isEmpty()) || ((this.start == ((ClosedFloatRange)object).start) && (this.endInclusive == ((ClosedFloatRange)object).endInclusive));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : (Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive));
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
