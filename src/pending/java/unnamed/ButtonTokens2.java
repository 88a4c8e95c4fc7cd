/*
 * Holds a fixed set of button design tokens in static fields, exposed through the single INSTANCE
 * and its getters. The static block assigns root values once: color, shape and typography tokens,
 * dp sizes via DpKt.getDp, and spacing values from SpacingDp. The remaining fields are built as
 * aliases of fields assigned earlier, so a getter's name can differ from the field it returns, and
 * the value it resolves to follows the alias chain.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.DpKt;

public final class ButtonTokens2 {

    @NotNull
    private static final ColorToken primaryColor;

    @NotNull
    public static final ButtonTokens2 INSTANCE;

    @NotNull
    private static final ShapeToken cornerShape;
    private static final float smallSize;
    @NotNull
    private static final ColorToken onSurfaceColor;
    private static final float pressedOpacity;
    private static final float draggedOpacity;
    private static final float focusOpacity;
    private static final float iconSize;
    private static final float trailingIconSize;
    private static final float iconPadding;
    private static final float minHeight;
    @NotNull
    private static final ColorToken textColor;
    @NotNull
    private static final TypographyToken labelTypography;
    @NotNull
    private static final ColorToken onPrimaryColor;

    private static final float elevation;
    private static final float hoverOpacity;
    @NotNull
    private static final ColorToken containerColor;

    @NotNull
    private static final ColorToken surfaceColor;

    @NotNull
    private static final ColorToken surfaceVariantColor;

    @NotNull
    private static final ShapeToken buttonShape;

    @NotNull
    private static final ColorToken iconColor;

    @NotNull
    private static final ColorToken disabledColor;

    @NotNull
    private static final ColorToken activeIconColor;

    @NotNull
    private static final ShapeToken outlineShape;

    @NotNull
    private static final ColorToken outlineColor;

    @NotNull
    private static final ColorToken onPrimaryContent;

    private static final float borderWidth;

    @NotNull
    private static final ColorToken borderColor;

    @NotNull
    private static final ShapeToken checkboxShape;

    private static final float strokeWidth;

    @NotNull
    private static final ColorToken focusColor;

    @NotNull
    private static final ColorToken onSurfaceVariantColor;

    @NotNull
    public final ColorToken getPrimaryColor() {
        return this.primaryColor;
    }

    @NotNull
    public final ColorToken getSurfaceColor() {

        // Returns onSurfaceColor, which is ColorToken.OnSurface.
        return this.onSurfaceColor;
    }

    @NotNull
    public final ColorToken getSurfaceTintColor() {

        return this.containerColor;
    }

    @NotNull
    public final ColorToken getIconColor() {
        return this.surfaceColor;
    }

    @NotNull
    public final ColorToken getLabelColor() {
        // Returns activeIconColor, which resolves to ColorToken.Primary.
        return this.activeIconColor;
    }

    public final float getIconSize() {
        return this.iconSize;
    }

    @NotNull
    public final ShapeToken getShape() {
        return this.buttonShape;
    }

    public final float getPaddingWidth() {
        return this.iconPadding;
    }

    @NotNull
    public final ColorToken getContainerColor() {
        // Returns surfaceVariantColor, which is ColorToken.SurfaceVariant.
        return this.surfaceVariantColor;
    }

    public final float getElevation() {
        return this.elevation;
    }

    public final float getHeight() {
        return this.minHeight;
    }

    @NotNull
    public final ColorToken getOutlineColor() {
        // Returns borderColor, which resolves to ColorToken.OnPrimary.
        return this.borderColor;
    }


    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @NotNull
    public final ColorToken getFocusColor() {
        return this.focusColor;
    }

    @NotNull
    public final ColorToken getHoverColor() {
        return this.onSurfaceVariantColor;
    }

    static {

        // INSTANCE is created first; the constructor is empty, so it reads no field before the
        // block assigns it. Each alias below copies a field already assigned above it, so moving a
        // line ahead of its source breaks the chain.
        ButtonTokens2 instance = new ButtonTokens2();
        INSTANCE = instance;
        primaryColor = ColorToken.Primary;
        smallSize = DpKt.getDp((float) 4.0);
        cornerShape = ShapeToken.CornerFull;
        onSurfaceColor = ColorToken.OnSurface;
        // Trace: containerColor = onSurfaceColor = OnSurface, then surfaceColor = containerColor
        // and focusColor = surfaceColor, so getSurfaceTintColor, getIconColor and getFocusColor
        // all return OnSurface, as getSurfaceColor does.
        containerColor = onSurfaceColor;
        SpacingDp spacing = SpacingDp.INSTANCE;
        focusOpacity = spacing.getSpacingNone();
        surfaceColor = containerColor;
        iconColor = primaryColor;
        // activeIconColor = iconColor = primaryColor = ColorToken.Primary; disabledColor,
        // outlineColor and textColor copy this same chain further down.
        activeIconColor = iconColor;
        hoverOpacity = spacing.getSpacingXxs();
        iconSize = DpKt.getDp((float) 20.0);
        // buttonShape = cornerShape = ShapeToken.CornerFull, the value getShape returns;
        // outlineShape and checkboxShape copy it in turn.
        buttonShape = cornerShape;
        iconPadding = DpKt.getDp((float) 20.0);
        disabledColor = activeIconColor;
        surfaceVariantColor = ColorToken.SurfaceVariant;
        elevation = DpKt.getDp((float) 4.0);
        outlineShape = buttonShape;
        outlineColor = disabledColor;
        pressedOpacity = spacing.getSpacingNone();
        trailingIconSize = DpKt.getDp((float) 28.0);
        onPrimaryColor = ColorToken.OnPrimary;
        labelTypography = TypographyToken.LabelMedium;
        textColor = outlineColor;
        minHeight = DpKt.getDp((float) 40.0);
        draggedOpacity = spacing.getSpacingNone();
        onPrimaryContent = onPrimaryColor;
        borderWidth = DpKt.getDp((float) 1.0F);
        // borderColor = onPrimaryContent = onPrimaryColor = ColorToken.OnPrimary, which is what
        // getOutlineColor returns, while the outlineColor field resolves to Primary.
        borderColor = onPrimaryContent;
        checkboxShape = outlineShape;
        strokeWidth = DpKt.getDp((float) 2.0F);
        focusColor = surfaceColor;
        onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
    }

    private ButtonTokens2() {
    }
}
