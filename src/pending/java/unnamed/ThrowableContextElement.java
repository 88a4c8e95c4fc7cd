/*
 * CoroutineContext that carries a Throwable in a public field and forwards get, fold, plus and
 * minus to the wrapped context. As a result, lookups never see the wrapper or its exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ThrowableContextElement implements CoroutineContext {

    @NotNull
    public final Throwable exception;

    private final CoroutineContext context;

    public ThrowableContextElement(@NotNull Throwable exception, @NotNull CoroutineContext context) {
        this.exception = exception;
        this.context = context;
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        // The result comes from the wrapped context alone, so adding to or removing from this
        // wrapper returns a context without the exception field.
        return this.context.plus(context);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return (E) this.context.get(key);
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) this.context.fold(initial, operation);
    }

    @Override
    @NotNull
    public CoroutineContext minus(@NotNull CoroutineContext.Key<?> key) {
        return this.context.minus(key);
    }
}
