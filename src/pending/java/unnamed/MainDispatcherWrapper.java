/*
 * Coroutine dispatcher that forwards to another dispatcher kept in an AtomicValueHolder named
 * "Dispatchers.Main". Delay operations go to the held dispatcher when it implements Delay and
 * otherwise to DefaultDelayProvider's default. getImmediate returns the held dispatcher's
 * immediate form or falls back to this wrapper. The holder exposes only read(), which records a
 * stack trace for the caller, counts in-flight reads, and stores an IllegalStateException when a
 * writer marker is present at read time. The wrapped dispatcher is fixed at construction and is
 * the holder's starting value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Delay;

/**
 * Dispatching goes to the held CoroutineDispatcher, which is read through AtomicValueHolder on every
 * call.
 */
public final class MainDispatcherWrapper extends CoroutineDispatcher implements Delay {
    /**
     * Timeout callbacks use the same Delay choice as scheduleResumeAfterDelay, resolved again on
     * each call.
     */
    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContextElement context) {
        return delegate().invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public void dispatch(@NotNull CoroutineContextElement context, @NotNull Runnable block) {
        mainHolder.read().dispatch(context, block);
    }

    @Override
    public void dispatchYield(@NotNull CoroutineContextElement context, @NotNull Runnable block) {
        mainHolder.read().dispatchYield(context, block);
    }

    @Override
    public boolean isDispatchNeeded(@NotNull CoroutineContextElement context) {
        return mainHolder.read().isDispatchNeeded(context);
    }

    @Override
    @NotNull
    public CoroutineDispatcher getImmediate() {
        Object current = this.mainHolder.read();
        CoroutineDispatcher main;
        if (current instanceof CoroutineDispatcher) {
            main = (CoroutineDispatcher) current;
        } else {
            main = null;
        }

        // If the held dispatcher has no immediate variant and returns null, this wrapper itself is
        // returned, so callers always get a non-null dispatcher.
        if (main != null) {
            CoroutineDispatcher immediate = main.getImmediate();
            if (immediate != null) {
                return immediate;
            }
        }

        return this;
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, @NotNull ResumableContinuation<? super Unit> continuation) {
        delegate().scheduleResumeAfterDelay(timeMillis, continuation);
    }

    // Falls back to the default delay when the main dispatcher does not support delays.
    private final Delay delegate() {
        Object current = mainHolder.read();
        Delay delay;
        if (current instanceof Delay) {
            delay = (Delay) current;
        } else {
            delay = null;
        }

        return delay == null ? DefaultDelayProvider.getDefault() : delay;
    }

    /**
     * Initial value for mainHolder; the dispatch methods read the holder, not this field.
     */
    @NotNull
    private final CoroutineDispatcher dispatcher;
    @NotNull
    private AtomicValueHolder<CoroutineDispatcher> mainHolder;

    public MainDispatcherWrapper(@NotNull CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        mainHolder = new AtomicValueHolder<>(this.dispatcher, "Dispatchers.Main");
    }

    private static final class AtomicValueHolder<T> {
        /**
         * reader$volatile holds a Throwable whose stack trace marks the most recent read site;
         * writer$volatile, when non-null, is a Throwable that read() uses as the location of an
         * ongoing write.
         */
        private volatile Object reader$volatile;
        private volatile Object writer$volatile;
        /**
         * Number of reads in progress: incremented on entry to read() and decremented after the
         * value is fetched.
         */
        private volatile int readers$volatile;
        /**
         * Holds the last concurrent-access error detected by read(); the error is stored here, not
         * thrown.
         */
        private volatile Object exceptionWhenReading$volatile;
        private volatile Object _value$volatile;
        @NotNull
        private final String name;

        /**
         * The writer's Throwable becomes the cause, so its stack trace shows where the write
         * started; with the name used here, the message reads "Dispatchers.Main is used
         * concurrently with setting it".
         */
        private final IllegalStateException concurrentAccessError(Throwable cause) {
            String message = this.name + " is used concurrently with setting it";
            return new IllegalStateException(message, cause);
        }

        private static final AtomicReferenceFieldUpdater getExceptionUpdater() {
            return exceptionUpdater;
        }

        private static final AtomicReferenceFieldUpdater getReaderUpdater() {
            return readerUpdater;
        }

        private static final AtomicIntegerFieldUpdater getReadersUpdater() {
            return readersUpdater;
        }

        private static final AtomicReferenceFieldUpdater getWriterUpdater() {
            return writerUpdater;
        }

        private static final AtomicReferenceFieldUpdater getValueUpdater() {
            return valueUpdater;
        }

        /**
         * Each updater names its field by string, so renaming a volatile field without changing
         * the matching string makes newUpdater throw when the class initializes.
         */
        private static final AtomicReferenceFieldUpdater readerUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "reader$volatile");
        private static final AtomicIntegerFieldUpdater readersUpdater = AtomicIntegerFieldUpdater.newUpdater(AtomicValueHolder.class, "readers$volatile");
        private static final AtomicReferenceFieldUpdater writerUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "writer$volatile");
        private static final AtomicReferenceFieldUpdater exceptionUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "exceptionWhenReading$volatile");
        private static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "_value$volatile");

        // Records the reader and flags a read that overlaps a pending write.
        public final T read() {
            ((AtomicReferenceFieldUpdater)getReaderUpdater()).set(this, new Throwable("reader location"));
            ((AtomicIntegerFieldUpdater)getReadersUpdater()).incrementAndGet(this);

            // A non-null writer means a write overlaps this read; the error is recorded, and the
            // read still returns the current value.
            Throwable writer;
            if ((writer = (Throwable)((AtomicReferenceFieldUpdater)getWriterUpdater()).get(this)) != null) {
                AtomicReferenceFieldUpdater updater = getExceptionUpdater();
                updater.set(this, this.concurrentAccessError(writer));
            }

            Object ret = ((AtomicReferenceFieldUpdater)getValueUpdater()).get(this);
            ((AtomicIntegerFieldUpdater)getReadersUpdater()).decrementAndGet(this);
            return (T)ret;
        }

        public AtomicValueHolder(T value, @NotNull String name) {
            this.name = name;
            this._value$volatile = value;
        }
    }

    /**
     * Holds no members; the marker constructor just delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
}
