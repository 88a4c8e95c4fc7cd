/*
 * Holds one Holder given at construction and returns it unchanged as a HolderWrapper.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class WrappedHolder implements HolderWrapper {
    @NotNull
    private final Holder holder;

    public WrappedHolder(@NotNull Holder holder) {
        this.holder = holder;
    }

    @NotNull
    public final Holder getHolder() {
        return this.holder;
    }
}
