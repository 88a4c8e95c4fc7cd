package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TextLayoutUtils {
    /**
     * Returns true only when the previous layout can be reused unchanged for these inputs.
     */
    public static final boolean isTextLayoutReusable(@NotNull TextLayoutResult reuseIfLastTextLayoutMatches, @NotNull AnnotatedText text, @NotNull TextStyle2 style, @NotNull List<AnnotatedText.Range2<SpanStyle>> placeholders, int maxLines, boolean softWrap, int overflow, @NotNull Density density, @NotNull LayoutDirection layoutDirection, @NotNull FontFamilyResolver.Resolver fontFamilyResolver, long constraints) {
        TextLayoutInput layoutInput = reuseIfLastTextLayoutMatches.getLayoutInput();
        // Stale resolved fonts always force a new layout, even if every input matches.
        if (reuseIfLastTextLayoutMatches.getMultiParagraph().getIntrinsics().hasStaleResolvedFonts()) {
            return false;
        }
        if (Intrinsics.a(layoutInput.getText(), text) && layoutInput.getStyle().hasSameLayoutAffectingAttributes(style) && Intrinsics.a(layoutInput.getPlaceholders(), placeholders) && layoutInput.getMaxLines() == maxLines && layoutInput.getSoftWrap() == softWrap && LayoutUtils.isSame(layoutInput.getOverflow(), overflow) && Intrinsics.a(layoutInput.getDensity(), density) && layoutInput.getLayoutDirection() == layoutDirection && Intrinsics.a(layoutInput.getFontFamilyResolver(), fontFamilyResolver)) {
            // Minimum width must match in every case.
            if (!(ConstraintsUtils.getMinWidth(constraints) == ConstraintsUtils.getMinWidth(layoutInput.getConstraints()))) {
                return false;
            }
            // Without soft wrap and without ellipsis overflow, max width and height are not
            // compared.
            if (!softWrap && !LayoutUtils.isSame(overflow, LayoutUtils.Companion.getEllipsis())) {
                return true;
            }
            // Otherwise both max width and max height must match exactly.
            if (ConstraintsUtils.getMaxWidth(constraints) == ConstraintsUtils.getMaxWidth(layoutInput.getConstraints()) && ConstraintsUtils.getMaxHeight(constraints) == ConstraintsUtils.getMaxHeight(layoutInput.getConstraints())) {
                return true;
            }
        }
        return false;
    }
}
