package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MaybeUtils {
    @NotNull
    public static final MaybeUtils INSTANCE = new MaybeUtils();

    private MaybeUtils() {
    }

    @NotNull
    public static final <T> MaybeResult<T> toMaybe(@Nullable T t) {
        MaybeResult<T> empty;
        if (t == null) {
            empty = MaybeResult.empty();
            Intrinsics.checkNotNull(empty);
        } else {
            empty = MaybeResult.just(t);
            Intrinsics.checkNotNull(empty);
        }
        return empty;
    }
}
