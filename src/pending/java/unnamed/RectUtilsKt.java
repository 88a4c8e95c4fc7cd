/*
 * Unpacks a packed offset and size into IntBounds built from x, y, x + width and y + height;
 * offset (10, 20) with size 30×40 gives 10, 20, 40, 60.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RectUtilsKt {

    @NotNull
    public static final IntBounds rectFromOffsetAndSize(long offset, long size) {
        return new IntBounds(PackedOffset.getX(offset), PackedOffset.getY(offset), PackedOffset.getX(offset) + PackedSize2.unpackWidth(size), PackedOffset.getY(offset) + PackedSize2.unpackHeight(size));
    }
}
