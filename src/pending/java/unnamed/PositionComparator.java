/*
 * Orders measured items by ascending index of their key in the given policy, comparing the first
 * argument's index with the second's. Example: items with indices 5 and 2 sort as 2, then 5.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PositionComparator<T> implements Comparator {
    final LazyLayoutPolicy policy;

    public PositionComparator(LazyLayoutPolicy lazyLayoutPolicy) {
        this.policy = lazyLayoutPolicy;
    }

    @Override
    public final int compare(Object t, Object t2) {
        Integer compare = policy.indexOf(((LazyMeasuredItem) t).getKey());
        Integer previousPolicybyKey = policy.indexOf(((LazyMeasuredItem) t2).getKey());
        return ComparisonsKt.compareValues(compare, previousPolicybyKey);
    }
}
