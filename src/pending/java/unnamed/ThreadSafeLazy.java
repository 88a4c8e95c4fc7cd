/*
 * Stores the computed value in d by compare-and-set from the UninitializedValue sentinel, so
 * racing first calls may each run the initializer yet all return the one stored result. The winner
 * then drops the initializer reference.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lazy value whose initializer may run on several threads at once; only the first
 * stored result is kept.
 */
final class ThreadSafeLazy<T> implements LazyValue<T>, Serializable {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @SuppressWarnings("rawtypes")
    private static final AtomicReferenceFieldUpdater<ThreadSafeLazy, Object> valueUpdater;

    // Named "d" because valueUpdater looks the field up by that name.
    @Nullable
    private volatile Object d;
    @Nullable
    private volatile Function0<? extends T> initializer;
    @NotNull
    private final Object lock;

    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(ThreadSafeLazy.class, Object.class, "d");
    }

    public ThreadSafeLazy(@NotNull Function0<? extends T> initialize) {
        Intrinsics.checkNotNullParameter(initialize, "initializer");
        this.initializer = initialize;
        // Both start as the sentinel. d leaving the sentinel is the only sign that a value exists.
        this.lock = this.d = UninitializedValue.INSTANCE;
    }

    /**
     * Serializes the computed value instead of this instance.
     */
    private final Object writeReplace() {
        return new InitializedLazy(this.getValue());
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = this.d;
        if (value != UninitializedValue.INSTANCE) {
            return (T) value;
        }
        // Copied to a local because a winning thread may set the field to null at any moment.
        Function0<? extends T> initializerValue = this.initializer;
        if (initializerValue != null) {
            T newValue = initializerValue.invoke();
            if (valueUpdater.compareAndSet(this, UninitializedValue.INSTANCE, newValue)) {
                // Cleared only after the value is stored, so a later caller that reads null here
                // knows d is already set.
                this.initializer = null;
                return newValue;
            }
        }
        // A losing caller discards its own result and returns the winner's value.
        return (T) this.d;
    }

    @Override
    public boolean isInitialized() {
        return this.d != UninitializedValue.INSTANCE;
    }

    @NotNull
    @Override
    public String toString() {
        // Checks first so that printing never runs the initializer.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
