/*
 * Describes a tween animation by duration, delay and easing, and turns itself into a
 * VectorizedTweenSpec with the same three values when asked to transform. equals and hashCode both
 * use exactly those three fields, so equal specs hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedTweenSpec;

public final class TweenSpec<T> implements Transformable<T> {

    private final int durationMillis;
    private final int delayMillis;
    @NotNull
    private final Easing easing;

    public TweenSpec() {
        // Mask 7 sets all three bits, giving 300 ms duration, 0 ms delay and the fast-out-slow-in
        // easing; the zero and null arguments are never used.
        this(0, 0, (Easing)null, 7, (DefaultConstructorMarker)null);
    }

    public TweenSpec(int durationMillis, int delayMillis, @NotNull Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    // Each set bit in the mask selects the default for the matching argument
    public TweenSpec(int durationMillis, int delayMillis, Easing easing, int mask, DefaultConstructorMarker marker) {
        // For example mask 5 keeps the given delay but takes 300 for duration and the default
        // easing.
        this((mask & 1) != 0 ? 300 : durationMillis,
                (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? Interpolators.getFastOutSlowInInterpolator() : easing);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof TweenSpec ?
                ((TweenSpec)other).durationMillis == this.durationMillis
                        && ((TweenSpec)other).delayMillis == this.delayMillis
                        && Intrinsics.areEqual(((TweenSpec)other).easing, this.easing) : false;
    }

    @Override
    @NotNull
    public <V extends AnimationVector> VectorizedTweenSpec<V> transform(@NotNull TwoWayConverter<T, V> converter) {
        // The converter is not consulted; only the stored timing and easing are passed on.
        return new VectorizedTweenSpec<>(this.durationMillis, this.delayMillis, this.easing);
    }

    @Override
    public int hashCode() {
        return (this.durationMillis * 31 + this.easing.hashCode()) * 31 + this.delayMillis;
    }

}
