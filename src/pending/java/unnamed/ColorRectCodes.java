/*
 * Static helpers for rectangles packed into a single long by RectPacker and read back through
 * RectUnpacker's left, top, right and bottom accessors. packRect is the packing entry point that
 * copyRect, copyRectWithDefaults and rotateRect build on. unpackRect calls RectPacker directly.
 * For any orientation other than Horizontal, rotateRect and unpackRect both emit the components in
 * the order right, bottom, left, top.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@FeatureScope
public final class ColorRectCodes {
    public static long packRect(int left, int top, int right, int bottom) {
        // fromPacked returns its argument unchanged, so the result is exactly what RectPacker.pack
        // produces.
        long rect = fromPacked(RectPacker.pack(left, top, right, bottom));
        return rect;
    }

    private static long fromPacked(long packedRect) {
        return packedRect;
    }

    // Swaps the horizontal and vertical components unless the orientation is horizontal.
    public static long rotateRect(long j,
            @NotNull Orientation orientation) {

        return packRect(Orientation.Horizontal == orientation ? RectUnpacker.left(j)
                : RectUnpacker.right(j), Orientation.Horizontal == orientation
                        ? RectUnpacker.top(j) : RectUnpacker.bottom(j), Orientation.Horizontal
                        == orientation ? RectUnpacker.right(j)
                        : RectUnpacker.left(j), Orientation.Horizontal == orientation
                        ? RectUnpacker.bottom(j) : RectUnpacker.top(j));
    }

    public static final long copyRect(long j, int i, int i2, int i3, int i4) {
        return packRect(i, i2, i3, i4);
    }

    // Each set bit of i5 takes the matching component from j instead of the argument.
    public static long copyRectWithDefaults(long j, int i, int i2, int i3,
            int i4, int i5, Object obj) {
        // Example: i5 = 5 sets bits 1 and 4, so left and right come from j while top and bottom
        // come from i2 and i4.
        return copyRect(j, (i5 & 1) != 0 ? RectUnpacker.left(j) : i, (i5 & 2) != 0 ? RectUnpacker
                .top(j) : i2, (i5 & 4) != 0 ? RectUnpacker.right(j) : i3, (i5 & 8) != 0
                        ? RectUnpacker.bottom(j) : i4);
    }

    public static final long unpackRect(long packedRect,
            @NotNull Orientation orientation) {
        long rect;
        // Horizontal repacks the four components in their original order.
        if (Orientation.Horizontal == orientation) {
            rect = RectPacker.pack(RectUnpacker.left(packedRect),
                    RectUnpacker.top(packedRect), RectUnpacker.right(packedRect),
                    RectUnpacker.bottom(packedRect));
        } else {
            rect = RectPacker.pack(RectUnpacker.right(packedRect),
                    RectUnpacker.bottom(packedRect), RectUnpacker.left(packedRect),
                    RectUnpacker.top(packedRect));
        }
        return rect;
    }
}
