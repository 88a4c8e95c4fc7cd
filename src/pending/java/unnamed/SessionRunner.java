/*
 * Suspend-style contract: execute takes an input mode and a block that receives a SessionScope,
 * resumes the continuation when done, and returns either a result or the coroutine suspension
 * marker.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface SessionRunner {
    @Nullable
    Object execute(
            @NotNull KeyboardInputMode inputMode,
            @NotNull Function2<? super SessionScope, ? super Continuation<? super Unit>, ? extends Object> block,
            @NotNull Continuation<? super Unit> continuation);
}
