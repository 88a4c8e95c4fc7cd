/*
 * Both methods return the multiset's elementSet. The second types it as SortedSet, which is what
 * Guava's SortedMultiset element set already is.
 */
package unnamed;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisetViews {
  public static Set elementSet(SortedMultiset multiset) {
     return multiset.elementSet();
  }

  public static SortedSet sortedElementSet(SortedMultiset multiset) {
    return multiset.elementSet();
  }
}
