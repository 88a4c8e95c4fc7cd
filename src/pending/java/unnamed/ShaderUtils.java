/*
 * Static helpers that pass linear and radial gradient requests to ShaderBuilder with every
 * argument unchanged and return its Shader.
 */
package unnamed;

import android.graphics.Shader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;

public final class ShaderUtils {
    @NotNull
    public static final Shader linearGradient(@NotNull GradientSpec gradient, int width, int height) {
        return ShaderBuilder.linearGradient(gradient, width, height);
    }

    /**
     * The center arrives as two long values and the tile mode as an int, and all five reach
     * ShaderBuilder as given.
     */
    @NotNull
    public static final Shader radialGradient(long centerX, long centerY, @NotNull List<Color> colorsList,
                                              @Nullable List<Float> stops, int tileMode) {
        return ShaderBuilder.radialGradient(centerX, centerY, colorsList, stops, tileMode);
    }
}
