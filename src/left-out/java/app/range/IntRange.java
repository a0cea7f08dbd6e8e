/*
 * Int range whose isEmpty, equals, hashCode and toString look only at first and last, ignoring the
 * step passed to the constructor.
 */
package app.range;

public final class IntRange extends IntProgression {

    /**
     * Bounds 1..0 make first > last, so EMPTY is empty and equals every other empty IntRange.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof IntRange) {
            return (isEmpty() && ((IntRange)object).isEmpty()) || (first == ((IntRange)object).first && last == ((IntRange)object).last);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (31 * first + last);
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
