/*
 * Computes a horizontal popup offset that keeps a given margin on both sides of the window. It
 * applies the configured alignment and then clamps the result, falling back to the default
 * alignment when the content cannot fit between the margins.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class HorizontalAlignment implements PopupPosition.Horizontal {
    @NotNull
    private final Alignment.Horizontal alignment;
    private final int margin;

    public HorizontalAlignment(@NotNull Alignment.Horizontal alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    /**
     * Example: window width 1000, margin 16, content width 200. Since 200 is below 968, the
     * aligned offset is coerced into the range 16 to 784, so it never touches either margin. A
     * content width of 968 or more takes the fallback path.
     */
    @Override
    public int position(@NotNull IntBounds bounds, long windowSize, int width, @NotNull Direction direction) {
        // Too wide to fit between the margins: fall back to the default alignment.
        if (width >= IntSizes.width(windowSize) - this.margin * 2) {
            return Alignment.Presets.defaultHorizontal().align(width, IntSizes.width(windowSize), direction);
        }
        return Ranges.coerceIn(this.alignment.align(width, IntSizes.width(windowSize), direction), this.margin, IntSizes.width(windowSize) - this.margin - width);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalAlignment)) {
            return false;
        }
        final HorizontalAlignment horizontalAlignment = (HorizontalAlignment) o;
        // Equality covers both the alignment and the margin, matching hashCode.
        return Intrinsics.areEqual(this.alignment, horizontalAlignment.alignment) && this.margin == horizontalAlignment.margin;
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() * 31 + this.margin;
    }

    @NotNull
    @Override
    public String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=" + this.margin + ')';
    }
}
