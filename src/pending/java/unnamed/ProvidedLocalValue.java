package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * An immutable value paired with the slot it came from and a stale flag.
 */
public final class ProvidedLocalValue<T> {
    public static final int NONE = 0;
    @NotNull
    private final LocalSlot<T> source;
    private final T value;
    private final boolean stale;

    public ProvidedLocalValue(@NotNull LocalSlot<T> source, T value, boolean stale) {
        this.source = source;
        this.value = value;
        this.stale = stale;
    }

    public boolean isStale() {
        return stale;
    }

    @NotNull
    public LocalSlot<T> getSource() {
        return source;
    }

    public T getValue() {
        return value;
    }
}
