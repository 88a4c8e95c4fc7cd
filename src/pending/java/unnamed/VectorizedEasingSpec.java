/*
 * Animates each dimension of a vector along an easing curve by forwarding getValue and getVelocity
 * to a FloatAnimationAdapter built around a FloatEasingSpec. isInfinite, getInitialValue and
 * getDuration are answered by shared default helpers, which are called with this spec.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationVector;

public final class VectorizedEasingSpec<V extends AnimationVector> implements DurationBasedVectorSpec<V> {
    private final int dimensions;
    @NotNull
    private final Easing easing;
    @NotNull
    private final FloatAnimationAdapter<V> delegate;
    private final int size;

    public VectorizedEasingSpec(int dimensions2, int size2, @NotNull Easing easing2) {
        this.dimensions = dimensions2;
        this.size = size2;
        this.easing = easing2;
        // Reads dimensions and size through the getters, so both fields must be assigned before
        // this call or the float spec would receive zeros.
        this.delegate = new FloatAnimationAdapter<>(new FloatEasingSpec(getDimensions(), getSize(), easing2));
    }

    @Override
    public boolean isInfinite() {
        return InfiniteDefaults.isInfinite(this);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public int getDimensions() {
        return this.dimensions;
    }

    @Override
    public AnimationVector getInitialValue(AnimationVector v, AnimationVector v2, AnimationVector v3) {
        return InitialValueDefaults.getInitialValue(this, v, v2, v3);
    }

    @Override
    @NotNull
    public V getValue(long playTimeNanos, @NotNull V initialValue, @NotNull V targetValue, @NotNull V initialVelocity) {
        // Play time and the three vectors pass straight through to the delegate; this class keeps
        // no animation state of its own.
        return this.delegate.getValue(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    @NotNull
    public V getVelocity(long playTimeNanos, @NotNull V initialValue, @NotNull V targetValue, @NotNull V initialVelocity) {
        return this.delegate.getVelocity(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDuration(AnimationVector v, AnimationVector v2, AnimationVector v3) {
        return DurationDefaults.getDuration(this, v, v2, v3);
    }
}
