/*
 * Float and colour helpers for text: fall back when a float is NaN, interpolate a text foreground,
 * and scale a colour's alpha.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;

public final class ColorUtilsKt {
    public static final float takeOrElse(float value, Function0 defaultValue) {
        return resolveNaN(value, defaultValue);
    }

    @NotNull
    public static final TextForeground lerp(@NotNull TextForeground start, @NotNull TextForeground stop, float fraction) {
        // Two plain colours blend through ColorMath.lerp. Two brushes pick one brush discretely
        // and blend their alphas. A brush mixed with a colour picks start or stop whole.
        return (!(start instanceof BrushForeground) && !(stop instanceof BrushForeground)) ? TextForeground.Companion.fromColor(ColorMath.lerp(start.getColor(), stop.getColor(), fraction)) : ((start instanceof BrushForeground) && (stop instanceof BrushForeground)) ? TextForeground.Companion.fromBrush(DiscreteLerp.pick(((BrushForeground) start).getBrush(), ((BrushForeground) stop).getBrush(), fraction), FloatLerp.lerp(start.getAlpha(), stop.getAlpha(), fraction)) : DiscreteLerp.pick(start, stop, fraction);
    }

    public static final long multiplyAlpha(long j, float f) {
        // NaN or a factor of 1 or more returns the colour unchanged, so alpha is never raised. For
        // example, alpha 0.8 with f 0.5 becomes 0.4.
        return (Float.isNaN(f) || f >= 1.0f) ? j : Color.copyDefault(j, Color.alpha(j) * f, 0.0f, 0.0f, 0.0f, 14, (Object)null);
    }

    private static final float resolveNaN(float f, Function0<Float> clickListenerCallback) {
        if (Float.isNaN(f)) {
            return ((Number) clickListenerCallback.invoke()).floatValue();
        }
        return f;
    }
}
