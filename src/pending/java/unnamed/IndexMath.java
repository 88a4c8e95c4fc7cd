/*
 * Index helpers for a trie with 32-slot nodes, where each level consumes five bits of an index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;

public final class IndexMath {

    // 5-bit slot index of the given index at the given level shift
    public static final int indexSegment(int index, int shift) {
        // For index 100, shift 5 gives 3 and shift 0 gives 4.
        return index >> shift & 0x1f;
    }

    @NotNull
    public static final <E> ImmutableSet<E> emptyVector() {
        return SmallVector.Companion.empty();
    }

    @NotNull
    public static final Object[] newTrieNode(@Nullable Object element) {
        // Only slot 0 is filled; the other 31 slots stay null.
        Object[] array = new Object[32];
        array[0] = element;
        return array;
    }

    public static final int tailOffset(int size) {
        // Subtraction binds before &, so size 33 gives 32 & ~31 = 32 and size 32 gives 31 & ~31 =
        // 0.
        return size - 1 & ~0x1f;
    }
}
