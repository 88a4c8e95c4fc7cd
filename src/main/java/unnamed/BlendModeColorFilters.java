package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeColorFilters {

    /**
     * Creates a blend mode color filter.
     *
     * @param color the source color used in the blend operation
     * @param mode the blend mode to apply. See {@link BlendMode}
     *
     * @return a color filter with the specified color and blend mode.
     */
    public static BlendModeColorFilter create(int color, BlendMode mode) {
        // BlendModeColorFilter exists only from API 29 on, so callers must check the SDK level
        // first.
        return new android.graphics.BlendModeColorFilter(color, mode);
    }
}
