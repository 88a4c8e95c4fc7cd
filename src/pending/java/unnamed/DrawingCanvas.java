package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ImageBitmap;

public interface DrawingCanvas {
    void clipPath(@NotNull CanvasPath path, int mode);

    void clipRect(float left, float top, float right, float bottom, int mode);

    void clipShape(@NotNull CanvasShape shape, @NotNull Paint paint);

    void close();

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, @NotNull Paint paint);

    /**
     * center is a long rather than an Offset object, carrying both coordinates in one value, as
     * Compose does for Offset.
     */
    void drawCircle(long center, float radius, @NotNull Paint paint);

    void drawImage(@NotNull CanvasShape shape, int mode);

    void drawImageOffset(@NotNull ImageBitmap image, long offset, @NotNull Paint paint);

    /**
     * Source and destination regions each arrive as a packed offset plus a packed size.
     */
    void drawImageRect(@NotNull ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, @NotNull Paint paint);

    void drawLine(long start, long end, @NotNull Paint paint);

    void drawPath(@NotNull CanvasPath path, @NotNull Paint paint);

    void drawPoints(int pointMode, @NotNull List<Offset> points, @NotNull Paint paint);

    void drawRect(float left, float top, float right, float bottom, @NotNull Paint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, @NotNull Paint paint);

    void fillPath(@NotNull CanvasShape shape, @NotNull Paint paint);

    void finish();

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void restore();

    void rotate(float degrees);

    void save();

    /**
     * The matrix arrives as a raw float array; its size and layout are up to the implementation.
     */
    void transform(@NotNull float[] matrix);
}
