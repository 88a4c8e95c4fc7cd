/*
 * Arithmetic on animation vectors: an add over three vectors, a duration derived from three
 * vectors, a zero test, and a scaled add and a scaled subtract that take a long ratio.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationVector;

public interface VectorMath<V extends AnimationVector> {

    @NotNull
    V add(@NotNull V v, @NotNull V v2, @NotNull V v3);

    long durationOf(@NotNull V v, @NotNull V v2, @NotNull V v3);

    boolean isZero();

    @NotNull
    V scaleAndAdd(long ratio, @NotNull V v, @NotNull V out, @NotNull V reusable);

    @NotNull
    V scaleAndSubtract(long ratio, @NotNull V v, @NotNull V ret, @NotNull V reusable);
}
