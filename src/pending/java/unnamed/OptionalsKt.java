/*
 * Wraps a possibly-null value in an OptionalValue, choosing the empty instance for null and a
 * value-holding one otherwise.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalsKt {
    @NotNull
    public static final <T> OptionalValue<T> ofNullable(@Nullable T t) {
        OptionalValue<T> result;
        if (t == null) {
            result = OptionalValue.empty();
            // Throws if the factory returned null, so the method keeps its @NotNull promise on
            // both branches.
            Intrinsics.checkNotNull(result);
        } else {
            result = OptionalValue.of(t);
            Intrinsics.checkNotNull(result);
        }
        return result;
    }
}
