/*
 * Declares a scope that exposes its context as a SlotTable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScope {

    @NotNull
    SlotTable getCoroutineContext();
}
