package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * Runs an animation between two values, calling the block with each new value,
 * and completes with the animation's outcome.
 */
interface AnimationRunner<T, V extends AnimationValueVector> {
    /**
     * Returns Object because, under the coroutine calling convention, the result is either the
     * outcome or a marker that the call suspended and will finish through continuation.
     */
    @Nullable
    Object animateTo(@NotNull AnimationContext context, T initialValue, T targetValue, @NotNull Function1<? super T, Unit> block, @NotNull Continuation<? super AnimationOutcome<T, V>> continuation);
}
