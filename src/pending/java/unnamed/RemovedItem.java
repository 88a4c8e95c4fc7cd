/*
 * Wrapper that marks an ItemValue as removed; toString prints it as Removed[value].
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class RemovedItem {
    @NotNull
    public final ItemValue value;

    public RemovedItem(@NotNull ItemValue value2) {
        this.value = value2;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + this.value + ']';
    }
}
