/*
 * An immutable text layout result that pairs the layout input with a measured MultiParagraph and a
 * size packed into a long. Baselines and placeholder rects are read from the paragraph once, at
 * construction. Most query methods forward directly to the paragraph. The overflow flags compare
 * the packed size with the paragraph's measured width and height. equals, hashCode and toString
 * cover all six fields. copyWith swaps the input and the size while reusing the same paragraph.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.MultiParagraph;

public final class TextLayoutResult {
    public static final int $stable = 8;

    @NotNull
    private final TextLayoutInput layoutInput;
    @NotNull
    private final MultiParagraph multiParagraph;
    /**
     * Width and height are packed into this long. It is always read through PackedSize helpers,
     * never compared or printed raw.
     */
    private final long size;
    private final float firstBaseline;
    private final float lastBaseline;
    @NotNull
    private final List<CategoryList> placeholderRects;

    /**
     * Mask bit 1 keeps the current layoutInput and bit 2 keeps the current size; the last argument
     * is ignored. For example, mask 3 returns a copy with the same input and size, and mask 0 uses
     * both passed values.
     */
    public static TextLayoutResult copy$default(final TextLayoutResult textLayoutResult, TextLayoutInput textLayoutInput, long n, final int n2, final Object o) {
        int n3 = n2 & 0x1;
        if (n3 != 0) {
            textLayoutInput = textLayoutResult.layoutInput;
        }
        if ((n2 & 0x2) != 0x0) {
            n = textLayoutResult.size;
        }
        return textLayoutResult.copyWith(textLayoutInput, n);
    }

    /**
     * Mask bit 2 forces the flag to false. For example, n2 = 2 calls getLineEnd(n, false) whatever
     * b was.
     */
    public static int getLineEndCopy(TextLayoutResult textLayoutResult, int n, boolean b, final int n2, final Object o) {
        if ((n2 & 0x2) != 0x0) {
            b = false;
        }
        return textLayoutResult.getLineEnd(n, b);
    }

    @NotNull
    public final List<CategoryList> getPlaceholderRects() {
        return this.placeholderRects;
    }

    public final long getSize() {
        return this.size;
    }

    public final float getLineLeft(final int n) {
        return this.multiParagraph.getLineLeft(n);
    }

    @NotNull
    public final TextLayoutResult copyWith(@NotNull final TextLayoutInput textLayoutInput, final long n) {
        // The same paragraph is passed on, so the new instance reads the same baselines and
        // placeholder rects. Only the input and the size differ.
        return new TextLayoutResult(textLayoutInput, this.multiParagraph, n, null);
    }

    @NotNull
    public final TextDirection getDirection(final int n) {
        return this.multiParagraph.getDirection(n);
    }

    @NotNull
    public final CategoryList getBoundingRect(final int n) {
        return this.multiParagraph.getBoundingRect(n);
    }

    @NotNull
    public final CategoryList getLineRect(final int n) {
        return this.multiParagraph.getLineRect(n);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextLayoutResult)) {
            return false;
        }
        final TextLayoutResult textLayoutResult = (TextLayoutResult)o;
        // size is compared through PackedSize.equalsImpl and the two baselines with float ==. The
        // field order matches hashCode, so equal results hash alike.
        return Intrinsics.areEqual(this.layoutInput, textLayoutResult.layoutInput) && Intrinsics.areEqual(this.multiParagraph, textLayoutResult.multiParagraph) && PackedSize.equalsImpl(this.size, textLayoutResult.size) && this.firstBaseline == textLayoutResult.firstBaseline && this.lastBaseline == textLayoutResult.lastBaseline && Intrinsics.areEqual(this.placeholderRects, textLayoutResult.placeholderRects);
    }

    public final boolean getDidOverflowHeight() {
        // True if the paragraph exceeded its max lines, or if its height is greater than the
        // packed height. For example, a packed height of 100 and a paragraph height of 120 gives
        // true. Equal heights count as no overflow.
        return this.multiParagraph.getDidExceedMaxLines() || PackedSize.getHeightImpl(this.size) < this.multiParagraph.getHeight();
    }

    public final boolean getDidOverflowWidth() {
        // For example, a packed width of 200 and a paragraph width of 240 gives true; equal widths
        // give false.
        return PackedSize.getWidthImpl(this.size) < this.multiParagraph.getWidth();
    }

    public final float getFirstBaseline() {
        return this.firstBaseline;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination over the same fields that equals uses. Floats
        // are hashed by their bit pattern and the size through PackedSize.hashCodeImpl.
        return ((((this.layoutInput.hashCode() * 31 + this.multiParagraph.hashCode()) * 31 + PackedSize.hashCodeImpl(this.size)) * 31 + Float.floatToIntBits(this.firstBaseline)) * 31 + Float.floatToIntBits(this.lastBaseline)) * 31 + this.placeholderRects.hashCode();
    }

    public final boolean getDidOverflow() {
        // Width is checked first, so the height check runs only when width did not overflow.
        return this.getDidOverflowWidth() || this.getDidOverflowHeight();
    }

    public final float getHorizontalPosition(final int n, final boolean b) {
        return this.multiParagraph.getHorizontalPosition(n, b);
    }

    public final float getLastBaseline() {
        return this.lastBaseline;
    }

    @NotNull
    public final TextLayoutInput getLayoutInput() {
        return this.layoutInput;
    }

    public final float getLineTop(final int n) {
        return this.multiParagraph.getLineTop(n);
    }

    public final int getLineCount() {
        return this.multiParagraph.getLineCount();
    }

    /**
     * The flag is passed through unchanged; getLineEndCopy is the variant that can default it to
     * false.
     */
    public final int getLineEnd(final int n, final boolean b) {
        return this.multiParagraph.getLineEnd(n, b);
    }

    public final int getLineStart(final int n) {
        return this.multiParagraph.getLineStart(n);
    }

    public final int getOffsetForPosition(final float n) {
        return this.multiParagraph.getOffsetForPosition(n);
    }

    public final float getHorizontalPositionForOffset(final int n) {
        return this.multiParagraph.getHorizontalPositionForOffset(n);
    }

    public final float getLineBottom(final int n) {
        return this.multiParagraph.getLineBottom(n);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints size through PackedSize.toStringImpl, so the output shows the unpacked form
        // rather than the raw long.
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + PackedSize.toStringImpl(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }

    public final int getLineForOffset(final int n) {
        return this.multiParagraph.getLineForOffset(n);
    }

    public final float getLineRight(final int n) {
        return this.multiParagraph.getLineRight(n);
    }

    @NotNull
    public final MultiParagraph getMultiParagraph() {
        return this.multiParagraph;
    }

    public final int getOffsetAtPosition(final long n) {
        return this.multiParagraph.getOffsetAtPosition(n);
    }

    @NotNull
    public final TextDirection getRunDirection(final int n) {
        return this.multiParagraph.getRunDirection(n);
    }

    @NotNull
    public final Path getSelectionPath(final int n, final int n2) {
        return this.multiParagraph.getSelectionPath(n, n2);
    }

    /**
     * Public constructor that ignores the marker and forwards to the private one.
     */
    public TextLayoutResult(final TextLayoutInput textLayoutInput, final MultiParagraph multiParagraph, final long size, final DefaultConstructorMarker defaultConstructorMarker) {
        this(textLayoutInput, multiParagraph, size);
    }

    private TextLayoutResult(final TextLayoutInput layoutInput, final MultiParagraph multiParagraph, final long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        // multiParagraph is dereferenced at once, so a null paragraph fails here. The values are
        // stored, so the getters return them without querying the paragraph again.
        this.firstBaseline = multiParagraph.getFirstBaseline();
        this.lastBaseline = multiParagraph.getLastBaseline();
        this.placeholderRects = this.multiParagraph.getPlaceholderRects();
    }
}
