package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;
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
    void addOnMultiWindowModeChangedListener(@NotNull Consumer<MultiWindowModeChangedInfo> listener);

    /**
     * Removes an {@link r12}.
     *
     * @param listener the listener to be removed.
     */
    void removeOnMultiWindowModeChangedListener(@NotNull Consumer<MultiWindowModeChangedInfo> listener);
}
