/*
 * Wraps one WaiterEvent in a public final field; toString prints it inside "WaiterEB(...)".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class WaiterEventHolder {
    @NotNull
    public final WaiterEvent event;

    public WaiterEventHolder(@NotNull final WaiterEvent event) {
        this.event = event;
    }

    @NotNull
    @Override
    public String toString() {
        return "WaiterEB(" + this.event + ')';
    }
}
