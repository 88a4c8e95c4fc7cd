/*
 * Declares an interface whose implementers take a result through complete, or through tryComplete
 * with a clause and a boolean outcome, and expose a CoroutineContext.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public interface CoroutineContinuation<R> {
    void complete(@Nullable Object result);

    boolean tryComplete(@NotNull Object clause, @Nullable Object result);

    @NotNull
    CoroutineContext getContext();
}
