/*
 * Describes an arithmetic sequence of ints from first towards last by a non-zero step, iterable
 * through a fresh IntProgressionIterator per call. The constructor validates the step and stores
 * last as returned by ContactListFactory.progressionLast rather than the raw end; isEmpty, equals
 * and hashCode then share the rule that all empty progressions are equal.
 */
package app.range;

import marker.MappedMarker;

import progression.ContactListFactory;

import java.util.Iterator;

public class IntProgression implements Iterable, MappedMarker {

    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Rejected because toString negates a negative step, and negating Integer.MIN_VALUE
        // overflows back to itself.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = ContactListFactory.progressionLast(start, end, step);
        this.step = step;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof IntProgression) {
            return (isEmpty() && ((IntProgression)object).isEmpty()) || (first == ((IntProgression)object).first && last == ((IntProgression)object).last && step == ((IntProgression)object).step);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (31 * (31 * first + last) + step);
    }

    public boolean isEmpty() {
        // Direction decides emptiness: with step 2 it is empty when first > last, with step -2
        // when first < last, so first 5 and last 1 with step -1 is not empty.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    @Override
    public String toString() {
        StringBuilder sb2;
        if (step > 0) {
            sb2 = new StringBuilder();
            sb2.append(first);
            sb2.append("..");
            sb2.append(last);
            sb2.append(" step ");
            sb2.append(step);
            return sb2.toString();
        } else {
            sb2 = new StringBuilder();
            sb2.append(this.first);
            sb2.append(" downTo ");
            sb2.append(this.last);
            sb2.append(" step ");
            sb2.append(-this.step);
            return sb2.toString();
        }
    }
}
