/*
 * Immutable pair of two public values, with null-safe equality through Intrinsics.areEqual and an
 * XOR-based hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Pair3<F, S> {
    public final F first;
    public final S second;

    public Pair3(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair3<A, B> of(A first, B second) {
        return new Pair3<A, B>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair3<?, ?>)) {
            return false;
        }

        Pair3<?, ?> other = (Pair3<?, ?>) o;
        return Intrinsics.areEqual(other.first, this.first) && Intrinsics.areEqual(other.second, this.second);
    }

    @Override
    public int hashCode() {
        // XOR ignores order and gives zero when the two halves have the same hash: of("a", "a")
        // hashes to 0, and of(x, y) hashes the same as of(y, x).
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
