/*
 * Mutable box for one nullable value, read and replaced through its getter and setter, with no
 * synchronization.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {
    @Nullable
    private Object value;

    public ValueHolder(@Nullable Object value) {
        this.value = value;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    public final void setValue(@Nullable Object value) {
        this.value = value;
    }
}
