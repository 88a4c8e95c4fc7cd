/*
 * Decides whether an earlier text layout can be reused for new inputs. Stale resolved fonts always
 * force a new layout, and every other input must match. Constraints are compared only as far as
 * they can change the result.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

public final class TextLayoutUtils {
    public static final boolean isTextLayoutReusable(@NotNull TextLayoutResult reuseIfLastTextLayoutMatches, @NotNull AnnotatedText text, @NotNull TextStyle style, @NotNull List<AnnotatedText.Range2<SpanStyle>> placeholders, int maxLines, boolean softWrap, int overflow, @NotNull Density density, @NotNull LayoutDirection layoutDirection, @NotNull FontFamilyResolver.Resolver fontFamilyResolver, long constraints) {
        TextLayoutInput layoutInput = reuseIfLastTextLayoutMatches.getLayoutInput();
        if (reuseIfLastTextLayoutMatches.getMultiParagraph().getIntrinsics().hasStaleResolvedFonts()) {
            return false;
        }
        // The style is compared only on its layout-affecting attributes; text, placeholders, line
        // limit, wrapping, overflow, density, direction and font resolver must all be equal.
        if (Intrinsics.areEqual(layoutInput.getText(), text) && layoutInput.getStyle().hasSameLayoutAffectingAttributes(style) && Intrinsics.areEqual(layoutInput.getPlaceholders(), placeholders) && layoutInput.getMaxLines() == maxLines && layoutInput.getSoftWrap() == softWrap && LayoutUtils.isSame(layoutInput.getOverflow(), overflow) && Intrinsics.areEqual(layoutInput.getDensity(), density) && layoutInput.getLayoutDirection() == layoutDirection && Intrinsics.areEqual(layoutInput.getFontFamilyResolver(), fontFamilyResolver)) {
            // A changed minimum width always rules out reuse.
            if (!(Constraints.getMinWidth(constraints) == Constraints.getMinWidth(layoutInput.getConstraints()))) {
                return false;
            }
            // Without soft wrap and without ellipsis overflow, max width and height do not matter.
            // For example, an old max width of 100 and a new one of 200, with the same min width,
            // still returns true.
            if (!softWrap && !LayoutUtils.isSame(overflow, LayoutUtils.Companion.getEllipsis())) {
                return true;
            }
            // Otherwise both the max width and the max height must be unchanged, or the method
            // returns false.
            if (Constraints.getMaxWidth(constraints) == Constraints.getMaxWidth(layoutInput.getConstraints()) && Constraints.getMaxHeight(constraints) == Constraints.getMaxHeight(layoutInput.getConstraints())) {
                return true;
            }
        }
        return false;
    }
}
