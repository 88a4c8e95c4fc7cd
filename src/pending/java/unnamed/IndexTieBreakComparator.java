/*
 * Orders items by a wrapped comparator and breaks its ties by each item's index, so items it finds
 * equal keep index order.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class IndexTieBreakComparator<T> implements Comparator {
    final Comparator delegate;

    public IndexTieBreakComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object indexedItem, Object indexedItem2) {
        // The IndexedItem casts run only on ties. For example, a tie between indexes 3 and 1
        // returns a positive value, which puts index 1 first.
        int comparatorValue = this.delegate.compare(indexedItem, indexedItem2);
        // equal items fall back to their index order
        return comparatorValue == 0
                ? ComparisonsKt.compareValues(Integer.valueOf(((IndexedItem) indexedItem).getIndex()),
                        Integer.valueOf(((IndexedItem) indexedItem2).getIndex()))
                : comparatorValue;
    }
}
