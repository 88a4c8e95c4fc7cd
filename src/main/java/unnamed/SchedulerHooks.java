/*
 * Creates and decorates RxJava schedulers through two optional hooks held in volatile fields.
 * initScheduler runs the scheduler callable directly, or passes it to onApplyHook when one is set,
 * and rejects a null result. decorateScheduler passes an existing scheduler through
 * onCallableHook, or returns it unchanged when no hook is set. Both reject a null argument before
 * reading a hook.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

public final class SchedulerHooks {

    private static volatile Function<Callable<Scheduler>, Scheduler> onApplyHook;
    private static volatile Function<Scheduler, Scheduler> onCallableHook;
    /**
     * Exceptions.propagate rethrows runtime exceptions and errors as they are and wraps checked
     * ones in a RuntimeException.
     */
    static <T, R> R applyFunction(Function<T, R> function3, T t) {
        try {
            return function3.apply(t);
        } catch (Throwable th) {
            throw Exceptions.propagate(th);
        }
    }

    static Scheduler applyCallableHook(Function<Callable<Scheduler>, Scheduler> function3, Callable<Scheduler> callable) {
        // A hook that returns null is reported as a NullPointerException rather than passed on.
        Scheduler screenState = applyFunction(function3, callable);
        if (screenState != null) {
            return screenState;
        }
        throw new NullPointerException("Scheduler Callable returned null");
    }

    static Scheduler callRequireNonNull(Callable<Scheduler> callable) {
        try {
            Scheduler screenState = callable.call();
            if (screenState != null) {
                return screenState;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable th) {
            throw Exceptions.propagate(th);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile field is read once into a local, so a concurrent change cannot split the
        // null check from the call.
        Function<Callable<Scheduler>, Scheduler> function3 = onApplyHook;
        if (function3 == null) {
            return callRequireNonNull(callable);
        }
        return applyCallableHook(function3, callable);
    }

    public static Scheduler decorateScheduler(Scheduler screenState) {
        if (screenState == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> function3 = onCallableHook;
        return function3 == null ? screenState : applyFunction(function3, screenState);
    }
}
