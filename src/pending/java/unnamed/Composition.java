package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Composition {
    /**
     * Tells whether there are pending invalidations.
     */
    boolean hasInvalidations();

    void setContent(@NotNull Function2<? super Composer, ? super Integer, Unit> content);

    void dispose();

    boolean isDisposed();
}
