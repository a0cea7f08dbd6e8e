/*
 * Walks an int progression one value per nextInt call, adding step each time and stopping after it
 * returns the value equal to finalElement.
 */
package app.range;

import iteration.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {

    public final int finalElement;

    public boolean hasNext;

    public final int step;

    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean notEmpty = step > 0 ? first <= last : first >= last;
        this.hasNext = notEmpty;
        // An empty progression parks next at last, so the first nextInt meets the finalElement
        // branch with hasNext false and throws; for 1..0 step 1, next starts at 0 and the first
        // call throws.
        this.next = !notEmpty ? last : first;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
