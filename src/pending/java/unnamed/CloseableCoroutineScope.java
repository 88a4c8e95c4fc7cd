/*
 * Wraps a given context as a coroutine scope that can be closed; close passes that same context to
 * CoroutineJobs.cancel.
 */
package unnamed;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public final class CloseableCoroutineScope implements Closeable, CoroutineScope {

    @NotNull
    private final SlotTable context;

    public CloseableCoroutineScope(@NotNull SlotTable slotTable) {
        this.context = slotTable;
    }

    @Override
    public void close() {
        CoroutineJobs.cancel(getCoroutineContext(), null, 1, null);
    }

    @Override
    @NotNull
    public SlotTable getCoroutineContext() {
        return this.context;
    }
}
