/*
 * Owns one AndroidCanvas, created with the holder; every getState call returns that same instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CanvasHolder {
    @NotNull
    private final AndroidCanvas state = new AndroidCanvas();

    @NotNull
    public final AndroidCanvas getState() {
        return state;
    }
}
