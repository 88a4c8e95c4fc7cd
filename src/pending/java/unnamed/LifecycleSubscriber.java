/*
 * Subscribes to lifecycle states one item at a time. Each state is forwarded to the state manager
 * as a StateChanged event, and completion as Completed. onStart requests the first item. After
 * that, more items are requested only through resumeIfIdle, which asks for one when the
 * pendingRequests counter is zero.
 */
package unnamed;

import io.reactivex.subscribers.DisposableSubscriber;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleSubscriber extends DisposableSubscriber<LiveChatStateSource.LifecycleState> {
    private final LiveChatStore.StateManager stateManager;
    private final AtomicInteger pendingRequests;

    public LifecycleSubscriber(@NotNull LiveChatStore.StateManager manager) {
        Intrinsics.checkNotNullParameter(manager, "stateManager");
        this.stateManager = manager;
        this.pendingRequests = new AtomicInteger();
    }

    @Override
    protected void onStart() {
        request(1L);
    }

    @Override
    public void onComplete() {
        this.stateManager.dispatch(LifecycleEvents.Event.Completed.INSTANCE);
    }

    @Override
    public void onError(Throwable error) {
        // Errors are rethrown unchanged rather than turned into an event.
        propagate(error);
    }

    @NotNull
    public Void propagate(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        throw sneakyThrow(throwable);
    }

    @Override
    public void onNext(@NotNull LiveChatStateSource.LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "lifecycleState");
        // The counter never goes below zero. The first item after onStart's untracked request
        // takes it from 0 to -1, which is then reset to 0.
        if (this.pendingRequests.decrementAndGet() < 0) {
            this.pendingRequests.set(0);
        }
        this.stateManager.dispatch(new LifecycleEvents.Event.StateChanged<>(lifecycleState));
    }

    public final void resumeIfIdle() {
        if (this.pendingRequests.get() == 0) {
            this.pendingRequests.incrementAndGet();
            request(1L);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable propagates with its own type.
        throw (T) thrown;
    }
}
