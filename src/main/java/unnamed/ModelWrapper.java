/*
 * Immutable wrapper around a single non-null Holder that is fixed at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ModelWrapper {

    @NotNull
    private final Holder holder;

    public ModelWrapper(@NotNull Holder holder) {
        this.holder = holder;
    }

    @NotNull
    public final Holder getHolder() {
        return this.holder;
    }
}
