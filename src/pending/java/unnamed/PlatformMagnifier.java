package unnamed;

import android.view.View;
import android.widget.Magnifier;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Density;

/**
 * Singleton factory that always reports support and builds android.widget.Magnifier instances.
 */
public final class PlatformMagnifier implements MagnifierFactory {
    @NotNull
    public static final PlatformMagnifier INSTANCE = new PlatformMagnifier();
    private static final boolean available = true;

    private PlatformMagnifier() {
    }

    @Override
    public boolean isSupported() {
        return available;
    }

    @Override
    public @NotNull MagnifierWrapper create(
            @NotNull View view,
            boolean useTextDefault,
            long size,
            float cornerRadius,
            float elevation,
            boolean clippingEnabled,
            @NotNull Density density,
            float initialZoom
    ) {
        // The text-default path ignores every other argument and keeps the platform defaults.
        if (useTextDefault) {
            return new MagnifierWrapper(new Magnifier(view));
        }

        // Size, corner radius and elevation are converted through density before they reach the
        // builder.
        long sizePx = density.toSize(size);
        float cornerRadiusPx = density.toPx(cornerRadius);
        float elevationPx = density.toPx(elevation);

        Magnifier.Builder builder = new Magnifier.Builder(view);

        // An unspecified size or a NaN value leaves the builder default in place, so no sentinel
        // is passed on.
        if (sizePx != Size2.Companion.getUnspecified()) {
            builder.setSize(
                    MathKt.roundToInt(Size2.getWidth(sizePx)),
                    MathKt.roundToInt(Size2.getHeight(sizePx))
            );
        }

        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }

        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }

        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }

        builder.setClippingEnabled(clippingEnabled);

        Magnifier magnifier = builder.build();
        return new MagnifierWrapper(magnifier);
    }

    public static final class MagnifierWrapper extends PlatformMagnifierFactory.PlatformMagnifier {
        public MagnifierWrapper(@NotNull Magnifier magnifier) {
            super(magnifier);
        }

        @Override
        public void show2(long sourceCenter, long magnifierCenter, float zoom) {
            // A NaN zoom keeps the current zoom.
            if (!Float.isNaN(zoom)) {
                getMagnifier().setZoom(zoom);
            }
            // Without a specified magnifier center, only the source point is passed and the
            // platform places the magnifier.
            if (FloatPairUtils.isSpecified(magnifierCenter)) {
                getMagnifier().show(
                        Duration.getX(sourceCenter),
                        Duration.getY(sourceCenter),
                        Duration.getX(magnifierCenter),
                        Duration.getY(magnifierCenter)
                );
            } else {
                getMagnifier().show(
                        Duration.getX(sourceCenter),
                        Duration.getY(sourceCenter)
                );
            }
        }
    }
}
