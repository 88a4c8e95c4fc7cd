/*
 * Coroutine context element that carries a Database and a count of active holders for a
 * transaction. A single shared Key lets code look it up in a coroutine context. acquire raises the
 * count and release lowers it, throwing if it falls below zero, so each release must follow a
 * matching acquire. The context operations use the standard element behaviour.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;

public final class TransactionElement implements CoroutineContext.Element {

    /**
     * Every instance reports this one key, so a context holds at most one TransactionElement.
     */
    @NotNull
    public static final Key key = new Key(null);

    /**
     * Updated atomically, so acquire and release from concurrent coroutines do not lose counts.
     */
    @NotNull
    private final AtomicInteger activeCount;

    @NotNull
    private final Database database;

    public TransactionElement(@NotNull Database db) {
        this.database = db;
        this.activeCount = new AtomicInteger(0);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    public final void acquire() {
        this.activeCount.incrementAndGet();
    }

    @NotNull
    public final Database getDatabase() {
        return this.database;
    }

    @Override
    @NotNull
    public CoroutineContext.Key<TransactionElement> getKey() {
        return key;
    }

    public final void release() {
        // The decrement happens before the check: after acquire and release the count is 0, and a
        // second release takes it to -1 and throws, leaving it at -1, so a later acquire only
        // brings it back to 0.
        if (this.activeCount.decrementAndGet() < 0) {
            throw new IllegalStateException("Transaction was never started or was already released.");
        }
    }

    public static final class Key implements CoroutineContext.Key<TransactionElement> {
        private Key() {
        }

        /**
         * Public constructor that the shared key above is built with; the marker argument is
         * ignored.
         */
        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }
}
