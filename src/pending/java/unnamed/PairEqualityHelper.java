/*
 * True only when first and second equal the pair's getFirst and getSecond, with two nulls counting
 * as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class PairEqualityHelper {

    public static boolean isEqualPair(Pairs.Pair pair, Object first, Object second) {
        return Intrinsics.areEqual(first, pair.getFirst()) && Intrinsics.areEqual(second, pair.getSecond());
    }
}
