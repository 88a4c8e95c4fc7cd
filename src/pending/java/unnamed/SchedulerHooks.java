package unnamed;

import io.reactivex.exceptions.Exceptions;
import java.util.concurrent.Callable;

/**
 * Optional global hooks that replace or wrap schedulers. Without a hook, values pass through
 * unchanged.
 */
public final class SchedulerHooks {

    private static volatile Function3<Callable<ScreenState>, ScreenState> onApplyHook;
    private static volatile Function3<ScreenState, ScreenState> onCallableHook;
    static <T, R> R applyFunction(Function3<T, R> function3, T t) {
        try {
            return function3.apply(t);
        } catch (Throwable th) {
            throw Exceptions.propagate(th);
        }
    }

    static ScreenState applyCallableHook(Function3<Callable<ScreenState>, ScreenState> function3, Callable<ScreenState> callable) {
        ScreenState screenState = (ScreenState) applyFunction(function3, callable);
        if (screenState != null) {
            return screenState;
        }
        // A hook may not yield null.
        throw new NullPointerException("Scheduler Callable returned null");
    }

    static ScreenState callRequireNonNull(Callable<ScreenState> callable) {
        try {
            ScreenState screenState = (ScreenState) callable.call();
            if (screenState != null) {
                return screenState;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable th) {
            throw Exceptions.propagate(th);
        }
    }

    public static ScreenState initScheduler(Callable<ScreenState> callable) {
        // A null callable is rejected before any hook runs.
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile hook is read once into a local, so a concurrent change cannot swap it
        // between the null check and the call.
        Function3<Callable<ScreenState>, ScreenState> function3 = onApplyHook;
        if (function3 == null) {
            return callRequireNonNull(callable);
        }
        return applyCallableHook(function3, callable);
    }

    public static ScreenState decorateScheduler(ScreenState screenState) {
        if (screenState == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function3<ScreenState, ScreenState> function3 = onCallableHook;
        // Unlike initScheduler, the hook's result is not checked for null here.
        return function3 == null ? screenState : (ScreenState) applyFunction(function3, screenState);
    }
}
