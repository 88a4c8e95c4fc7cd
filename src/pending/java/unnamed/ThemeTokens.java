/*
 * Singleton table of theme tokens: colors, typography styles, a shape and two sizes, all fixed
 * when the class initializes and read through getters on Instance. Some fields alias others rather
 * than naming an enum constant: the icon, text and border colors all resolve to ColorToken.Primary
 * through a chain.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.DpKt;

public final class ThemeTokens {

    @NotNull
    public static final ThemeTokens Instance = new ThemeTokens();

    @NotNull
    private static final ColorToken primaryColor = ColorToken.Primary;

    /**
     * Static fields initialize top to bottom, so each alias reads the field above it after it has
     * been set. Moving an alias above its source would make it read null.
     */
    @NotNull
    private static final ColorToken primaryIconColor = primaryColor;

    @NotNull
    private static final ColorToken primaryTextColor = primaryIconColor;

    @NotNull
    private static final TypographyToken labelLargeStyle = TypographyToken.LabelLarge;

    @NotNull
    private static final ColorToken primaryBorderColor = primaryTextColor;

    @NotNull
    private static final ColorToken surfaceColor = ColorToken.Surface;

    /**
     * Read once from SpacingDp when the class initializes.
     */
    private static final float defaultSize = SpacingDp.INSTANCE.getSpacingSm();

    @NotNull
    private static final ShapeToken cornerExtraLargeShape = ShapeToken.CornerExtraLarge;

    @NotNull
    private static final ColorToken surfaceTintColor = ColorToken.SurfaceTint;

    @NotNull
    private static final ColorToken onSurfaceColor = ColorToken.OnSurface;

    @NotNull
    private static final TypographyToken headlineSmallStyle = TypographyToken.HeadlineSmall;

    @NotNull
    private static final ColorToken onSurfaceVariantColor = ColorToken.OnSurfaceVariant;

    @NotNull
    private static final TypographyToken bodyMediumStyle = TypographyToken.BodyMedium;

    @NotNull
    private static final ColorToken secondaryColor = ColorToken.Secondary;

    /**
     * A fixed 24 dp size, converted through DpKt.getDp.
     */
    private static final float iconSize = DpKt.getDp(24.0f);

    @NotNull
    public final ColorToken getPrimaryTextColor() {
        return primaryTextColor;
    }

    @NotNull
    public final TypographyToken getLabelLargeStyle() {
        return labelLargeStyle;
    }

    @NotNull
    public final ColorToken getSurfaceColor() {
        return surfaceColor;
    }

    public final float getDefaultSize() {
        return defaultSize;
    }

    @NotNull
    public final ShapeToken getCornerExtraLargeShape() {
        return cornerExtraLargeShape;
    }

    @NotNull
    public final ColorToken getOnSurfaceColor() {
        return onSurfaceColor;
    }

    @NotNull
    public final TypographyToken getHeadlineSmallStyle() {
        return headlineSmallStyle;
    }

    @NotNull
    public final ColorToken getSecondaryColor() {
        return secondaryColor;
    }

    @NotNull
    public final ColorToken getOnSurfaceVariantColor() {
        return onSurfaceVariantColor;
    }

    @NotNull
    public final TypographyToken getBodyMediumStyle() {
        return bodyMediumStyle;
    }

    /**
     * Private, so Instance is the only instance.
     */
    private ThemeTokens() {
    }
}
