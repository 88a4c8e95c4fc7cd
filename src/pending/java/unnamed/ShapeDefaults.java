/*
 * Builds GradientSpec values through bk.a. createWithDefaults replaces selected arguments with
 * defaults according to mask bits and then calls create.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.graphics.ImageBitmapConfig;

public final class ShapeDefaults {

    @NotNull
    public static final GradientSpec create(int width, int height, int config, boolean hasAlpha, @NotNull ColorSpace2 colorSpace) {
        return bk.a(width, height, config, hasAlpha, colorSpace);
    }

    // Substitutes defaults for the arguments whose bits are set in mask
    public static GradientSpec createWithDefaults(int width, int height, int config, boolean hasAlpha, ColorSpace2 colorSpace, int mask, Object marker) {
        // Only bits 4, 8 and 0x10 are read; width and height have no default. Example: with mask
        // 0x0C, config becomes ImageBitmapConfig.Companion.b(), hasAlpha becomes true and
        // colorSpace is kept. The marker argument is ignored.
        int resolvedConfig = (mask & 4) == 0 ? config : ImageBitmapConfig.Companion.b();
        if ((mask & 8) != 0) {
            hasAlpha = true;
        }
        ColorSpace2 resolvedColorSpace = (mask & 0x10) == 0 ? colorSpace : fh1.a.w();
        return create(width, height, resolvedConfig, hasAlpha, resolvedColorSpace);
    }
}
