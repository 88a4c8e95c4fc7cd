/*
 * Holds the state of one running animation. The current value and the running flag are Compose
 * snapshot state, so composition that reads them is invalidated when they change. Frame time, play
 * time and the velocity vector are plain fields that a frame loop reads and writes through the
 * setters. The type converter turns the vector form back into T, and finish stops the animation
 * before running the completion callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class AnimatedValueState<T, V extends AnimationVector> {
    private final T initialValue;
    @NotNull
    private final Function0<Unit> onFinished;
    /**
     * Snapshot state with structural equality, so setRunning with the value it already holds
     * triggers no recomposition.
     */
    private final MutableState runningState;
    private final long durationNanos;
    private long lastFrameTimeNanos;
    private long playTimeNanos;
    @NotNull
    private final TwoWayConverter<T, V> typeConverter;
    @NotNull
    private V velocityVector;
    private final MutableState valueState;

    public AnimatedValueState(T initialValue, @NotNull TwoWayConverter<T, V> typeConverter, @NotNull V initialVelocityVector, long lastFrameTimeNanos, T targetValue, long durationNanos, boolean initialIsRunning, @NotNull Function0<Unit> onFinished) {
        this.typeConverter = typeConverter;
        this.initialValue = targetValue;
        this.durationNanos = durationNanos;
        this.onFinished = onFinished;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        // The velocity passed in is copied, so later changes to the caller's vector do not reach
        // this state; setVelocityVector, by contrast, stores the given vector as is.
        this.velocityVector = AnimationVectorsKt.copy(initialVelocityVector);
        this.playTimeNanos = lastFrameTimeNanos;
        // Starts at Long.MIN_VALUE and stays there until setLastFrameTimeNanos is called.
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.runningState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(initialIsRunning), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void finish() {
        // Running is cleared before the callback runs, so onFinished already sees isRunning()
        // return false.
        setRunning(false);
        this.onFinished.invoke();
    }

    public final long getLastFrameTimeNanos() {
        return this.lastFrameTimeNanos;
    }

    public final long getPlayTimeNanos() {
        return this.playTimeNanos;
    }

    public final long getDurationNanos() {
        return this.durationNanos;
    }

    public final T getValue() {
        return (T) this.valueState.getValue();
    }

    public final T getValueFromVector() {
        // Converts the current velocity vector through the converter's convertFromVector;
        // valueState is not read here.
        return this.typeConverter.getConvertFromVector().invoke(this.velocityVector);
    }

    @NotNull
    public final V getVelocityVector() {
        return this.velocityVector;
    }

    public final boolean isRunning() {
        return ((Boolean) this.runningState.getValue()).booleanValue();
    }

    public final void setLastFrameTimeNanos(long lastFrameTimeNanos) {
        this.lastFrameTimeNanos = lastFrameTimeNanos;
    }

    public final void setPlayTimeNanos(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }

    public final void setRunning(boolean value) {
        this.runningState.setValue(Boolean.valueOf(value));
    }

    public final void setValue(T value) {
        this.valueState.setValue(value);
    }

    public final void setVelocityVector(@NotNull V v) {
        this.velocityVector = v;
    }
}
