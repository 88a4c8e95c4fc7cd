/*
 * A cancellation callback that disposes the held handle when cancellation fires, whatever the
 * cause.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.DisposableHandle;

final class DisposeOnCancel implements CancellationHandler {

    @NotNull
    private final DisposableHandle disposable;


    public DisposeOnCancel(@NotNull DisposableHandle disposable) {
        super();
        this.disposable = disposable;
    }

    @Override
    public void onCancel(@Nullable Throwable cause) {
        // The cause is ignored, so a null cause and a real failure both lead to disposal.
        this.disposable.dispose();
    }

    @NotNull
    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.disposable + ']';
    }
}
