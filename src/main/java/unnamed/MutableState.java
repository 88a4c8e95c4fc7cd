/*
 * Extends Compose's read-only State with a setter, so holders can replace the value.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface MutableState<T>
extends State<T> {
    @Override
    public T getValue();

    public void setValue(T value);
}
