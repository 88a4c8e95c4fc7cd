/*
 * Snap-spec animation that interpolates vector values between timed keyframes; each keyframe maps
 * a millisecond time to a value and to the easing used from that point on. getValueFromNanos
 * returns exact keyframe values, falls back to the initial or target value at the ends, and
 * otherwise lerps between the nearest keyframes around the current time. getVelocityFromNanos
 * samples that value one millisecond apart. Results are written into two lazily allocated vectors
 * that are reused, so each returned vector is overwritten by the next call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.VectorizedSnapSpec;
import kotlin.Pair;

public final class KeyframeAnimation<V extends NumericVector> implements VectorizedSnapSpec<V> {
    private final int startIndex;
    private final int endIndex;

    @NotNull
    private final Map<Integer, Pair<V, EasingCurve>> keyframes;
    private V valueVector;
    private V velocityVector;

    public KeyframeAnimation(
            @NotNull Map<Integer, ? extends Pair<? extends V, ? extends EasingCurve>> keyframes,
            int startIndex,
            int endIndex) {
        // Keeps the caller's map itself under an unchecked cast, so later changes to that map
        // affect this animation.
        this.keyframes = (Map<Integer, Pair<V, EasingCurve>>) (Map) keyframes;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public int getDurationMillis() {
        return startIndex;
    }

    @Override
    public int getDelayMillis() {
        return endIndex;
    }

    @Override
    @NotNull
    public V getValueFromNanos(long playTimeNanos, @NotNull V initialValue,
               @NotNull V targetValue, @NotNull V initialVelocity) {

        // Play time becomes whole milliseconds before the lookup: for example, 150,400,000 ns
        // gives 150 ms, so keyframe keys match only at millisecond resolution.
        int timeMillis = (int) AnimationTimeUtils.clampPlayTimeMillis(this, playTimeNanos / (long) 1000000);

        // An exact keyframe hit wins over the end checks, so a keyframe at 0 or at the duration
        // replaces initialValue or targetValue there.
        if (keyframes.containsKey(timeMillis)) {
            return (V) ((Pair) MapsKt.getValue(keyframes, timeMillis)).getFirst();
        } else if (timeMillis >= getDurationMillis()) {
            return targetValue;
        } else if (timeMillis <= 0) {
            return initialValue;
        } else {
            // These are the defaults when no keyframe bounds the time: the start is 0 with
            // initialValue and the default easing, and the end is the duration with targetValue.
            int endDuration = getDurationMillis();
            EasingCurve easing = EasingCurves.getDefault();

            V endVal = targetValue;
            int startDuration = 0;
            NumericVector startVal = initialValue;

            for (Iterator<Map.Entry<Integer, Pair<V, EasingCurve>>> iterator = keyframes.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = iterator.next();
                int time = ((Number) entry.getKey()).intValue();
                Pair frame = (Pair) entry.getValue();
                if (timeMillis > time && time >= startDuration) {
                    // the latest keyframe before the current time supplies the start value and easing
                    startVal = (NumericVector) frame.getFirst();
                    easing = (EasingCurve) frame.getSecond();
                    startDuration = time;
                } else if (timeMillis < time && time <= endDuration) {
                    endVal = (V) frame.getFirst();
                    endDuration = time;
                }
            }

            // The divisor is positive because the time lies strictly between start and end.
            // Continuing the example, the fraction is the start keyframe's easing applied to
            // (150-100)/(200-100) = 0.5.
            float fraction = easing.transform((float) (timeMillis - startDuration) / (float) (endDuration - startDuration));
            ensureVectors(initialValue);
            int i = 0;

            // Each component is lerped separately, over as many components as startVal has.
            for (int size = startVal.getSize(); i < size; ++i) {
                V valueVector = this.valueVector;
                if (valueVector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    valueVector = null;
                }
                valueVector.set(i, Interpolation.lerp(startVal.get(i), endVal.get(i), fraction));
            }

            V valueVector = this.valueVector;
            if (valueVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                valueVector = null;
            }

            return valueVector;
        }
    }


    /**
     * Both vectors are created on first use from the given value and kept afterwards; once they
     * exist, the argument is ignored.
     */
    private final void ensureVectors(V force) {
        if (valueVector == null) {
            valueVector = NumericVectors.newInstance(force);
            velocityVector = NumericVectors.newInstance(force);
        }

    }

    @Override
    @NotNull
    public V getVelocityFromNanos(long playTimeNanos, @NotNull V initialValue,
                 @NotNull V targetValue, @NotNull V initialVelocity) {

        // At or before time 0, the caller's initial velocity is returned unchanged.
        long durationMillis = AnimationTimeUtils.clampPlayTimeMillis(this, playTimeNanos / 1000000L);
        if (durationMillis <= 0) {
            return initialVelocity;
        } else {
            NumericVector start = AnimationTimeUtils.valueAtMillis(this, durationMillis - (long) 1, initialValue,
                    targetValue, initialVelocity);
            NumericVector end = AnimationTimeUtils.valueAtMillis(this, durationMillis, initialValue,
                    targetValue, initialVelocity);
            ensureVectors(initialValue);

            int i = 0;

            for (int size = start.getSize(); i < size; ++i) {
                V velocityVector = this.velocityVector;
                if (velocityVector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                    velocityVector = null;
                }
                // Each component is the difference between the two samples taken one millisecond
                // apart, multiplied by 1000 to give a per-second rate.
                velocityVector.set(i,
                        (start.get(i) - end.get(i)) * (float) 1000);
            }

            V velocityVector = this.velocityVector;
            if (velocityVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                velocityVector = null;
            }

            return velocityVector;
        }

    }

    @Override
    public boolean isInfinite() {
        // Infinity, end velocity and total duration come from shared default implementations
        // applied to this spec.
        return FiniteSpecDefaults.isInfinite(this);
    }

    @Override
    public NumericVector getEndVelocity(NumericVector playTimeNanos, NumericVector initialValue, NumericVector targetValue) {
        return EndVelocityDefaults.getEndVelocity(this, playTimeNanos, initialValue, targetValue);
    }

    @Override
    public long getDurationNanos(NumericVector initialValue, NumericVector targetValue, NumericVector initialVelocity) {
        return DurationSpecDefaults.getDurationNanos(this, initialValue, targetValue, initialVelocity);
    }
}
