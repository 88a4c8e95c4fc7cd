package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.CompositeException;

/**
 * Loop-CAS operations to aggregate error-states into
 * a terminated state.
 */
public enum AtomicThrowables {
    /**
     * Constant-free enum used only as a holder of static methods.
     */
    ;

    /**
     * Special {@link Throwable} instance to indicate a terminated state.
     */
    private static final Throwable TERMINATED = new Throwable("Terminated");

    /**
     * Atomically offer the {@code Throwable}; it is stored as is when no error
     * is present yet, otherwise it is combined with the previous errors.
     *
     * @param error the error holder
     * @param ex the error to add
     * @return {@code true} if offered, {@code false} if the holder is terminated.
     */
    public static boolean addThrowable(AtomicReference<Throwable> error, Throwable ex) {
        Throwable previous, next;

        // Retries until the CAS succeeds, so concurrent adders never lose an error.
        for (;;) {
            previous = error.get();

            // Once terminated, further errors are refused and the holder is left as is.
            if (isTerminated(previous)) {
                return false;
            }

            if(previous == null) {
                next = ex;
            } else
                if (previous instanceof CompositeException) {
                // A fresh list is built each time, so the previous CompositeException is never
                // changed in place.
                next = new CompositeException(new ArrayList<>(((CompositeException) previous).getExceptions()) {{ add(ex); }});
            } else {
                next = new CompositeException(previous, ex);
            }

            if (error.compareAndSet(previous, next)) {
                break;
            }
        }

        return true;
    }

    /**
     * Is this error-state the special terminated state which doesn't
     * accept further errors?
     *
     * @return {@code true} if the error-state is terminated.
     */
    public static boolean isTerminated(AtomicReference<Throwable> error) {
        return isTerminated(error.get());
    }


    /**
     * Atomically get and mark this state as terminated.
     *
     * @param error the error holder to terminate
     * @return the last known {@code Throwable}
     */
    public static Throwable terminate(AtomicReference<Throwable> error) {
        Throwable ex = error.get();

        // Checking first avoids overwriting TERMINATED with itself and keeps a later call from
        // returning the collected error again; a second call returns TERMINATED.
        if (!isTerminated(ex)) {
            // getAndSet hands back exactly the error that was present at the moment of
            // termination, including one added concurrently after the earlier get.
            ex = error.getAndSet(TERMINATED);
        }

        return ex;
    }




    /**
     * Is this error-state the special terminated state which doesn't
     * accept further errors?
     *
     * @return {@code true} if the error-state is terminated.
     */
    public static boolean isTerminated(Throwable error) {
        // Compared by identity, so only the private TERMINATED instance counts.
        return error == TERMINATED;
    }
}
