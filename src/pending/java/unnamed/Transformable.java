package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * A value of type T that can produce a VectorizedAnimationSpec for a given converter.
 */
public interface Transformable<T> extends Transformer2<T>{

  /**
   * Transforms this instance using the given converter.
   *
   * @param transformer converter between {@code T} and {@code V}
   * @return transformed instance
   */
  @NotNull
  <V extends AnimationVector> VectorizedAnimationSpec<V> transform(
      @NotNull TwoWayConverter<T, V> transformer);

}
