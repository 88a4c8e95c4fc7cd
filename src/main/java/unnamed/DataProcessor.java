/*
 * Declares a synchronous transform from one Bounds to another, and a suspending collectItems that
 * takes a Bounds-producing callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public interface DataProcessor {
    @NotNull
    Bounds process(@NotNull Bounds data);

    /**
     * The Continuation parameter and Object return follow the compiled Kotlin suspend-function
     * convention.
     */
    @Nullable
    Object collectItems(@NotNull Function0<Bounds> action, @NotNull Continuation<? super Unit> continuation);
}
