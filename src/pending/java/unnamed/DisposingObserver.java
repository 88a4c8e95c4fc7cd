/*
 * Holds one DisposableResource. Every invoke disposes it and ignores the throwable, so completion
 * with or without an error disposes the same way.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Disposes the wrapped resource when invoked.
 */
public final class DisposingObserver extends AbstractJobHandle {
    @NotNull
    private final DisposableResource disposable;

    public DisposingObserver(@NotNull DisposableResource disposable) {
        super();
        this.disposable = disposable;
    }

    @Override
    public void invoke(@Nullable Throwable throwable) {
        this.disposable.dispose();
    }
}
