/*
 * Wraps one mutable public boolean in a Serializable object whose toString prints it.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override public String toString() { return String.valueOf(value); }
}
