package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Source of multi-window mode changes.
 */
public interface MultiWindowModeSource {

    /**
     * Adds an {@link r12} to listen the multi window mode changes.
     *
     * @param listener the listener to be added to listen the multi window mode changes.
     */
    void addOnMultiWindowModeChangedListener(@NotNull r12<om7> listener);

    /**
     * Removes an {@link r12}.
     *
     * @param listener the listener to be removed.
     */
    void removeOnMultiWindowModeChangedListener(@NotNull r12<om7> listener);
}
