/*
 * Holds two int arrays exactly as passed in; the getters return those same arrays, so a change
 * made through one is seen by every holder of the pair.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class IntArrayPair {
    @NotNull
    private final int[] first;
    @NotNull
    private final int[] second;

    public IntArrayPair(@NotNull int[] nArray, @NotNull int[] nArray2) {
        this.first = nArray;
        this.second = nArray2;
    }

    @NotNull
    public final int[] getFirst() {
        return this.first;
    }

    @NotNull
    public final int[] getSecond() {
        return this.second;
    }
}
