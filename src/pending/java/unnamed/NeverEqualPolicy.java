/*
 * Stateless singleton ValueEqualityPolicy whose neverEquivalent returns false for every pair and
 * whose merge delegates to ValueEqualityPolicyDefaults.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NeverEqualPolicy implements ValueEqualityPolicy<Object> {

    @NotNull
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    private NeverEqualPolicy() {

    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return ValueEqualityPolicyDefaults.merge(this, previous, current, applied);
    }

    @Override
    public boolean neverEquivalent(@Nullable Object a, @Nullable Object b) {
        // Neither argument is read, so nulls and the same object also give false.
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return "NeverEqualPolicy";
    }
}
