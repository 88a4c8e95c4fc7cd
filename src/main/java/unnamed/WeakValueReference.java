/*
 * WeakReference to a value that is non-null when constructed, allowing the referent to be
 * garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class WeakValueReference<T> extends WeakReference<T> {
    public WeakValueReference(@NotNull T t) {
        super(t);
    }
}
