package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps a lazily created default value. Subclasses decide in resolve how a given value combines
 * with the previous state.
 */
public abstract class CompositionLocal<T> {
    @NotNull
    private final LazyValueHolder<T> state;

    private CompositionLocal(Function0<? extends T> defaultFactory) {
        this.state = new LazyValueHolder<T>(defaultFactory);
    }

    /**
     * The marker argument is ignored; this only delegates.
     */
    public CompositionLocal(Function0 defaultFactory, DefaultConstructorMarker defaultConstructorMarker) {
        this(defaultFactory);
    }

    @NotNull
    public abstract ComposeState<T> resolve(T value, @Nullable ComposeState<? extends T> previous);

    @NotNull
    public final LazyValueHolder<T> getState() {
        return this.state;
    }
}
