package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Slot that keeps the id taken from a {@link Request2} until it is released, together with a
 * pending callback.
 */
public final class PendingRequestSelector extends FilterRule<Request2<?>> {

    @Nullable
    public v32<? super pec> pendingCallback;

    /**
     * -1 marks the slot as free; any value of 0 or more means an id is held.
     */
    public long lastId = -1;

    @Override
    public boolean tryStart(@NotNull Request2<?> message) {
        // Only one request can hold the slot at a time; later ones are refused until takePending
        // frees it.
        if (this.lastId >= 0) {
            return false;
        } else {
            this.lastId = message.X();
            return true;
        }
    }

    @Override
    @NotNull
    public v32<pec>[] takePending(@NotNull Request2<?> message) {
        // Read the id before clearing the slot, then free the slot and drop the callback before
        // handing the id to W.
        long id = this.lastId;
        this.lastId = -1;
        this.pendingCallback = null;
        return message.W(id);
    }
}
