/*
 * Each helper takes the consumer, a shared counter and an error collector, and the caller that
 * moves the counter off zero is the one that emits. A terminal signal that arrives during onNext
 * is emitted by the onNext caller when it finishes. The Observer and Subscriber versions behave
 * the same.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;

/**
 * Serializes onNext, onError and onComplete calls to a consumer through a shared work-in-progress counter.
 */
public final class WipDrainHelper {

    public static void drainTerminal(Observer<?> actual, AtomicInteger wip, ErrorCollector errors) {
        // Only the increment from 0 emits now. If onNext is running, the counter stays above zero
        // and drainNext emits the terminal signal instead.
        if (wip.getAndIncrement() == 0) {
            Throwable last = errors.terminate();
            if (last != null) {
                actual.onError(last);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void drainTerminalSubscriber(Subscriber<?> actual, AtomicInteger wip, ErrorCollector errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable last = errors.terminate();
            if (last != null) {
                actual.onError(last);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void drainError(Observer<?> actual, Throwable error, AtomicInteger wip, ErrorCollector errors) {
        if (errors.add(error)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(errors.terminate());
            }
        } else {
            // An error the collector does not accept goes to the global RxJava error handler
            // instead of the consumer.
            RxJavaPlugins.onError(error);
        }
    }

    public static void drainErrorSubscriber(Subscriber<?> actual, Throwable error, AtomicInteger wip, ErrorCollector errors) {
        if (errors.add(error)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    public static <T> void drainNext(Observer<? super T> actual, T value, AtomicInteger wip, ErrorCollector errors) {
        // Skips the value once any terminal signal has raised the counter, so nothing follows
        // onError or onComplete.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            // Example: onNext sets the counter to 1, and meanwhile drainError raises it to 2
            // without emitting. This decrement then leaves 1, so this thread delivers the
            // collected error.
            if (wip.decrementAndGet() != 0) {
                Throwable last = errors.terminate();
                if (last != null) {
                    actual.onError(last);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static <T> void drainNextSubscriber(Subscriber<? super T> actual, T value, AtomicInteger wip, ErrorCollector errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable last = errors.terminate();
                if (last != null) {
                    actual.onError(last);
                } else {
                    actual.onComplete();
                }
            }
        }
    }
}
