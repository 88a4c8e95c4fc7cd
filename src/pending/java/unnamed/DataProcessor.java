package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Transforms Bounds values and collects them via a suspending call.
 */
public interface DataProcessor {
    @NotNull
    Bounds process(@NotNull Bounds data);

    /**
     * Suspending form; the result may be a suspension marker rather than a value.
     */
    @Nullable
    Object collectItems(@NotNull ClickListenerCallback<Bounds> action, @NotNull Continuation<? super Unit> continuation);
}
