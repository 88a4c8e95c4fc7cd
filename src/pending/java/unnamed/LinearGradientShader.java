/*
 * Brush describing a linear gradient by its colors, optional stops, start and end points packed
 * into longs, and an int tile mode. createShader turns the stored points into concrete coordinates
 * for a given size and hands everything to ShaderUtils.linearGradient. equals, hashCode and
 * toString all work over the same five fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;

public final class LinearGradientShader extends ShaderFillBrush {
    @NotNull
    private final List<Color> colors;
    @Nullable
    private final List<Float> stops;
    private final long startOffset;
    private final long endOffset;
    private final int tileMode;

    /**
     * Public constructor that ignores the marker argument and delegates to the private one.
     */
    public LinearGradientShader(List colors, List stops, long startOffset, long endOffset, int tileMode,
                                DefaultConstructorMarker marker) {
        this(colors, stops, startOffset, endOffset, tileMode);
    }

    private LinearGradientShader(List<Color> colors, List<Float> stops, long startOffset, long endOffset,
                                 int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.tileMode = tileMode;
    }

    @Override
    @NotNull
    public Shader createShader(long size) {
        // An infinite coordinate takes the matching extent of the size.
        float startX = Float.POSITIVE_INFINITY == OffsetUtils.getX(this.startOffset) ? SizeUtils2.getWidth(size) : OffsetUtils.getX(this.startOffset);
        float startY = Float.POSITIVE_INFINITY == OffsetUtils.getY(this.startOffset) ? SizeUtils2.getHeight(size) : OffsetUtils.getY(this.startOffset);
        float endX = Float.POSITIVE_INFINITY == OffsetUtils.getX(this.endOffset) ? SizeUtils2.getWidth(size) : OffsetUtils.getX(this.endOffset);
        float endY = Float.POSITIVE_INFINITY == OffsetUtils.getY(this.endOffset) ? SizeUtils2.getHeight(size) : OffsetUtils.getY(this.endOffset);
        // Example: take a size of width 200 and height 100, a start of (0, 0) and an end whose
        // coordinates are both positive infinity. The gradient then runs from (0, 0) to (200,
        // 100), while a finite end such as (50, 20) would be used unchanged.
        return ShaderUtils.linearGradient(
            FloatPairUtils.packFloats(startX, startY),
            FloatPairUtils.packFloats(endX, endY),
            this.colors,
            this.stops,
            this.tileMode
        );
    }

    @NotNull
    public String toString() {
        String startValue;
        // Start and end are printed only when FloatPairUtils.isFinite returns true for them;
        // otherwise that part is left out, trailing separator included.
        if (FloatPairUtils.isFinite(this.startOffset)) {
            startValue = "start=" + OffsetUtils.toStringOf(this.startOffset) + ", ";
        } else {
            startValue = "";
        }

        String endValue;
        if (FloatPairUtils.isFinite(this.endOffset)) {
            endValue = "end=" + OffsetUtils.toStringOf(this.endOffset) + ", ";
        } else {
            endValue = "";
        }

        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + startValue + endValue + "tileMode=" + TileModeUtils.toStringImpl(this.tileMode) + ')';
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LinearGradientShader)) {
                return false;
            } else if (!Intrinsics.areEqual(this.colors, ((LinearGradientShader) other).colors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stops, ((LinearGradientShader) other).stops)) {
                return false;
            } else if (!OffsetUtils.equalsOffsets(this.startOffset, ((LinearGradientShader) other).startOffset)) {
                return false;
            } else if (!OffsetUtils.equalsOffsets(this.endOffset, ((LinearGradientShader) other).endOffset)) {
                return false;
            } else {
                // Offsets and tile mode are compared through their own helpers rather than as raw
                // long and int values.
                return TileModeUtils.equalsImpl(this.tileMode, ((LinearGradientShader) other).tileMode);
            }
        }
    }

    public int hashCode() {
        // Field-order 31 combination in which a null stops list adds 0. It is built from the same
        // fields that equals compares.
        return (((this.colors.hashCode() * 31 + (this.stops != null ? this.stops.hashCode() : 0)) * 31 + OffsetUtils.hashCodeOf(this.startOffset)) * 31 + OffsetUtils.hashCodeOf(this.endOffset)) * 31 + TileModeUtils.hashCodeOf(this.tileMode);
    }
}
