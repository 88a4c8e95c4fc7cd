/*
 * Provides a value of type V for a receiver of type T and exposes a Descriptor for that mapping.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider3<T, V> extends ValueSource<V>, ValueMapper<T, V> {

    @NotNull
    public Descriptor<T, V> getDescriptor();

    /**
     * Returns the value for the given receiver.
     */
    public V get(T receiver);

    public interface Descriptor<T, V> extends ValueAccessor, ValueMapper<T, V> {
    }
}
