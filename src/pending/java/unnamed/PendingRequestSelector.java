package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Slot that keeps the id taken from a {@link Request2} until it is released, together with a
 * pending callback.
 */
public final class PendingRequestSelector extends FilterRule<Request2<?>> {

    @Nullable
    public Continuation<? super Unit> pendingCallback;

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
    public Continuation<Unit>[] takePending(@NotNull Request2<?> message) {
        // Read the id before clearing the slot, then free the slot and drop the callback before
        // handing the id to W.
        long id = this.lastId;
        this.lastId = -1;
        this.pendingCallback = null;
        return message.W(id);
    }
}
