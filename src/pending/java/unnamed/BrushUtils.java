/*
 * Merges a brush with an override. merge prefers other and falls back to brush only where other
 * leaves a value open. resolveUnspecified supplies that fallback through a lambda that runs only
 * when it is needed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BrushUtils {
    @NotNull
    public static final Brush merge(Brush brush, @NotNull Brush other) {
        Brush result;
        // When both are solid, other's color is kept and its alpha goes through valueOrDefault,
        // with brush's alpha as the lazy fallback.
        if ((other instanceof SolidBrush) && (brush instanceof SolidBrush)) {
            final class AlphaFallback extends Lambda<Float> implements Function0<Float> {
                AlphaFallback() {
                    super(0);
                }

                @Override
                @NotNull
                public final Float invoke() {
                    return ((SolidBrush) brush).getAlpha();
                }
            }
            long color = ((SolidBrush) other).getColor();
            result = new SolidBrush(color, ColorUtilsKt.valueOrDefault(((SolidBrush) other).getAlpha(), new AlphaFallback()));
        } else if ((other instanceof SolidBrush) && !(brush instanceof SolidBrush)) {
            result = other;
        } else if ((other instanceof SolidBrush) || !(brush instanceof SolidBrush)) {
            final class FallbackBrush extends Lambda<Brush> implements Function0<Brush> {
                FallbackBrush() {
                    super(0);
                }

                @Override
                @NotNull
                public final Brush invoke() {
                    return brush;
                }
            }
            result = resolveUnspecified(other, new FallbackBrush());
        } else {
            // Remaining case: other is not solid and brush is, so brush is returned as it is.
            result = brush;
        }
        return result;
    }

    @NotNull
    public static final Brush resolveUnspecified(Brush brush, @NotNull Function0<? extends Brush> block) {
        return Intrinsics.areEqual(brush, Brush.Companion.Unspecified) ? block.invoke() : brush;
    }
}
