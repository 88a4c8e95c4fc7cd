/*
 * Immutable pair whose slots use the n54.a sentinel to mark absence, so null can still be a real
 * value. The with methods return copies with one slot replaced.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A pair whose values may each be absent, marked by {@code n54.a}. */
public final class ValuePair {
    @Nullable
    private final Object first;
    @Nullable
    private final Object second;

    public final boolean hasSecond() {
        // Compares by identity with the sentinel, so a stored null counts as present.
        return this.second != n54.a;
    }

    public final boolean hasFirst() {
        return this.first != n54.a;
    }

    @Nullable
    public final Object getSecond() {
        return this.second;
    }

    @Nullable
    public final Object getFirst() {
        return this.first;
    }

    @NotNull
    public final ValuePair withSecond(@Nullable Object second) {
        return new ValuePair(this.first, second);
    }

    @NotNull
    public final ValuePair withFirst(@Nullable Object first) {
        return new ValuePair(first, this.second);
    }

    public ValuePair(@Nullable Object first, @Nullable Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Both slots start as the absent sentinel.
     */
    public ValuePair() {
        this(n54.a, n54.a);
    }

    /**
     * Only the second slot starts absent.
     */
    public ValuePair(@Nullable Object first) {
        this(first, n54.a);
    }
}
