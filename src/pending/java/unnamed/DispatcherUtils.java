/*
 * Converts an Executor into a CoroutineDispatcher, handing back the dispatcher a
 * DispatcherExecutor already holds rather than wrapping it again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DispatcherUtils {
    @NotNull
    public static final CoroutineDispatcher asDispatcher(@NotNull Executor $this$asDispatcher) {
        CoroutineDispatcher dispatcher;

        if ($this$asDispatcher instanceof DispatcherExecutor) {
            CoroutineDispatcher existing = ((DispatcherExecutor)$this$asDispatcher).dispatcher;
            // Unwrapping returns that same dispatcher object, so a round trip through
            // DispatcherExecutor adds no extra wrapper layer.
            if (existing != null) {
                dispatcher = existing;
                return dispatcher;
            }
        }

        // Any other executor, or a DispatcherExecutor without a dispatcher, gets a fresh
        // ExecutorDispatcher.
        dispatcher = new ExecutorDispatcher($this$asDispatcher);
        return dispatcher;
    }
}
