package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Static helper that builds a Pair2 holding both values in the given order.
 */
public final class PairUtils {
    @NotNull
    public static final <A, B> Pair2<A, B> pairOf(A first, B second) {
        return new Pair2<>(first, second);
    }
}
