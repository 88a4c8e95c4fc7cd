/*
 * Cancel handler that cancels a wrapped Future when it is invoked with a non-null cause.
 */
package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class CancelFutureOnCancel implements CancelHandler {
    @NotNull
    private final Future<?> future;

    public CancelFutureOnCancel(@NotNull Future<?> future) {
        super();
        this.future = future;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        // A null cause leaves the future alone. cancel(false) does not interrupt a task that is
        // already running.
        if (cause != null) {
            this.future.cancel(false);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + ']';
    }
}
