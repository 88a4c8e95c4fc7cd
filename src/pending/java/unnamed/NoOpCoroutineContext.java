/*
 * Context and error handler that forwards every operation, including error handling, to the
 * EmptyContext singleton. It counts as equal to any NoOpCoroutineContext or EmptyContext.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.scheduling.TaskContext;

public final class NoOpCoroutineContext implements ContextErrorHandler {
    private final EmptyContext delegate = EmptyContext.INSTANCE;

    @Override
    public <R> R fold(R initial, @NotNull TwoArgFunction<? super R, ? super TaskContext.Element, ? extends R> operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    @Nullable
    public <E extends TaskContext.Element> E get(@NotNull TaskContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    @NotNull
    public TaskContext.Key<?> getKey() {
        return this.delegate.getKey();
    }

    @Override
    @NotNull
    public TaskContext minusKey(@NotNull TaskContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    @NotNull
    public TaskContext plus(@NotNull TaskContext context) {
        return this.delegate.plus(context);
    }

    @Override
    public void handleError(@NotNull TaskContext context, @NotNull Throwable exception) {
        // Error handling also goes to EmptyContext, so whatever that does with the exception
        // applies here.
        this.delegate.handleError(context, exception);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equality is by type only, so any two instances are equal; this agrees with hashCode,
        // which reuses EmptyContext's hash.
        return (other instanceof NoOpCoroutineContext) || (other instanceof EmptyContext);
    }

    @Override
    public int hashCode() {
        return EmptyContext.INSTANCE.hashCode();
    }
}
