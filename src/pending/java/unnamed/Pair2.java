/*
 * Generic immutable two-value holder with value equality, a combined hash, component1 and
 * component2 for destructuring, and a "(first, second)" string form.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    /**
     * component1 and component2 return the same fields as the getters; they follow Kotlin's naming
     * for destructuring declarations.
     */
    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    /**
     * Equal when both components are equal under Intrinsics.areEqual; the type parameters are not compared.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair2)) {
            return false;
        } else {
            Pair2 that = (Pair2)other;
            // Intrinsics.areEqual treats two nulls as equal, so Pair2(1, null) equals Pair2(1,
            // null).
            if (!Intrinsics.areEqual(this.first, that.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, that.second);
            }
        }
    }

    @Override
    public int hashCode() {
        Object firstValue = this.first;
        int secondHash = 0;
        // Null components hash to 0. For component hashes 2 and 3 the result is 2 * 31 + 3 = 65,
        // and any overflow simply wraps.
        int firstHash = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        Object secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }

        return firstHash + secondHash;
    }

    @NotNull
    @Override
    public String toString() {
        // Built by string concatenation, so a null component prints as null, for example "(a,
        // null)".
        return "(" + this.first + ", " + this.second + ')';
    }
}
