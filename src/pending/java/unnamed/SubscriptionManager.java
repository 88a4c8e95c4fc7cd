/*
 * Tracks at most one active Subscription over a shared SubscriptionDelegate. subscribe starts the
 * delegate and records a new session, overwriting any previous one without releasing it.
 * unsubscribe releases the delegate only if the given session is still the active one, so a stale
 * or repeated unsubscribe does nothing.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.EditCommand;

public class SubscriptionManager {

    @NotNull
    private final SubscriptionDelegate delegate;

    @NotNull
    private final AtomicReference<Subscription> activeSession = new AtomicReference<Subscription>(null);

    public SubscriptionManager(@NotNull SubscriptionDelegate delegate) {
        this.delegate = delegate;
    }

    @Nullable
    public final Subscription getActiveSession() {
        return this.activeSession.get();
    }

    /**
     * Disposes the delegate but leaves activeSession as it is.
     */
    public final void dispose() {
        delegate.dispose();
    }

    public final void refreshIfActive() {
        // The delegate is refreshed only while a session is recorded.
        if (getActiveSession() != null) {
            delegate.refresh();
        }
    }

    @NotNull
    public Subscription subscribe(@NotNull SubscriptionRequest request,
                                  @NotNull SubscriptionOptions options,
                                  @NotNull Function1<? super List<? extends EditCommand>, Unit> onNext,
                                  @NotNull Function1<? super SubscriptionError, Unit> onError) {
        delegate.subscribe(request, options, onNext, onError);
        // The session is built after delegate.subscribe returns, so an exception there leaves the
        // previous session recorded.
        Subscription session = new Subscription(this, delegate);
        this.activeSession.set(session);
        return session;
    }

    public void unsubscribe(@NotNull Subscription session) {
        // compareAndSet clears the slot atomically, so at most one unsubscribe per session reaches
        // release.
        if (this.activeSession.compareAndSet(session, null)) {
            delegate.release();
        }
    }
}
