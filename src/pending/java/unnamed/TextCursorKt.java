package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Offset;

public final class TextCursorKt {
    public static final float computeCursorOffset(@NotNull TextLayoutResult layoutResult, int cursorOffset, boolean isAffinityForward, boolean isRtl) {
        // When affinity is forward and the text is RTL, or backward and LTR, the box of the
        // previous character is used, clamped so offset 0 stays 0; otherwise the box at
        // cursorOffset is used.
        return layoutResult.getHorizontalPosition(cursorOffset, layoutResult.getBoundingBox(((!isAffinityForward || isRtl) && (isAffinityForward || !isRtl)) ? Math.max(cursorOffset - 1, 0) : cursorOffset) == layoutResult.getBoundingBoxOfLine(cursorOffset));
    }

    public static final long computeCursorPosition(@NotNull TextLayoutResult layoutResult, int cursorOffset, boolean isAffinityForward, boolean isRtl) {
        int lineStart = layoutResult.getLineStart(cursorOffset);
        // Returns the unspecified Offset when the computed line start is not below the line count.
        if (lineStart >= layoutResult.getLineCount()) {
            return Offset.Companion.getUnspecified();
        }
        return FloatPairUtils.packFloats(computeCursorOffset(layoutResult, cursorOffset, isAffinityForward, isRtl), layoutResult.getLineTop(lineStart));
    }
}
