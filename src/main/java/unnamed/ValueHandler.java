/*
 * An abstract handler that receives one value and reports completion through the Continuation it
 * is given.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ValueHandler<T> {
    @Nullable
    public abstract Object handle(T value, @NotNull Continuation<? super Unit> callback);
}
