/*
 * Draws a rectangular region of an image, given by a packed source offset and size, scaled to fill
 * the current draw area. The region is checked once at construction and becomes the intrinsic
 * size. Alpha and color filter are stored when the base class hands them over and are used at draw
 * time. Filter quality can be changed through its setter. Equality and hashing cover the image,
 * the region and the filter quality, but not alpha or the color filter.
 */
package unnamed;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.FilterQuality;

public final class BitmapPainter extends AbstractPainter {
    @NotNull
    private final GradientSpec image;
    private final long srcOffset;
    private final long srcSize;
    private float alpha2;
    @Nullable
    private ColorFilterProvider colorFilter2;
    private final long intrinsicSize;
    private int filterQuality;

    public BitmapPainter(GradientSpec image, long srcOffset, long srcSize, DefaultConstructorMarker marker) {
        this(image, srcOffset, srcSize);
    }

    /**
     * Filter quality takes part in equals and hashCode, so changing it changes both.
     */
    public final void setFilterQuality(int value) {
        this.filterQuality = value;
    }

    private final long validateSrcSize(long srcOffset, long srcSize) {
        boolean valid;
        if (PackedOffset.getX(srcOffset) >= 0 && PackedOffset.getY(srcOffset) >= 0 && PackedSize2.unpackWidth(srcSize) >= 0 && PackedSize2.unpackHeight(srcSize) >= 0 && PackedSize2.unpackWidth(srcSize) <= this.image.getWidth() && PackedSize2.unpackHeight(srcSize) <= this.image.getHeight()) {
            valid = true;
        } else {
            valid = false;
        }

        if (!valid) {
            String message = "Failed requirement.".toString();
            throw new IllegalArgumentException(message);
        } else {
            return srcSize;
        }
    }

    @Override
    public long getIntrinsicSize() {
        return SizeKt.toSize(this.intrinsicSize);
    }

    @Override
    protected boolean applyAlpha(float alpha) {
        // Returns true to report the alpha as applied. onDraw passes the stored value to
        // drawImage.
        this.alpha2 = alpha;
        return true;
    }

    @Override
    protected boolean applyColorFilter(@Nullable ColorFilterProvider colorFilter) {
        this.colorFilter2 = colorFilter;
        return true;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter another = (BitmapPainter) other;
        if (!Intrinsics.areEqual(this.image, another.image)) {
            return false;
        }
        if (!PackedOffset.equalsImpl(this.srcOffset, another.srcOffset)) {
            return false;
        }
        if (!PackedSize2.equalsImpl(this.srcSize, another.srcSize)) {
            return false;
        }
        if (!FilterQuality.equalsImpl(this.filterQuality, another.filterQuality)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((this.image.hashCode() * 31 + PackedOffset.hashCodeImpl(this.srcOffset)) * 31 + PackedSize2.hashCodeImpl(this.srcSize)) * 31 + FilterQuality.hashCodeImpl(this.filterQuality);
    }

    @Override
    protected void onDraw(@NotNull CanvasDrawScope drawScope) {
        // The destination starts at the origin and uses the draw area size rounded to whole
        // pixels. For example, a 99.6 × 50.2 area draws into 100 × 50.
        DrawScopeHelper.drawImage(drawScope, this.image, this.srcOffset, this.srcSize, 0L, SizeKt.ofIntPair(MathKt.roundToInt(Size2.getWidth(drawScope.getSize())), MathKt.roundToInt(Size2.getHeight(drawScope.getSize()))), this.alpha2, null, this.colorFilter2, 0, this.filterQuality, 328, null);
    }

    @NotNull
    @Override
    public String toString() {
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + PackedOffset.toStringImpl(this.srcOffset) + ", srcSize=" + PackedSize2.toStringImpl(this.srcSize) + ", filterQuality=" + FilterQuality.toStringImpl(this.filterQuality) + ')';
    }

    private BitmapPainter(GradientSpec image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = FilterQuality.Companion.getDefault();
        // image must already be assigned before this call, since the check reads its width and
        // height. An invalid region throws IllegalArgumentException here.
        this.intrinsicSize = this.validateSrcSize(srcOffset, srcSize);
        this.alpha2 = 1.0F;
    }


    public BitmapPainter(GradientSpec image, long srcOffset, long srcSize, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces the offset with zero, and bit 4 replaces the size with the full
        // image size. So mask 6 draws the whole image.
        this(image, (mask & 2) != 0 ? PackedOffset.Companion.getZero() : srcOffset, (mask & 4) != 0 ? SizeKt.ofIntPair(image.getWidth(), image.getHeight()) : srcSize, null);
    }
}
