/*
 * Kotlin Lazy that already holds its value: getValue returns the constructor argument,
 * isInitialized always reports true, and toString prints that value.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {
    private final T value;

    public InitializedLazy(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return String.valueOf(getValue());
    }
}
