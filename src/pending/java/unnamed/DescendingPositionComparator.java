/*
 * Orders measured items by descending index of their key in the given policy, by comparing the
 * second argument's index with the first's. Example: items with indices 2 and 5 sort as 5, then 2.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingPositionComparator<T> implements Comparator {
    final LazyLayoutPolicy policy;

    public DescendingPositionComparator(LazyLayoutPolicy lazyLayoutPolicy) {
        this.policy = lazyLayoutPolicy;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer compare = policy.indexOf(((LazyMeasuredItem) obj2).getKey());
        Integer previousPolicybyKey = policy.indexOf(((LazyMeasuredItem) obj).getKey());
        return ComparisonsKt.compareValues(compare, previousPolicybyKey);
    }
}
