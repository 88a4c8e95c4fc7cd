/*
 * Holds a single value for exactly one LazyValueHolder key, kept in a mutable state that starts
 * empty. matches, valueFor and assignValue compare keys by reference, not by equals. valueFor and
 * assignValue throw IllegalStateException for any other key, so callers should test with matches
 * first.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyedStateHolder extends LocalValueMap {
    @NotNull
    private final LazyValueHolder<?> key;
    @NotNull
    private final MutableState state$delegate;

    public KeyedStateHolder(@NotNull LazyValueHolder<?> lazyValueHolder) {
        super(null);
        this.key = lazyValueHolder;
        // The state starts as null, so valueFor returns null until assignValue has run.
        this.state$delegate = StateFactory.mutableStateOf(null, null, 2, null);
    }

    private final Object currentValue() {
        return this.state$delegate.getValue();
    }

    private final void updateValue(Object obj) {
        this.state$delegate.setValue(obj);
    }

    @Override
    public boolean matches(@NotNull LazyValueHolder<?> lazyValueHolder) {
        return lazyValueHolder == this.key;
    }

    @Override
    @Nullable
    public <T> T valueFor(@NotNull LazyValueHolder<T> lazyValueHolder) {
        if (!(lazyValueHolder == this.key)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Unchecked cast: the stored value is returned as whatever T the caller's key declares.
        T t = (T) currentValue();
        return t == null ? null : t;
    }

    public <T> void assignValue(@NotNull LazyValueHolder<T> lazyValueHolder, T t) {
        if (!(lazyValueHolder == this.key)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        updateValue(t);
    }
}
