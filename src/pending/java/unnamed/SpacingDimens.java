package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Shared spacing values in dp, computed once when the class loads.
 */
public final class SpacingDimens {
    @NotNull
    public static final SpacingDimens INSTANCE = new SpacingDimens();
    private static final float spacingSmall = ComposeUnits.dp(8);
    private static final float spacingLarge = ComposeUnits.dp(56);

    public final float getSpacingSmall() {
        return spacingSmall;
    }

    public final float getSpacingLarge() {
        return spacingLarge;
    }

    private SpacingDimens() {
    }
}
