/*
 * Holds a shared zero-length long array and a LongListBuffer(0), each created once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyArraysKt {
    @NotNull
    private static final long[] emptyLongs;
    @NotNull
    private static final LongListBuffer emptyHolder;

    static {
        emptyLongs = new long[0];
        emptyHolder = new LongListBuffer(0);
    }

    @NotNull
    public static final long[] getEmptyLongs() {
        return emptyLongs;
    }

}
