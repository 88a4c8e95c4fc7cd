package unnamed;

/**
 * An interruptible condition variable.
 */
public class ConditionVariable {

    private final Clock clock;
    private boolean opened;

    /**
     * Creates a new instance using {@link Clock#DEFAULT}.
     */
    public ConditionVariable() {
        this(Clock.DEFAULT);
    }

    /**
     * Creates a new instance that uses the provided {@link Clock}.
     *
     * @param clock The {@link Clock} to use.
     */
    public ConditionVariable(Clock clock) {
        this.clock = clock;
    }

    /** Opens the condition and releases all threads that are blocked. */
    public synchronized boolean open() {
        // Opening an already open condition changes nothing and returns false.
        if (opened) {
            return false;
        }
        opened = true;
        notifyAll();
        return true;
    }

    /** Closes the condition and returns whether it was open. */
    public synchronized boolean getAndClose() {
        boolean wasOpen = opened;
        opened = false;
        return wasOpen;
    }

    /**
     * Returns whether the condition is opened.
     */
    public synchronized boolean isOpen() {
        return opened;
    }

    /** Blocks until the condition is opened. */
    public synchronized void block() throws InterruptedException {
        // The loop guards against spurious wakeups; returns at once if already open.
        while (!opened) {
            wait();
        }
    }

    /**
     * Waits like block() but keeps waiting through interrupts, then sets the interrupt flag again
     * so callers can still see it.
     */
    public synchronized void blockUninterruptibly() {
        boolean wasInterrupted = false;
        while (!opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) {
            // Restore the interrupted status.
            Thread.currentThread().interrupt();
        }
    }
}
