/*
 * Holds one SharedInstance, built with false when the class loads, and returns that same object
 * from every getInstance call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedInstanceHolder3 {
    @NotNull
    private static final SharedInstance instance = new SharedInstance(false);

    @Nullable
    public static final SharedInstance getInstance() {
        return instance;
    }
}
