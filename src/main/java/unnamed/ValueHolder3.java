/*
 * Mutable serializable box for one value; toString gives "null" when unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder3 <T> implements Serializable {

    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
