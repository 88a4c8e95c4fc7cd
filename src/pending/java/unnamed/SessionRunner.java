package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionRunner {
    /**
     * Kotlin suspend signature: completion comes through continuation, and the return value may be
     * a suspension marker.
     */
    @Nullable
    Object execute(
            @NotNull KeyboardInputMode inputMode,
            @NotNull Function2<? super SessionScope, ? super Continuation<? super Unit>, ? extends Object> block,
            @NotNull Continuation<? super Unit> continuation);
}
