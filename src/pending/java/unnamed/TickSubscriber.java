/*
 * Reactive Streams subscriber that puts a timer's StateManager into TimerState.Elapsed on every
 * item it receives, whatever the item's value. It requests unbounded demand when subscribed,
 * ignores completion, and rethrows any error it gets.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import kotlin.jvm.internal.Intrinsics;

public final class TickSubscriber implements Subscriber {

    @NotNull
    private final TimerStore.StateManager stateManager;

    public TickSubscriber(@NotNull TimerStore.StateManager stateManager) {
        Intrinsics.checkNotNullParameter(stateManager, "stateManager");
        this.stateManager = stateManager;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Long.MAX_VALUE is the Reactive Streams value for unbounded demand, so items are never
        // held back here.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        throwError(e);
    }

    @Override
    public void onNext(Object value) {
        // Each item must be a Number; anything else throws ClassCastException.
        onTick(((Number) value).longValue());
    }

    public void onTick(long tick) {
        this.stateManager.setState(TimerState.Elapsed.INSTANCE);
    }

    @NotNull
    public Void throwError(@NotNull Throwable throwable) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // Never returns normally; a null argument fails the check, and that exception is
            // rethrown instead.
            throw throwable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
