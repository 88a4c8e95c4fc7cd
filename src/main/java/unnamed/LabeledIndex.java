/*
 * Immutable pair of an int index and a label; the label may be null, and the index is not
 * range-checked.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

final class LabeledIndex {
    private final int index;
    @Nullable
    private final String label;

    public LabeledIndex(int index, @Nullable String label) {
        this.index = index;
        this.label = label;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final int getIndex() {
        return this.index;
    }
}
