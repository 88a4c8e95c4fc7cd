/*
 * Stateless singleton Cancellable whose cancel does nothing, shared through INSTANCE since its
 * constructor is private.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class NoOpCancellable implements CancelableRequestHolder.Cancellable {

    @NotNull
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    private NoOpCancellable() {
    }

    @Override
    public void cancel() {
    }
}
