/*
 * Builds CategoryList values from pairs of packed long values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/** Factory methods for creating rectangles. */
public final class RectFactory {
    @NotNull
    public static final CategoryList rectFromOffsetAndSize(long offset, long size) {
        // The last two values add qva.i(size) and qva.g(size) to the first two. For example,
        // offset parts 10, 20 and size parts 5, 8 give 10, 20, 15, 28.
        return new CategoryList(v88.o(offset), v88.p(offset), v88.o(offset) + qva.i(size), v88.p(offset) + qva.g(size));
    }

    @NotNull
    public static final CategoryList rectFromCorners(long topLeft, long bottomRight) {
        return new CategoryList(v88.o(topLeft), v88.p(topLeft), v88.o(bottomRight), v88.p(bottomRight));
    }
}
