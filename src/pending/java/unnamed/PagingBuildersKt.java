/*
 * Builds animation specs: a repeating spec around a timed spec, a keyframe spec from a config
 * block, an immediate spec, a spring config and an easing spec. Each $default variant reads a bit
 * mask in which each set bit replaces one argument with its default before calling the plain
 * builder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;

public final class PagingBuildersKt {
    /**
     * Returns null for a null input and otherwise the converter's toVector result for that input;
     * invokeMapper makes this available to other classes.
     */
    private static final <T, V extends AnimationVector> V mapNonNull(VectorConverter<T, V> $this$mapNonNull, T input) {
        if (input == null) {
            return null;
        }
        return (V) $this$mapNonNull.toVector().invoke(input);
    }

    @NotNull
    public static final <T> RepeatingSpec<T> createLoader(@NotNull TimedSpec<T> transformable, @NotNull RepeatMode repeatMode, long duration) {
        return new RepeatingSpec<>(transformable, repeatMode, duration, null);
    }

    public static RepeatingSpec createLoader$default(TimedSpec spec, RepeatMode mode, long j, int i, Object obj) {
        // Bit 2 defaults the mode to Restart and bit 4 defaults the offset. The spec has no
        // default, so mask 6 replaces both of the others.
        if ((i & 2) != 0) {
            mode = RepeatMode.Restart;
        }
        if ((i & 4) != 0) {
            j = StartOffsets.create$default(0, 0, 2, null);
        }
        return createLoader(spec, mode, j);
    }

    @NotNull
    public static final <T> KeyframeSpec<T> buildPagedState(@NotNull Function1<? super KeyframeSpec.Config<T>, Unit> init) {
        // init fills the config before the KeyframeSpec is built, so the spec sees everything the
        // block sets.
        KeyframeSpec.Config pagerState = new KeyframeSpec.Config<>();
        ((Function1) init).invoke(pagerState);
        return new KeyframeSpec<>(pagerState);
    }

    @NotNull
    public static final <T> ImmediateSpec<T> createQueue(int desiredSize) {
        return new ImmediateSpec<>(desiredSize);
    }

    public static ImmediateSpec createQueue$default(int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return createQueue(i);
    }

    @NotNull
    public static final <T> SpringConfig<T> createAnimationState(float dampingRatio, float stiffness, @Nullable T value) {
        return new SpringConfig<>(dampingRatio, stiffness, value);
    }

    public static SpringConfig createAnimationState$default(float f, float f2, Object obj, int i, Object obj2) {
        // Defaults are a damping ratio of 1.0, a stiffness of 1500 and a null value; mask 3
        // replaces only the first two.
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            f2 = 1500.0f;
        }
        if ((i & 4) != 0) {
            obj = null;
        }
        return createAnimationState(f, f2, obj);
    }

    @NotNull
    public static final <T> EasingSpec<T> createCache(int durationMillis, int delayMillis, @NotNull Easing easing) {
        return new EasingSpec<>(durationMillis, delayMillis, easing);
    }

    public static EasingSpec createCache$default(int i, int i2, Easing easing, int i3, Object obj) {
        // Defaults are 300 ms, no delay and the fast-out-slow-in easing from Interpolators.
        if ((i3 & 1) != 0) {
            i = 300;
        }
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            easing = Interpolators.getFastOutSlowInInterpolator();
        }
        return createCache(i, i2, easing);
    }

    public static final AnimationVector invokeMapper(VectorConverter mapper, Object input) {
        return mapNonNull(mapper, input);
    }
}
