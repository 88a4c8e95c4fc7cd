/*
 * Supplies shared no-op callbacks and wraps a zero-argument Action as an Action1 that ignores its
 * argument. empty() hands back one static instance whatever type arguments the caller asks for, so
 * no new no-op is ever allocated.
 */
package unnamed;

import rx.functions.Action1;
import rx.functions.Action2;

public final class Actions {
    private static final EmptyAction EMPTY_ACTION = new EmptyAction();

    static final class EmptyAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> implements Action, Action1<T0>, Action2<T0, T1> {
        @Override
        public void call() {
        }

        @Override
        public void call(T0 t0) {
        }

        @Override
        public void call(T0 t0, T1 t1) {
        }
    }

    /**
     * Returns the raw static instance through an unchecked conversion. This works for any type
     * arguments because none of the call methods reads its arguments.
     */
    public static <T0, T1, T2, T3, T4, T5, T6, T7, T8> EmptyAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> empty() {
        return EMPTY_ACTION;
    }

    public static <T> Action1<T> fromAction(Action action) {
        return new ActionAdapter<>(action);
    }

    static final class ActionAdapter<T> implements Action1<T> {
        final Action action;

        public ActionAdapter(Action action) {
            this.action = action;
        }

        @Override
        public void call(T t) {
            // The argument t is dropped; only the wrapped Action runs.
            this.action.call();
        }
    }
}
