/*
 * A lazily computed value. The initializer runs the first time getValue is called, its result is
 * cached, and Uninitialized.VALUE is the sentinel that means nothing has been computed yet.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class LazyImpl<T> implements LazyValue<T>, Serializable {
    /**
     * Set to null after its one use, so the closure and anything it captured can be freed.
     */
    @Nullable
    private Function0<? extends T> initializer;
    @Nullable
    private Object value;

    @Override
    public T getValue() {
        // The check and the store are not synchronized, so two threads arriving together may both
        // run the initializer.
        if (this.value == Uninitialized.VALUE) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            this.initializer = null;
        }

        // The cast is unchecked because value is declared as Object so that it can hold the
        // sentinel.
        return (T) this.value;
    }

    @Override
    public boolean isInitialized() {
        return this.value != Uninitialized.VALUE;
    }

    @Override
    @NotNull
    public String toString() {
        // Never triggers computation, because getValue is only called once isInitialized already
        // holds.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Java serialization writes an InitializedLazy instead of this object, which forces the value
     * to be computed first and leaves the initializer out of the stream.
     */
    private final Object writeReplace() {
        return new InitializedLazy<>(this.getValue());
    }

    public LazyImpl(@NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = Uninitialized.VALUE;
    }
}
