/*
 * Equality policy that counts two values as equivalent only when they are the same object, while
 * merging uses the shared default logic; one stateless instance is shared through INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ReferentialEqualityPolicy implements ValueEqualityPolicy<Object> {
    @NotNull
    public static final ReferentialEqualityPolicy INSTANCE ;

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return ValueEqualityPolicyDefaults.merge(this, previous, current, applied);
    }

    @Override
    public boolean equivalent(@Nullable Object a, @Nullable Object b) {
        // Example: two separately created lists with equal contents are not equivalent; null
        // matches only null.
        return a == b;
    }

    @Override
    @NotNull
    public String toString() {
        return "ReferentialEqualityPolicy";
    }

    private ReferentialEqualityPolicy() {
    }

    static {
        INSTANCE  = new ReferentialEqualityPolicy();
    }
}
