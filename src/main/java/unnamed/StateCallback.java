/*
 * Callback with a select event, which carries a Thread and an int, and a reset event.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StateCallback {
    void onSelect(@NotNull Thread t, int n);

    void onReset();
}
