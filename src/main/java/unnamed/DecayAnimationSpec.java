/*
 * Turns a decay spec for values of type T into a vectorized one, using the converter to map T to
 * and from vectors of type V.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDecayAnimationSpec;

public interface DecayAnimationSpec<T> {
    @NotNull
    <V extends AnimationVector> VectorizedDecayAnimationSpec<V> transform(@NotNull TwoWayConverter<T, V> converter);
}
