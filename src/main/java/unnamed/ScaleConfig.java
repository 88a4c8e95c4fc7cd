/*
 * Singleton holding a fixed spacing of 4.0, read through getDefaultSpacing, and a private spring
 * specification.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Dp;
import androidx.compose.animation.core.SpringSpec;

public final class ScaleConfig {
    @NotNull
    public static final ScaleConfig instance = new ScaleConfig();
    private static final float defaultSpacing = 4.0F;
    @NotNull
    private static final SpringSpec<Float> zoomRange = new SpringSpec<>(1.0f, 50.0f, Float.valueOf(0.001f));

    public final float getDefaultSpacing() {
        return defaultSpacing;
    }

    private ScaleConfig() {
    }
}
