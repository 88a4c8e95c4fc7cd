/*
 * A Runnable base that carries a mutable priority and a Worker; the no-argument form uses priority
 * 0 and Workers.DEFAULT.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class PrioritizedRunnable implements Runnable {

    public long priority;

    @NotNull
    public Worker dispatcher;

    public PrioritizedRunnable(long priority, @NotNull Worker dispatcher) {
        this.priority = priority;
        this.dispatcher = dispatcher;
    }

    public PrioritizedRunnable() {
        this(0L, Workers.DEFAULT);
    }
}
