/*
 * Identifies a coroutine context element by the ThreadLocal it wraps. Two keys are equal when
 * their thread locals are equal, so separately created keys for the same ThreadLocal find the same
 * element.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalKey implements CoroutineContext.Key<ThreadLocalValueImpl<?>> {

    @NotNull
    private final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(@NotNull ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely and otherwise uses the thread local's equals.
        return Intrinsics.areEqual(this.threadLocal, ((ThreadLocalKey) obj).threadLocal);
    }

    @Override
    public int hashCode() {
        // Derived only from the thread local, which keeps it consistent with equals.
        return this.threadLocal.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
