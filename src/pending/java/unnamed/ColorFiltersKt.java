/*
 * Builds Android ColorFilter objects from color values, blend modes and matrices, choosing the
 * platform class by API level. Blend filters use a platform blend-mode filter from API 29 and fall
 * back to PorterDuffColorFilter below that. Matrix values can be read back from a filter only from
 * API 26 onward.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class ColorFiltersKt {

    // Reading the matrix back from a ColorMatrixColorFilter needs API 26 or later.
    public static final boolean isColorMatrixSupported() {
        return 26 <= Build.VERSION.SDK_INT;
    }

    @NotNull
    public static final ColorFilter createBlendFilter(long color, int blendMode) {
        // Below API 29 the long color value is packed into an ARGB int, and the blend mode is
        // mapped to a PorterDuff mode.
        return Build.VERSION.SDK_INT >= 29
                ? BlendModeFilterFactory.INSTANCE.createFilter(color, blendMode)
                : new PorterDuffColorFilter(ColorUtils.toArgb(color), BlendModeConverter.toPorterDuffMode(blendMode));
    }

    @NotNull
    public static final ColorFilter createColorMatrixFilter(@NotNull float[] values) {
        return new ColorMatrixColorFilter(values);
    }

    @NotNull
    public static final float[] getColorMatrix(@NotNull ColorFilter colorFilter) {
        // This throws for two cases: on API levels below 26, and for any filter that is not a
        // ColorMatrixColorFilter. Both cases give the same message.
        if (!isColorMatrixSupported() || !(colorFilter instanceof ColorMatrixColorFilter)) {
            throw new IllegalArgumentException(
                "Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
        }
        return ColorMatrixHelper.INSTANCE.getColorMatrix((ColorMatrixColorFilter) colorFilter);
    }

    @NotNull
    public static final ColorFilter toColorFilter(@NotNull ColorFilterProvider colorFilterProvider) {
        // The provider supplies the filter itself, so this only forwards the call.
        return colorFilterProvider.getColorFilter();
    }
}
