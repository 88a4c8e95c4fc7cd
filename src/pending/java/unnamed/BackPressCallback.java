package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback for handling system back presses.
 *
 * @see Cancellable
 */
public abstract class BackPressCallback {
    /**
     * Stored only. setEnabled also tells the handler whenever it changes.
     */
    private boolean enabled;
    @NotNull
    private final CopyOnWriteArrayList<Cancellable> callbacks;
    @Nullable
    private Function0<Unit> onBackPressedHandler;


    /**
     * Handle a system back press.
     */
    public abstract void onBackInvoked();

    /**
     * Does nothing by default.
     *
     * @param backEvent The {@link BackEvent} object associated with this back event.
     */
    public void onBackStarted(@NotNull BackEvent backEvent) {
    }

    /**
     * Does nothing by default.
     *
     * @param backEvent The {@link BackEvent} object associated with this back event.
     */
    public void onBackProgressed(@NotNull BackEvent backEvent) {
    }

    /**
     * Does nothing by default.
     */
    public void onCancelled() {
    }


    /**
     * Starts with no handler and no cancellables.
     */
    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Set whether this callback is enabled, then notify the handler set by
     * {@link #setOnBackPressedHandler(Function0)}, if any.
     *
     * @param enabled {@code true} if this callback is enabled, {@code false} otherwise
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The handler is read into a local so one read decides both the null check and the call.
        Function0<Unit> handler = onBackPressedHandler;
        if (handler != null) {
            handler.invoke();
        }
    }

    /**
     * Returns {@code true} if this callback is enabled.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Cancel every {@link Cancellable} added to this callback.
     */
    public final void remove() {
        // Cancellables are not taken out of the list here. Each one has to call removeCancellable
        // itself if it should go.
        Iterator<Cancellable> iterator = this.callbacks.iterator();

        while(iterator.hasNext()) {
            Cancellable cancellable = iterator.next();
            cancellable.cancel();
        }

    }

    /**
     * Returns the handler that is called when the enabled state of this callback changes.
     *
     * @see #setOnBackPressedHandler(Function0)
     */
    @Nullable
    public final Function0<Unit> getOnBackPressedHandler() {
        return this.onBackPressedHandler;
    }

    /**
     * Set a {@link Function0 handler} that will be called when
     * the enabled state of this callback changes.
     *
     * @param onBackPressedHandler The function that will be called when the enabled state of this
     * callback changes.
     * @see #getOnBackPressedHandler()
     */
    public final void setOnBackPressedHandler(@Nullable Function0<Unit> onBackPressedHandler) {
        this.onBackPressedHandler = onBackPressedHandler;
    }

    /**
     * The same instance can be added twice, and it is then cancelled twice by remove().
     */
    public final void addCancellable(@NotNull Cancellable cancellable) {
        this.callbacks.add(cancellable);
    }

    public final void removeCancellable(@NotNull Cancellable cancellable) {
        this.callbacks.remove(cancellable);
    }
}
