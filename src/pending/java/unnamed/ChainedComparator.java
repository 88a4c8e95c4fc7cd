package unnamed;

import java.util.Comparator;

public final class ChainedComparator<T> implements Comparator {

    final Comparator primary;
    final Comparator secondary;

    public ChainedComparator(Comparator second, Comparator third) {
        this.primary = second;
        this.secondary = third;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int result = this.primary.compare(o1, o2);
        // Ties fall back to the secondary comparator on the items' sort keys.
        return result == 0 ? this.secondary.compare(((IndexedItem) o1).getSortKey(), ((IndexedItem) o2).getSortKey()) : result;
    }
}
