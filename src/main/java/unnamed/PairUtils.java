package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

/**
 * Static helper that builds a Pair holding both values in the given order.
 */
public final class PairUtils {
    @NotNull
    public static final <A, B> Pair<A, B> pairOf(A first, B second) {
        return new Pair<>(first, second);
    }
}
