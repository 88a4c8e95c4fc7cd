/*
 * Thin entry points that forward paragraph layout requests to ParagraphFactory, reordering the
 * arguments. They also supply defaults for the trailing options when a bit mask marks them as
 * omitted.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

public final class ThreadListFactory2 {
    /**
     * Example: 2.1 gives 3 and -2.5 gives -2. NaN casts to 0, and values beyond the int range are
     * clamped to Integer.MAX_VALUE or MIN_VALUE.
     */
    public static final int ceilToInt(float f) {
        return (int) Math.ceil(f);
    }

    @NotNull
    public static final ParagraphLayout createThreadList(@NotNull String text, @NotNull TextStyle style, long maxWidth, @NotNull Density density, @NotNull FontFamilyResolver.ResourceLoader fontResourceLoader, @NotNull List<AnnotatedText.Range2<SpanStyle>> spanStyles, @NotNull List<AnnotatedText.Range2<TextPlaceholder>> placeholders, int maxLines, boolean ellipsis) {
        // maxWidth moves from third place to after ellipsis in the forwarded call.
        return ParagraphFactory.fromText(text, style, spanStyles, placeholders, maxLines, ellipsis, maxWidth, density, fontResourceLoader);
    }

    public static ParagraphLayout createThreadList$default(String text, TextStyle style, long maxWidth, Density density, FontFamilyResolver.ResourceLoader fontResourceLoader, List spanStyles, List placeholders, int maxLines, boolean ellipsis, int mask, Object marker) {
        // Bits 32, 64, 128 and 256 replace spanStyles, placeholders, maxLines and ellipsis with an
        // empty list, an empty list, Integer.MAX_VALUE and false. For example, a mask of 384 keeps
        // both lists but uses unlimited lines and no ellipsis. marker is ignored.
        return createThreadList(text, style, maxWidth, density, fontResourceLoader, (mask & 32) != 0 ? CollectionDefaults.emptyList() : spanStyles, (mask & 64) != 0 ? CollectionDefaults.emptyList() : placeholders, (mask & 128) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 256) != 0 ? false : ellipsis);
    }

    @NotNull
    public static final ParagraphLayout createThreadListFromIntrinsics(@NotNull ParagraphIntrinsics paragraphIntrinsics, long maxWidth, int maxLines, boolean ellipsis) {
        // As with fromText, maxWidth is passed last to fromIntrinsics.
        return ParagraphFactory.fromIntrinsics(paragraphIntrinsics, maxLines, ellipsis, maxWidth);
    }
}
