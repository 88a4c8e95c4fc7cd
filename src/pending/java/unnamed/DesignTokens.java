/*
 * Typography scale for Compose text made of fifteen styles: label, display, headline, title and
 * body, each in large, medium and small. Each style has a font family, line height, font size,
 * letter spacing and weight. All values are computed once in the static initializer, which takes
 * families and weights from TypefaceDefaults.INSTANCE and builds sizes as sp TextUnits packed into
 * longs, and the getters only return them. Display, headline and bodyLarge use the primary family
 * and the rest the secondary family. Titles, bodyMedium and bodySmall use the primary weight and
 * the rest the secondary weight.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.font.FontWeight;

public final class DesignTokens {
    @NotNull
    public static final DesignTokens INSTANCE = new DesignTokens();

    /**
     * Each style keeps five fields: a TextContent family, three TextUnit longs and a FontWeight.
     * Each long packs unit and value together, so it must be read through Compose TextUnit APIs,
     * not used as a plain number.
     */
    @NotNull
    private static final TextContent labelLargeFontFamily;
    private static final long labelLargeLineHeight;
    private static final long labelLargeFontSize;
    private static final long labelLargeLetterSpacing;
    @NotNull
    private static final FontWeight labelLargeFontWeight;
    @NotNull
    private static final TextContent labelMediumFontFamily;
    private static final long labelMediumLineHeight;
    private static final long labelMediumFontSize;
    private static final long labelMediumLetterSpacing;
    @NotNull
    private static final FontWeight labelMediumFontWeight;
    @NotNull
    private static final TextContent labelSmallFontFamily;
    private static final long labelSmallLineHeight;
    private static final long labelSmallFontSize;
    private static final long labelSmallLetterSpacing;
    @NotNull
    private static final FontWeight labelSmallFontWeight;
    /**
     * Display fields follow the same five-field pattern but are filled from the primary family,
     * unlike the label group above.
     */
    @NotNull
    private static final TextContent displayLargeFontFamily;
    private static final long displayLargeLineHeight;
    private static final long displayLargeFontSize;
    private static final long displayLargeLetterSpacing;
    @NotNull
    private static final FontWeight displayLargeFontWeight;
    @NotNull
    private static final TextContent displayMediumFontFamily;
    private static final long displayMediumLineHeight;
    private static final long displayMediumFontSize;
    private static final long displayMediumLetterSpacing;
    @NotNull
    private static final FontWeight displayMediumFontWeight;
    @NotNull
    private static final TextContent displaySmallFontFamily;
    private static final long displaySmallLineHeight;
    private static final long displaySmallFontSize;
    private static final long displaySmallLetterSpacing;
    @NotNull
    private static final FontWeight displaySmallFontWeight;
    /**
     * Headline fields share the display group's primary family and secondary weight.
     */
    @NotNull
    private static final TextContent headlineLargeFontFamily;
    private static final long headlineLargeLineHeight;
    private static final long headlineLargeFontSize;
    private static final long headlineLargeLetterSpacing;
    @NotNull
    private static final FontWeight headlineLargeFontWeight;
    @NotNull
    private static final TextContent headlineMediumFontFamily;
    private static final long headlineMediumLineHeight;
    private static final long headlineMediumFontSize;
    private static final long headlineMediumLetterSpacing;
    @NotNull
    private static final FontWeight headlineMediumFontWeight;
    @NotNull
    private static final TextContent headlineSmallFontFamily;
    private static final long headlineSmallLineHeight;
    private static final long headlineSmallFontSize;
    private static final long headlineSmallLetterSpacing;
    @NotNull
    private static final FontWeight headlineSmallFontWeight;
    /**
     * Title fields pair the secondary family with the primary weight.
     */
    @NotNull
    private static final TextContent titleLargeFontFamily;
    private static final long titleLargeLineHeight;
    private static final long titleLargeFontSize;
    private static final long titleLargeLetterSpacing;
    @NotNull
    private static final FontWeight titleLargeFontWeight;
    @NotNull
    private static final TextContent titleMediumFontFamily;
    private static final long titleMediumLineHeight;
    private static final long titleMediumFontSize;
    private static final long titleMediumLetterSpacing;
    @NotNull
    private static final FontWeight titleMediumFontWeight;
    @NotNull
    private static final TextContent titleSmallFontFamily;
    private static final long titleSmallLineHeight;
    private static final long titleSmallFontSize;
    private static final long titleSmallLetterSpacing;
    @NotNull
    private static final FontWeight titleSmallFontWeight;
    /**
     * Body fields mix the pairings: bodyLarge matches display, while bodyMedium and bodySmall
     * match the titles.
     */
    @NotNull
    private static final TextContent bodyLargeFontFamily;
    private static final long bodyLargeLineHeight;
    private static final long bodyLargeFontSize;
    private static final long bodyLargeLetterSpacing;
    @NotNull
    private static final FontWeight bodyLargeFontWeight;
    @NotNull
    private static final TextContent bodyMediumFontFamily;
    private static final long bodyMediumLineHeight;
    private static final long bodyMediumFontSize;
    private static final long bodyMediumLetterSpacing;
    @NotNull
    private static final FontWeight bodyMediumFontWeight;
    @NotNull
    private static final TextContent bodySmallFontFamily;
    private static final long bodySmallLineHeight;
    private static final long bodySmallFontSize;
    private static final long bodySmallLetterSpacing;
    @NotNull
    private static final FontWeight bodySmallFontWeight;

    static {
        // Read into a local once, so every family and weight below reflects TypefaceDefaults as it
        // stands when DesignTokens is first initialised, and later changes there are not picked
        // up.
        TypefaceDefaults typefaceDefaults = TypefaceDefaults.INSTANCE;
        // labelLarge uses 16 sp text on a 24 sp line, which leaves 8 sp of leading, with 0.5 sp
        // tracking.
        labelLargeFontFamily = typefaceDefaults.getSecondaryFontFamily();
        // Line heights use the double overload of getSp and font sizes the int overload; both
        // produce sp-typed TextUnits, so the mix does not change units.
        labelLargeLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24.0d);
        labelLargeFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        labelLargeLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.5d);
        labelLargeFontWeight = typefaceDefaults.getSecondaryWeight();
        // labelMedium uses 14 sp on 20 sp with 0.2 sp tracking; each step down the label scale
        // cuts size by 2 sp and line height by 4 sp.
        labelMediumFontFamily = typefaceDefaults.getSecondaryFontFamily();
        labelMediumLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20.0d);
        labelMediumFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        labelMediumLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.2d);
        labelMediumFontWeight = typefaceDefaults.getSecondaryWeight();
        // labelSmall uses 12 sp on 16 sp, with 0.4 sp tracking, wider than labelMedium's 0.2 sp.
        labelSmallFontFamily = typefaceDefaults.getSecondaryFontFamily();
        labelSmallLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16.0d);
        labelSmallFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        labelSmallLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.4d);
        labelSmallFontWeight = typefaceDefaults.getSecondaryWeight();
        // displayLarge switches to the primary family but keeps the secondary weight used by the
        // labels; its 57 sp text sits on a 64 sp line.
        displayLargeFontFamily = typefaceDefaults.getPrimaryFontFamily();
        displayLargeLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(64.0d);
        displayLargeFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(57);
        // Kept in a local so that it can be validated and then split into the two parts that
        // packWithFloat recombines below.
        long doubleSpPx = androidx.compose.ui.unit.TextUnitKt.getSp(0.2d);
        // Any exception thrown here fails class initialisation, which surfaces as
        // ExceptionInInitializerError at the first use of DesignTokens.
        androidx.compose.ui.unit.TextUnitKt.throwIfUnspecified(doubleSpPx);
        // Negated copy of the 0.2 spacing value
        displayLargeLetterSpacing = androidx.compose.ui.unit.TextUnitKt.packWithFloat(TextSpacing.getSpacingScale(doubleSpPx), -TextSpacing.getSpacingOffset(doubleSpPx));
        // As a result only displayLarge has tighter-than-normal tracking; displayMedium and
        // displaySmall below use 0 sp.
        displayLargeFontWeight = typefaceDefaults.getSecondaryWeight();
        // displayMedium uses 45 sp on 52 sp with zero tracking, which leaves 7 sp of leading, the
        // same as displayLarge.
        displayMediumFontFamily = typefaceDefaults.getPrimaryFontFamily();
        displayMediumLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(52.0d);
        displayMediumFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(45);
        displayMediumLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0d);
        displayMediumFontWeight = typefaceDefaults.getSecondaryWeight();
        // displaySmall uses 36 sp on 44 sp, which leaves 8 sp of leading.
        displaySmallFontFamily = typefaceDefaults.getPrimaryFontFamily();
        displaySmallLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(44.0d);
        displaySmallFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(36);
        displaySmallLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0d);
        displaySmallFontWeight = typefaceDefaults.getSecondaryWeight();
        headlineLargeFontFamily = typefaceDefaults.getPrimaryFontFamily();
        headlineLargeLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(40.0d);
        headlineLargeFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(32);
        headlineLargeLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0d);
        headlineLargeFontWeight = typefaceDefaults.getSecondaryWeight();
        headlineMediumFontFamily = typefaceDefaults.getPrimaryFontFamily();
        headlineMediumLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(36.0d);
        headlineMediumFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
        headlineMediumLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0d);
        headlineMediumFontWeight = typefaceDefaults.getSecondaryWeight();
        headlineSmallFontFamily = typefaceDefaults.getPrimaryFontFamily();
        headlineSmallLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(32.0d);
        headlineSmallFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
        headlineSmallLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0d);
        headlineSmallFontWeight = typefaceDefaults.getSecondaryWeight();
        // The titles return to the secondary family but take the primary weight; titleLarge uses
        // 14 sp on 20 sp with 0.1 sp tracking.
        titleLargeFontFamily = typefaceDefaults.getSecondaryFontFamily();
        titleLargeLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20.0d);
        titleLargeFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        titleLargeLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.1d);
        titleLargeFontWeight = typefaceDefaults.getPrimaryWeight();
        // titleMedium uses 12 sp on 16 sp with 0.5 sp tracking.
        titleMediumFontFamily = typefaceDefaults.getSecondaryFontFamily();
        titleMediumLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16.0d);
        titleMediumFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        titleMediumLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.5d);
        titleMediumFontWeight = typefaceDefaults.getPrimaryWeight();
        // titleSmall keeps titleMedium's 16 sp line and 0.5 sp tracking but drops to 11 sp text,
        // which leaves 5 sp of leading.
        titleSmallFontFamily = typefaceDefaults.getSecondaryFontFamily();
        titleSmallLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(16.0d);
        titleSmallFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
        titleSmallLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.5d);
        titleSmallFontWeight = typefaceDefaults.getPrimaryWeight();
        // bodyLarge is the only body style on the primary family with the secondary weight; 22 sp
        // on 28 sp.
        bodyLargeFontFamily = typefaceDefaults.getPrimaryFontFamily();
        bodyLargeLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(28.0d);
        bodyLargeFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
        bodyLargeLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.0d);
        bodyLargeFontWeight = typefaceDefaults.getSecondaryWeight();
        // bodyMedium repeats labelLarge's 16 sp on 24 sp, but with 0.2 sp tracking and the primary
        // weight.
        bodyMediumFontFamily = typefaceDefaults.getSecondaryFontFamily();
        bodyMediumLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24.0d);
        bodyMediumFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        bodyMediumLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.2d);
        bodyMediumFontWeight = typefaceDefaults.getPrimaryWeight();
        // bodySmall ends up with exactly titleLarge's values: secondary family, primary weight, 14
        // sp on 20 sp and 0.1 sp tracking.
        bodySmallFontFamily = typefaceDefaults.getSecondaryFontFamily();
        bodySmallLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20.0d);
        bodySmallFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        bodySmallLetterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0.1d);
        bodySmallFontWeight = typefaceDefaults.getPrimaryWeight();
    }

    /**
     * Returns 44 sp as a packed TextUnit long, not as a float.
     */
    public final long getDisplaySmallLineHeight() {
        return displaySmallLineHeight;
    }

    /**
     * 36 sp, packed; unpack it with the TextUnit accessors before doing arithmetic.
     */
    public final long getDisplaySmallFontSize() {
        return displaySmallFontSize;
    }

    /**
     * 0 sp, unlike displayLarge's negative spacing.
     */
    public final long getDisplaySmallLetterSpacing() {
        return displaySmallLetterSpacing;
    }

    /**
     * Secondary weight, which every display and headline style shares.
     */
    @NotNull
    public final FontWeight getDisplaySmallFontWeight() {
        return displaySmallFontWeight;
    }

    /**
     * Primary family, as for all headline styles.
     */
    @NotNull
    public final TextContent getHeadlineLargeFontFamily() {
        return headlineLargeFontFamily;
    }

    /**
     * 40 sp, which is headlineLarge's 32 sp size plus 8 sp of leading.
     */
    public final long getHeadlineLargeLineHeight() {
        return headlineLargeLineHeight;
    }

    public final long getHeadlineLargeFontSize() {
        return headlineLargeFontSize;
    }

    /**
     * 0 sp, as for all three headline styles.
     */
    public final long getHeadlineLargeLetterSpacing() {
        return headlineLargeLetterSpacing;
    }

    @NotNull
    public final FontWeight getHeadlineLargeFontWeight() {
        return headlineLargeFontWeight;
    }

    @NotNull
    public final TextContent getHeadlineMediumFontFamily() {
        return headlineMediumFontFamily;
    }

    /**
     * 36 sp line for 28 sp text.
     */
    public final long getHeadlineMediumLineHeight() {
        return headlineMediumLineHeight;
    }

    public final long getHeadlineMediumFontSize() {
        return headlineMediumFontSize;
    }

    public final long getHeadlineMediumLetterSpacing() {
        return headlineMediumLetterSpacing;
    }

    @NotNull
    public final FontWeight getHeadlineMediumFontWeight() {
        return headlineMediumFontWeight;
    }

    @NotNull
    public final TextContent getHeadlineSmallFontFamily() {
        return headlineSmallFontFamily;
    }

    /**
     * 32 sp line for 24 sp text.
     */
    public final long getHeadlineSmallLineHeight() {
        return headlineSmallLineHeight;
    }

    public final long getHeadlineSmallFontSize() {
        return headlineSmallFontSize;
    }

    public final long getHeadlineSmallLetterSpacing() {
        return headlineSmallLetterSpacing;
    }

    @NotNull
    public final FontWeight getHeadlineSmallFontWeight() {
        return headlineSmallFontWeight;
    }

    /**
     * Secondary family, which the titles share with the labels, bodyMedium and bodySmall.
     */
    @NotNull
    public final TextContent getTitleLargeFontFamily() {
        return titleLargeFontFamily;
    }

    /**
     * 20 sp, the same as the labelMedium and bodySmall line heights.
     */
    public final long getTitleLargeLineHeight() {
        return titleLargeLineHeight;
    }

    public final long getTitleLargeFontSize() {
        return titleLargeFontSize;
    }

    public final long getTitleLargeLetterSpacing() {
        return titleLargeLetterSpacing;
    }

    /**
     * Primary weight, the field that sets titles apart from labels in this scale.
     */
    @NotNull
    public final FontWeight getTitleLargeFontWeight() {
        return titleLargeFontWeight;
    }

    @NotNull
    public final TextContent getTitleMediumFontFamily() {
        return titleMediumFontFamily;
    }

    /**
     * 16 sp, also used by titleSmall and labelSmall.
     */
    public final long getTitleMediumLineHeight() {
        return titleMediumLineHeight;
    }

    @NotNull
    public final TextContent getLabelLargeFontFamily() {
        return labelLargeFontFamily;
    }

    public final long getTitleMediumFontSize() {
        return titleMediumFontSize;
    }

    /**
     * 24 sp line for 16 sp text.
     */
    public final long getLabelLargeLineHeight() {
        return labelLargeLineHeight;
    }

    public final long getTitleMediumLetterSpacing() {
        return titleMediumLetterSpacing;
    }

    public final long getLabelLargeFontSize() {
        return labelLargeFontSize;
    }

    @NotNull
    public final FontWeight getTitleMediumFontWeight() {
        return titleMediumFontWeight;
    }

    /**
     * 0.5 sp, the widest tracking in the scale, shared with titleMedium and titleSmall.
     */
    public final long getLabelLargeLetterSpacing() {
        return labelLargeLetterSpacing;
    }

    @NotNull
    public final FontWeight getLabelLargeFontWeight() {
        return labelLargeFontWeight;
    }

    @NotNull
    public final TextContent getLabelMediumFontFamily() {
        return labelMediumFontFamily;
    }

    /**
     * 20 sp line for 14 sp text.
     */
    public final long getLabelMediumLineHeight() {
        return labelMediumLineHeight;
    }

    public final long getLabelMediumFontSize() {
        return labelMediumFontSize;
    }

    public final long getLabelMediumLetterSpacing() {
        return labelMediumLetterSpacing;
    }

    @NotNull
    public final FontWeight getLabelMediumFontWeight() {
        return labelMediumFontWeight;
    }

    @NotNull
    public final TextContent getLabelSmallFontFamily() {
        return labelSmallFontFamily;
    }

    public final long getLabelSmallLineHeight() {
        return labelSmallLineHeight;
    }

    public final long getLabelSmallFontSize() {
        return labelSmallFontSize;
    }

    /**
     * 0.4 sp, the only label tracking not shared by another style.
     */
    public final long getLabelSmallLetterSpacing() {
        return labelSmallLetterSpacing;
    }

    @NotNull
    public final FontWeight getLabelSmallFontWeight() {
        return labelSmallFontWeight;
    }

    @NotNull
    public final TextContent getDisplayLargeFontFamily() {
        return displayLargeFontFamily;
    }

    /**
     * 64 sp, the tallest line in the scale.
     */
    public final long getDisplayLargeLineHeight() {
        return displayLargeLineHeight;
    }

    /**
     * 57 sp, the largest font size here.
     */
    public final long getDisplayLargeFontSize() {
        return displayLargeFontSize;
    }

    /**
     * A negative value derived from 0.2 sp in the static block; callers that assume non-negative
     * spacing must allow for it.
     */
    public final long getDisplayLargeLetterSpacing() {
        return displayLargeLetterSpacing;
    }

    @NotNull
    public final FontWeight getDisplayLargeFontWeight() {
        return displayLargeFontWeight;
    }

    @NotNull
    public final TextContent getDisplayMediumFontFamily() {
        return displayMediumFontFamily;
    }

    public final long getDisplayMediumLineHeight() {
        return displayMediumLineHeight;
    }

    public final long getDisplayMediumFontSize() {
        return displayMediumFontSize;
    }

    public final long getDisplayMediumLetterSpacing() {
        return displayMediumLetterSpacing;
    }

    @NotNull
    public final FontWeight getDisplayMediumFontWeight() {
        return displayMediumFontWeight;
    }

    @NotNull
    public final TextContent getDisplaySmallFontFamily() {
        return displaySmallFontFamily;
    }

    @NotNull
    public final TextContent getTitleSmallFontFamily() {
        return titleSmallFontFamily;
    }

    public final long getTitleSmallLineHeight() {
        return titleSmallLineHeight;
    }

    /**
     * 11 sp, the smallest font size here.
     */
    public final long getTitleSmallFontSize() {
        return titleSmallFontSize;
    }

    public final long getTitleSmallLetterSpacing() {
        return titleSmallLetterSpacing;
    }

    @NotNull
    public final FontWeight getTitleSmallFontWeight() {
        return titleSmallFontWeight;
    }

    @NotNull
    public final TextContent getBodyLargeFontFamily() {
        return bodyLargeFontFamily;
    }

    /**
     * 28 sp line for 22 sp text.
     */
    public final long getBodyLargeLineHeight() {
        return bodyLargeLineHeight;
    }

    public final long getBodyLargeFontSize() {
        return bodyLargeFontSize;
    }

    public final long getBodyLargeLetterSpacing() {
        return bodyLargeLetterSpacing;
    }

    /**
     * Secondary weight, unlike bodyMedium and bodySmall.
     */
    @NotNull
    public final FontWeight getBodyLargeFontWeight() {
        return bodyLargeFontWeight;
    }

    @NotNull
    public final TextContent getBodyMediumFontFamily() {
        return bodyMediumFontFamily;
    }

    public final long getBodyMediumLineHeight() {
        return bodyMediumLineHeight;
    }

    public final long getBodyMediumFontSize() {
        return bodyMediumFontSize;
    }

    public final long getBodyMediumLetterSpacing() {
        return bodyMediumLetterSpacing;
    }

    @NotNull
    public final FontWeight getBodyMediumFontWeight() {
        return bodyMediumFontWeight;
    }

    @NotNull
    public final TextContent getBodySmallFontFamily() {
        return bodySmallFontFamily;
    }

    public final long getBodySmallLineHeight() {
        return bodySmallLineHeight;
    }

    public final long getBodySmallFontSize() {
        return bodySmallFontSize;
    }

    public final long getBodySmallLetterSpacing() {
        // 0.1 sp, equal to titleLarge's tracking.
        return bodySmallLetterSpacing;
    }

    @NotNull
    public final FontWeight getBodySmallFontWeight() {
        return bodySmallFontWeight;
    }

    /**
     * Private, so INSTANCE is the only instance; it sets nothing because all state is static.
     */
    private DesignTokens() {
    }
}
