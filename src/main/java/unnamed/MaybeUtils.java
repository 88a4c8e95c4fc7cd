/*
 * Wraps a possibly null value in an RxJava Maybe: null gives an empty Maybe, and any other value
 * gives a Maybe holding it, so callers can chain absent values without null checks.
 */
package unnamed;

import io.reactivex.Maybe;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MaybeUtils {
    @NotNull
    public static final MaybeUtils INSTANCE = new MaybeUtils();

    private MaybeUtils() {
    }

    @NotNull
    public static final <T> Maybe<T> toMaybe(@Nullable T t) {
        Maybe<T> empty;
        if (t == null) {
            empty = Maybe.empty();
            Intrinsics.checkNotNull(empty);
        } else {
            empty = Maybe.just(t);
            Intrinsics.checkNotNull(empty);
        }
        return empty;
    }
}
