/*
 * Creates completable results with an optional parent, and settles them from a value that may
 * carry an error.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultUtils {
    @NotNull
    public static final <T> CompletableResult<T> createResult(@Nullable JobCanceller parent) {
        return new CompletableValue<>(parent);
    }

    /**
     * Bit 1 of i means parent was omitted, so it becomes null; obj is ignored.
     */
    public static CompletableResult createResult$default(JobCanceller parent, int i, Object obj) {
        if ((i & 1) != 0) {
            parent = null;
        }
        return createResult(parent);
    }

    public static final <T> boolean dispatchResult(@NotNull CompletableResult<T> deferred, @NotNull Object obj) {
        // A non-null throwable from exceptionOf completes the result exceptionally; otherwise obj
        // itself becomes the value.
        Throwable b = ErrorUtils.exceptionOf(obj);
        if (b == null) {
            return deferred.complete((T) obj);
        }
        return deferred.completeExceptionally(b);
    }
}
