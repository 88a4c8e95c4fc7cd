package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScaleConfig {
    @NotNull
    public static final ScaleConfig instance = new ScaleConfig();
    /**
     * Computed once when the class loads, so every caller sees the same value.
     */
    private static final float defaultSpacing = ds3.g(4);
    @NotNull
    private static final v4b<Float> zoomRange = new v4b<>(1.0f, 50.0f, Float.valueOf(0.001f));

    public final float getDefaultSpacing() {
        return defaultSpacing;
    }

    private ScaleConfig() {
    }
}
