/*
 * Keeps one static MutableState6<Float> built at class load; getState on INSTANCE returns that
 * same object to every caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FloatStateHolder {
    @NotNull
    private static final MutableState6<Float> state = new MutableState6<>(0.0F, 0.0F, null, 7, null);
    @NotNull
    public static final FloatStateHolder INSTANCE = new FloatStateHolder();

    private FloatStateHolder() {
    }

    @NotNull
    public final MutableState6<Float> getState() {
        return state;
    }
}
