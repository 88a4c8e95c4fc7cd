/*
 * Converts between platform BlendModeColorFilter objects and ColorFilterModel values, in both
 * directions, through ColorUtils and BlendModeConverter; a single shared INSTANCE is used, since
 * the constructor is private.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

import org.jetbrains.annotations.NotNull;

final class BlendModeFilterFactory {

    @NotNull
    public static final BlendModeFilterFactory INSTANCE = new BlendModeFilterFactory();

    @NotNull
    public final ColorFilterModel fromColorFilter(@NotNull BlendModeColorFilter filter) {
        // The model keeps the color, the blend mode as an int id, and the source filter itself;
        // the fourth argument is passed as null.
        return new ColorFilterModel(
            ColorUtils.colorFromArgb(filter.getColor()),
            BlendModeConverter.toBlendModeId(filter.getMode()),
            filter,
            null
        );
    }

    private BlendModeFilterFactory() {
    }

    @NotNull
    public final BlendModeColorFilter createColorFilter(long color, int blendModeId) {
        NoOp.doNothing();
        // The long color is turned to ARGB and the id back to a BlendMode before the filter is
        // built.
        return BlendModeColorFilters.create(ColorUtils.toArgb(color), BlendModeConverter.toBlendMode(blendModeId));
    }

}
