/*
 * Modifier node holding a value that can be replaced through setValue. As parent data, it hands
 * back the node itself, so anyone reading it sees the current value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueNode extends Modifier.Node implements ParentDataNode, ValueHolder {
    @NotNull
    private Object value;

    public ValueNode(@NotNull Object value) {
        this.value = value;
    }

    @Override
    @NotNull
    public Object getValue() {
        return value;
    }

    public void setValue(@NotNull Object value) {
        this.value = value;
    }

    /** The node itself serves as the parent data. */
    @Override
    @Nullable
    public Object transform(@NotNull DensityScope density, @Nullable Object lastValue) {
        // The density and the previous parent data are ignored.
        return this;
    }
}
