/*
 * Sorts z3.m_2 items so that those with a non-null d come first, then those whose a is true, then
 * by b descending and c ascending. For example, two items with d set, a false and b of 3 and 5 put
 * the b 5 item first.
 */
package app.media;

import java.io.File;
import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int switching_field;

    public OrderComparator(int i) {
        this.switching_field = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.switching_field) {
            default:
                z3.m_2 sortItem = (z3.m_2) obj;
                z3.m_2 sortItem2 = (z3.m_2) obj2;
                boolean z = sortItem.d != null;
                boolean z2 = sortItem2.d != null;
                if (z != z2) {
                    return z2 ? 1 : -1;
                }
                if (sortItem.a != sortItem2.a) {
                    return sortItem.a ? -1 : 1;
                }
                int i = sortItem2.b - sortItem.b;
                return i != 0 ? i : sortItem.c - sortItem2.c;
        }
    }
}
