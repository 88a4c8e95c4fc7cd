/*
 * Singleton handle that does nothing: dispose has no effect, getParent returns null, and
 * onChildCancelled always returns false.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, ChildJobHandle
{
    @NotNull
    public static final NonDisposableHandle INSTANCE;

    @Override
    @Nullable
    public JobCanceller getParent() {
        return null;
    }

    @Override
    public boolean onChildCancelled(@NotNull Throwable cause) {
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    @NotNull
    public String toString() {
        return "NonDisposableHandle";
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NonDisposableHandle() {
    }

    static {
        INSTANCE = new NonDisposableHandle();
    }
}
