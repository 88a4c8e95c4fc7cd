/*
 * Wraps a duration-based spec so that it repeats without end. Play time is shifted by a start
 * offset and folded into one iteration, which runs backwards on alternate passes in reverse mode.
 * durationOf reports Long.MAX_VALUE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;

public final class xmc<V extends AnimationVector> implements VectorMath<V> {
    @NotNull
    private final DurationBasedSpec<V> animationSpec;
    private final long durationNanos;
    private final long startOffsetNanos;
    @NotNull
    private final RepeatMode repeatMode;

    private xmc(DurationBasedSpec<V> animationSpec, RepeatMode repeatMode, long startOffsetMillis) {
        this.animationSpec = animationSpec;
        this.repeatMode = repeatMode;
        // One iteration lasts delay plus duration, converted from milliseconds to nanoseconds; for
        // example, a 100 ms delay and a 200 ms duration give 300,000,000 ns.
        this.durationNanos = (animationSpec.getDelayMillis() + animationSpec.getDurationMillis()) * 1000000L;
        this.startOffsetNanos = 1000000L * startOffsetMillis;
    }

    // In reverse mode every odd iteration runs backwards.
    private final long getRepeatedPlayTime(long playTimeNanos) {
        if (playTimeNanos + this.startOffsetNanos <= 0) {
            // Times at or before the offset start point clamp to the beginning of the first
            // iteration.
            return 0;
        }
        long normalizedPlayTime = playTimeNanos + this.startOffsetNanos;
        // Example with a 300 ms iteration and no offset: at 400 ms, iterations is 1, so Restart
        // gives 100 ms while Reverse gives 2 × 300 − 400 = 200 ms. At 700 ms, both give 100 ms.
        long iterations = normalizedPlayTime / this.durationNanos;
        if (this.repeatMode == RepeatMode.Restart || iterations % 2 == 0) {
            return normalizedPlayTime - iterations * this.durationNanos;
        }
        return ((iterations + 1) * this.durationNanos) - normalizedPlayTime;
    }

    private final V getStartValueForRepeat(long playTimeNanos, V initialValue, V initialVelocity, V targetValue) {
        // Within the first iteration the caller's initialVelocity is returned unchanged. After
        // that, the wrapped spec's scaleAndSubtract result at durationNanos − startOffsetNanos is
        // used instead.
        if (playTimeNanos + this.startOffsetNanos <= this.durationNanos) {
            return initialVelocity;
        }
        return this.animationSpec.scaleAndSubtract(this.durationNanos - this.startOffsetNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public boolean isZero() {
        return true;
    }

    @Override
    public AnimationVector add(AnimationVector v1, AnimationVector v2, AnimationVector v3) {
        return VectorMathDefaults.add(this, v1, v2, v3);
    }

    @Override
    @NotNull
    public V scaleAndAdd(long playTimeNanos, @NotNull V initialValue, @NotNull V targetValue, @NotNull V initialVelocity) {
        return this.animationSpec.scaleAndAdd(getRepeatedPlayTime(playTimeNanos), initialValue, targetValue, getStartValueForRepeat(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    @NotNull
    public V scaleAndSubtract(long playTimeNanos, @NotNull V initialValue, @NotNull V targetValue, @NotNull V initialVelocity) {
        return this.animationSpec.scaleAndSubtract(getRepeatedPlayTime(playTimeNanos), initialValue, targetValue, getStartValueForRepeat(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public long durationOf(@NotNull V v1, @NotNull V v2, @NotNull V v3) {
        return Long.MAX_VALUE;
    }

    /**
     * Public constructor that only forwards to the private one; the marker argument is ignored.
     */
    public xmc(DurationBasedSpec durationBasedSpec, RepeatMode repeatMode, long startOffsetMillis, DefaultConstructorMarker marker) {
        this(durationBasedSpec, repeatMode, startOffsetMillis);
    }
}
