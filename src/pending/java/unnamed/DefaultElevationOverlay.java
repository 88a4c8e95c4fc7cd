/*
 * Exposes one shared ValueCalculator that, during composition, returns a packed color adjusted for
 * an elevation, reading the current Material colors to decide whether an overlay applies; trace
 * events bracket the work only while tracing is on.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.DpKt;

final class DefaultElevationOverlay implements ValueCalculator {

    @NotNull
    public static final DefaultElevationOverlay INSTANCE = new DefaultElevationOverlay();

    private DefaultElevationOverlay() {
    }

    @Override
    public long apply(long color, float elevation, @Nullable Composer composer, int n) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1687113661, n, -1, "androidx.compose.material.DefaultElevationOverlay.apply (ElevationOverlay.kt:68)");
        }
        long l = color;
        float f = elevation;
        Colors colors = MaterialTheme.INSTANCE.getColors(composer, 6);
        // Only dark themes get the elevation overlay
        if (DpKt.compare(f, DpKt.getDp(0)) > 0 && !colors.isLight()) {
            // The foreground from ElevationOverlayHelper is composited over the input color; at
            // zero elevation or in a light theme the input comes back unchanged.
            l = ColorUtils.compositeColor(ElevationOverlayHelper.calculateForegroundColor(l, f, composer, 0x70 & n | n & 0xE), l);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return l;
    }
}
