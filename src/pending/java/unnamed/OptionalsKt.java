package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionalsKt {
    @NotNull
    public static final <T> OptionalValue<T> ofNullable(@Nullable T t) {
        OptionalValue<T> result;
        if (t == null) {
            result = OptionalValue.empty();
            Intrinsics.c(result);
        } else {
            result = OptionalValue.of(t);
            Intrinsics.c(result);
        }
        return result;
    }
}
