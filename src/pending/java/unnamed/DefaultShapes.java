/*
 * Shared catalogue of corner shapes, built once in the private constructor and reached through the
 * static Instance. Uniform shapes use one radius through CornerShapes.rounded, while the mixed
 * ones pass four separate values to CornerShapes.roundedCorners; every value first goes through
 * TypeUtils.toDp.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultShapes {

    @NotNull
    private final CornerShape extraLargeShape;

    @NotNull
    private final CornerShape smallShape;

    @NotNull
    private final CornerShape mediumShape;

    @NotNull
    private final CornerShape mediumSmallShape;

    @NotNull
    private final CornerShape smallMediumShape;

    /**
     * Set before the constructor body runs, together with defaultSpec, because Java runs field
     * initialisers ahead of the constructor's own statements.
     */
    @NotNull
    private final CornerShape noneShape = CornerShapes.defaultShape();

    @NotNull
    public final CornerShape getExtraLargeShape() {
        return this.extraLargeShape;
    }

    @NotNull
    public final CornerShape getSmallShape() {
        return this.smallShape;
    }

    @NotNull
    public final CornerShape getMediumShape() {
        return this.mediumShape;
    }

    @NotNull
    public final CornerShape getMediumSmallShape() {
        return this.mediumSmallShape;
    }

    @NotNull
    public final CornerShape getSmallMediumShape() {
        return this.smallMediumShape;
    }

    /**
     * Radii in use are 28 for extra large, 16 for medium, 12 for medium small, 8 for small medium
     * and 4 for small. The four-value shapes mix one of these radii with 0, for example 28, 28, 0,
     * 0.
     */
    private DefaultShapes() {
        // setup extra large shape
        this.extraLargeShape = CornerShapes.rounded(TypeUtils.toDp(28.0F));

        // setup top rounded shape
        this.topRoundedShape = CornerShapes.roundedCorners(TypeUtils.toDp(28.0F), TypeUtils.toDp(28.0F), TypeUtils.toDp(0.0F), TypeUtils.toDp(0.0F));

        // setup small shape
        this.smallShape = CornerShapes.rounded(TypeUtils.toDp(4.0F));

        // setup top small shape
        this.topSmallShape = CornerShapes.roundedCorners(TypeUtils.toDp(4.0F), TypeUtils.toDp(4.0F), TypeUtils.toDp(0.0F), TypeUtils.toDp(0.0F));

        // setup medium shape
        this.mediumShape = CornerShapes.rounded(TypeUtils.toDp(16.0F));

        // setup end rounded shape
        this.endRoundedShape = CornerShapes.roundedCorners(TypeUtils.toDp(0.0F), TypeUtils.toDp(16.0F), TypeUtils.toDp(16.0F), TypeUtils.toDp(0.0F));

        // setup start rounded shape
        this.startRoundedShape = CornerShapes.roundedCorners(TypeUtils.toDp(16.0F), TypeUtils.toDp(0.0F), TypeUtils.toDp(0.0F), TypeUtils.toDp(16.0F));

        // setup medium small shape
        this.mediumSmallShape = CornerShapes.rounded(TypeUtils.toDp(12.0F));

        // setup small medium shape
        this.smallMediumShape = CornerShapes.rounded(TypeUtils.toDp(8.0F));
    }

    /**
     * Declared after the constructor but, being static, created when the class is initialised;
     * every caller shares this one object, so its shapes are never rebuilt.
     */
    @NotNull
    public static final DefaultShapes Instance = new DefaultShapes();

    @NotNull
    private final CornerShape topRoundedShape;

    @NotNull
    private final CornerShape topSmallShape;

    @NotNull
    private final CornerShape endRoundedShape;

    @NotNull
    private final CornerShape startRoundedShape;

    @NotNull
    private final OutlineShape defaultSpec = ClipMode.createDefaultSpec();
}
