package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the current screen state, which is never null.
 */
public interface StateHolder {
    @NotNull
    ScreenState getState();
}
