/*
 * Wraps a ThreadLocal and an initial value in a ThreadLocalValueImpl, returned as
 * ThreadLocalValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalValues {

    @NotNull
    public static final <T> ThreadLocalValue<T> create(@NotNull ThreadLocal<T> threadLocal, T initial) {
        return new ThreadLocalValueImpl<T>(initial, threadLocal);
    }
}
