/*
 * ThreadFactory that creates daemon threads named name-N with a fixed priority. The counter is the
 * AtomicLong this class extends, so numbering is safe across concurrent calls. With useNamedThread
 * set it builds NamedThread, a Thread subclass tagged NonBlockingThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;
    final String name;
    final int priority;
    final boolean useNamedThread;

    public NamedThreadFactory(final String s) {
        // Priority 5 is Thread.NORM_PRIORITY.
        this(s, 5, false);
    }

    public Thread newThread(final Runnable runnable) {
        // incrementAndGet runs before use, so the first thread is named name-1, then name-2, and
        // so on.
        final String threadName = new StringBuilder(this.name).append('-').append(this.incrementAndGet()).toString();
        final Thread t;
        if (this.useNamedThread) {
            t = new NamedThread(runnable, threadName);
        }
        else {
            t = new Thread(runnable, threadName);
        }
        t.setPriority(this.priority);
        // Daemon threads do not keep the JVM running once all other threads have ended.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + this.name + "]";
    }

    public NamedThreadFactory(final String name, final int priority) {
        this(name, priority, false);
    }

    public NamedThreadFactory(final String name, final int priority, final boolean useNamedThread) {
        this.name = name;
        this.priority = priority;
        this.useNamedThread = useNamedThread;
    }

    static final class NamedThread extends Thread implements NonBlockingThread
    {
        NamedThread(final Runnable runnable, final String s) {
            super(runnable, s);
        }
    }
}
