/*
 * Immutable value holding how an image is drawn: alignment, optional content description, scale
 * function, optional color filter, alpha and a requested size packed into a long. A mask
 * constructor fills in defaults for omitted arguments. equals, hashCode and toString cover all six
 * fields, with requestSize compared, hashed and printed through PackedSize helpers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.Alignment;

/**
 * Class containing various image options.
 *
 * @property alignment Alignment for the image.
 * @property contentDescription Description of the image.
 * @property contentScale Scaling applied to the image.
 * @property colorFilter Color filter applied to the image.
 * @property alpha Alpha for the image.
 * @property requestSize Requested load size of the image.
 */
public final class ImageOptions {

    /**
     * Holds no state; it is created once as a static field.
     */
    @NotNull
    private static final Companion Companion = new Companion(null);

    @NotNull
    private final Alignment alignment;

    @Nullable
    private final String contentDescription;

    @NotNull
    private final ScaleFunction contentScale;

    @Nullable
    private final ColorFilterProvider colorFilter;

    /**
     * Opacity, stored as given with no clamping here.
     */
    private final float alpha;

    /**
     * Width and height packed into one long, read through the PackedSize helpers rather than as a
     * plain number.
     */
    private final long requestSize;

    /**
     * Public entry that drops the marker and delegates; the marker only keeps this signature apart
     * from the private one.
     */
    public ImageOptions(Alignment alignment, String contentDescription, ScaleFunction contentScale, ColorFilterProvider colorFilter, float alpha, long requestSize, DefaultConstructorMarker marker) {
        this(alignment, contentDescription, contentScale, colorFilter, alpha, requestSize);
    }

    private ImageOptions(Alignment alignment, String contentDescription, ScaleFunction contentScale, ColorFilterProvider colorFilter, float alpha, long requestSize) {
        this.alignment = alignment;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
        this.requestSize = requestSize;
    }

    /** Uses the default value for every argument whose bit is set in {@code mask}. */
    public ImageOptions(Alignment alignment, String contentDescription, ScaleFunction contentScale, ColorFilterProvider colorFilter, float alpha, long requestSize, int mask, DefaultConstructorMarker marker) {
        // Each bit chooses one argument in order: 1 alignment, 2 description, 4 scale, 8 color
        // filter, 0x10 alpha, 0x20 size. With mask 0x21, alignment becomes center and requestSize
        // becomes PackedSizes.of(-1, -1), while the other four come from the arguments. The
        // trailing null selects the marker constructor.
        this((mask & 1) != 0 ? Alignment.Companion.getCenter() : alignment,
                (mask & 2) != 0 ? null : contentDescription,
                (mask & 4) != 0 ? ScaleFunction.Companion.getDefault() : contentScale,
                (mask & 8) == 0 ? colorFilter : null,
                (mask & 0x10) != 0 ? 1.0F : alpha,
                (mask & 0x20) != 0 ? PackedSizes.of(-1, -1) : requestSize,
                null);
    }

    @NotNull
    public final Alignment getAlignment() {
        return alignment;
    }

    public final float getAlpha() {
        return alpha;
    }

    @Nullable
    public final ColorFilterProvider getColorFilter() {
        return colorFilter;
    }

    @Nullable
    public final String getContentDescription() {
        return contentDescription;
    }

    @NotNull
    public final ScaleFunction getContentScale() {
        return contentScale;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageOptions)) {
            return false;
        }

        ImageOptions obj = (ImageOptions) other;
        if (!Intrinsics.areEqual(alignment, obj.alignment)) {
            return false;
        } else if (!Intrinsics.areEqual(contentDescription, obj.contentDescription)) {
            return false;
        } else if (!Intrinsics.areEqual(contentScale, obj.contentScale)) {
            return false;
        } else if (!Intrinsics.areEqual(colorFilter, obj.colorFilter)) {
            return false;
        } else if (Float.compare(alpha, obj.alpha) != 0) {
            return false;
        } else if (!PackedSize.equalsImpl0(requestSize, obj.requestSize)) {
            return false;
        }

        return true;
    }

    public final long getRequestSize() {
        return requestSize;
    }

    @Override
    public int hashCode() {
        var result = alignment.hashCode();
        // A null nullable field contributes 0.
        result = 31 * result + (contentDescription == null ? 0 : contentDescription.hashCode());
        result = 31 * result + contentScale.hashCode();
        result = 31 * result + (colorFilter == null ? 0 : colorFilter.hashCode());
        // floatToIntBits follows the same NaN and signed-zero rules as Float.compare in equals, so
        // equal options hash alike.
        result = 31 * result + Float.floatToIntBits(alpha);
        result = 31 * result + PackedSize.hashCodeImpl(requestSize);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // requestSize is printed through PackedSize.toStringImpl instead of as the raw long.
        return "ImageOptions(" +
                "alignment=" + alignment +
                ", " +
                "contentDescription=" + contentDescription +
                ", " +
                "contentScale=" + contentScale +
                ", " +
                "colorFilter=" + colorFilter +
                ", " +
                "alpha=" + alpha +
                ", " +
                "requestSize=" + PackedSize.toStringImpl(requestSize) +
                ")";
    }

    /**
     * Empty holder; the marker constructor only forwards to the private one.
     */
    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
