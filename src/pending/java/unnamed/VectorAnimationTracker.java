/*
 * Applies a one-dimensional FloatDecayAnimationSpec to each component of an AnimVector.
 * updateValue, updateVelocity and updateTarget each create their own output vector lazily from the
 * first initialValue they see, then overwrite and return that same vector on every later call, so
 * a caller must copy a result before the next call if it needs to keep it. estimateDuration
 * reports the duration of the slowest component.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.FloatDecayAnimationSpec;

final class VectorAnimationTracker<V extends AnimVector> implements VectorDecaySpec<V> {
    @NotNull
    private final FloatDecayAnimationSpec decaySpec;
    /**
     * Read once from the spec in the constructor and returned unchanged by getAbsThreshold.
     */
    private final float absThreshold;
    /**
     * Output buffers that stay null until the matching method first runs; the first initialValue
     * fixes their component count.
     */
    private V valueVector;
    private V velocityVector;
    private V targetVector;

    public VectorAnimationTracker(@NotNull FloatDecayAnimationSpec decaySpec) {
        this.decaySpec = decaySpec;
        this.absThreshold = decaySpec.getAbsVelocityThreshold();
    }

    @Override
    public float getAbsThreshold() {
        return absThreshold;
    }

    @Override
    @NotNull
    public V updateVelocity(long playTime, @NotNull V initialValue, @NotNull V initialVelocity) {
        // AnimVectors.newInstance receives initialValue so the buffer gets its component count;
        // estimateDuration creates this same buffer if it runs first.
        if (velocityVector == null) {
            velocityVector = AnimVectors.newInstance(initialValue);
        }

        V vV = velocityVector;
        if (vV == null) {
            // Guard in the style of a Kotlin lateinit read: a null field at this point throws
            // UninitializedPropertyAccessException, so the null assignment after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            vV = null;
        }

        int size = vV.getSize();

        // Component i uses only initialValue[i] and initialVelocity[i], so each component decays
        // independently of the others.
        for(int i = 0; i < size; ++i) {
            V vector = velocityVector;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                vector = null;
            }

            vector.set(i, decaySpec.getVelocityFromNanos(playTime, initialValue.get(i), initialVelocity.get(i)));
        }

        V result = this.velocityVector;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            result = null;
        }

        return result;
    }

    @Override
    @NotNull
    public V updateValue(long playTime, @NotNull V initialValue, @NotNull V initialVelocity) {
        // Follows the same reuse rule as updateVelocity but with its own buffer, so value and
        // velocity results never share storage.
        if (valueVector == null) {
            valueVector = AnimVectors.newInstance(initialValue);
        }

        V vV = valueVector;
        if (vV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            vV = null;
        }

        int size = vV.getSize();

        for(int i = 0; i < size; ++i) {
            V vector = valueVector;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                vector = null;
            }

            vector.set(i, decaySpec.getValueFromNanos(playTime, initialValue.get(i), initialVelocity.get(i)));
        }

        V result = valueVector;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            result = null;
        }

        return result;
    }

    @Override
    @NotNull
    public V updateTarget(@NotNull V initialValue, @NotNull V initialVelocity) {
        if (targetVector == null) {
            targetVector = AnimVectors.newInstance(initialValue);
        }

        V vV = targetVector;
        if (vV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            vV = null;
        }

        int size = vV.getSize();

        for(int i = 0; i < size; ++i) {
            V vector = targetVector;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                vector = null;
            }

            // getTargetValue takes no play time, so the target depends only on the starting value
            // and velocity.
            vector.set(i, decaySpec.getTargetValue(initialValue.get(i), initialVelocity.get(i)));
        }

        V result = targetVector;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            result = null;
        }

        return result;
    }

    @Override
    public long estimateDuration(@NotNull V initialValue, @NotNull V initialVelocity) {
        // Only this buffer's size is used here; its contents are not written.
        if (velocityVector == null) {
            velocityVector = AnimVectors.newInstance(initialValue);
        }

        V vV = velocityVector;
        if (vV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            vV = null;
        }

        int size = vV.getSize();
        long maxDuration = 0L;

        // Keeps the largest duration across components: components of 120, 300 and 80 nanoseconds
        // give 300, and zero components give 0.
        for(int i = 0; i < size; ++i) {
            long duration = decaySpec.getDurationNanos(initialValue.get(i), initialVelocity.get(i));
            maxDuration = duration > maxDuration ? duration : maxDuration;
        }

        return maxDuration;
    }
}
