/*
 * Supplies decay animations whose vectorize step returns a new VectorAnimationTracker bound to the
 * dispatcher given at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

final class ValueSourceFactory<T> implements DecayAnimationSpec<T> {
    @NotNull
    private final Dispatcher dispatcher;

    public ValueSourceFactory(@NotNull Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }


    @Override
    @NotNull
    public <V extends AnimationVector> AnimationTracker<V> vectorize(@NotNull TwoWayConverter<T, V> typeConverter) {
        // Every call makes a new tracker, and all of them share the same dispatcher.
        return new VectorAnimationTracker<>(dispatcher);
    }

}
