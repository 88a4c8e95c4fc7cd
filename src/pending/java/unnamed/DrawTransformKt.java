/*
 * Adapts a DrawContext to the DrawOps interface. Each operation fetches the context's canvas anew
 * and forwards to it, so every call goes to whichever canvas the context holds at that moment. Two
 * operations put their call between a moveTo by an offset unpacked from a long and a moveTo by its
 * negation, and clipRect shrinks the context size by the given insets.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DrawTransformKt {
    public static final DrawOps create(DrawContext drawContext) {
        return createTransform(drawContext);
    }

    private static final DrawOps createTransform(final DrawContext drawContext) {
        return new DrawOps() {
            @Override
            public void transform(@NotNull float[] matrix) {
                drawContext.getCanvas().transform(matrix);
            }

            @Override
            public void drawRoundRect(float startX, float endX, float offsetX, float cornerRadius, int i) {
                drawContext.getCanvas().drawRect(startX, endX, offsetX, cornerRadius, i);
            }

            @Override
            public void moveTo(float dx, float dy) {
                drawContext.getCanvas().moveTo(dx, dy);
            }

            @Override
            public void setPaint(@NotNull Path2 path2, int i) {
                drawContext.getCanvas().drawImage(path2, i);
            }

            @Override
            public void drawPoint(float startX, float endX, long j) {
                DrawingCanvas canvas = drawContext.getCanvas();
                // The offset from j is applied before lineTo and undone after it, so the canvas
                // ends at the offset it started with.
                canvas.moveTo(Duration.getOffsetX(j), Duration.getOffsetY(j));
                canvas.lineTo(startX, endX);
                canvas.moveTo(-Duration.getOffsetX(j), -Duration.getOffsetY(j));
            }

            @Override
            public void setColor(float startX, long j) {
                DrawingCanvas canvas = drawContext.getCanvas();
                // Uses the same bracketing as drawPoint, here around rotate(startX).
                canvas.moveTo(Duration.getOffsetX(j), Duration.getOffsetY(j));
                canvas.rotate(startX);
                canvas.moveTo(-Duration.getOffsetX(j), -Duration.getOffsetY(j));
            }

            @Override
            public void clipRect(float startX, float widthF, float heightF, float endX) {
                DrawingCanvas canvas = drawContext.getCanvas();
                DrawContext drawContext2 = drawContext;
                // Example: a size of 100 by 80 with startX 10, widthF 5, heightF 20 and endX 15
                // gives a width of 100 - 30 = 70 and a height of 80 - 20 = 60.
                long newSize = GeometryKt.packOffset(Size2.getWidth(currentSize()) - (heightF + startX), Size2.getHeight(currentSize()) - (endX + widthF));
                // Throws before setSize, so a negative result leaves the size unchanged.
                if (!(Size2.getHeight(newSize) >= 0.0F && Size2.getWidth(newSize) >= 0.0F)) {
                    throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
                }
                drawContext2.setSize(newSize);
                canvas.moveTo(startX, widthF);
            }

            public long currentSize() {
                return drawContext.getSize();
            }
        };
    }
}
