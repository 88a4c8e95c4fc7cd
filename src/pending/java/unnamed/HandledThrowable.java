/*
 * Wraps a throwable with a handled flag that can go from unset to set once, even across threads.
 * The flag is an int, 0 for not handled and 1 for handled, read and changed only through an
 * AtomicIntegerFieldUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class HandledThrowable {
    /**
     * The updater finds the field by its exact name and needs it to be a volatile int, so renaming
     * or retyping _handled$volatile makes class initialization fail.
     */
    private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled$volatile");

    @NotNull
    public final Throwable throwable;
    private volatile int _handled$volatile;

    public HandledThrowable(@NotNull Throwable throwable, boolean handled) {
        this.throwable = throwable;
        _handled$volatile = handled ? 1 : 0;
    }

    private static final AtomicIntegerFieldUpdater getHandledUpdater() {
        return handledUpdater;
    }

    public final boolean isHandled() {
        return getHandledUpdater().get(this) != 0;
    }

    /**
     * Returns true only for the call that moves 0 to 1. A second call, or any call on an instance
     * built with handled true, returns false.
     */
    public final boolean markHandled() {
        return getHandledUpdater().compareAndSet(this, 0, 1);
    }

    @Override
    @NotNull
    public String toString() {
        return DebugStrings.classSimpleName(this) + '[' + this.throwable + ']';
    }

    // Default-arguments constructor: bit 2 of the mask selects handled = false.
    public HandledThrowable(Throwable throwable, boolean handled, int mask, DefaultConstructorMarker marker) {
        this(throwable, (mask & 2) != 0 ? false : handled);
    }
}
