/*
 * Declares a generic store of T whose clear, contains and update are Kotlin suspending functions,
 * each taking a Continuation and returning a nullable Object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AsyncStore<T> {
    @Nullable
    Object clear(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object contains(T t, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object update(T t, @NotNull Continuation<? super T> continuation);
}
