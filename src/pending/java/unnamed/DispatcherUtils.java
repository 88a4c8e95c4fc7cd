package unnamed;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DispatcherUtils {
    @NotNull
    public static final AppDispatcher asDispatcher(@NotNull Executor $this$asDispatcher) {
        AppDispatcher dispatcher;

        if ($this$asDispatcher instanceof DispatcherExecutor) {
            AppDispatcher existing = ((DispatcherExecutor)$this$asDispatcher).dispatcher;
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
