package unnamed;

import java.io.Serializable;

/**
 * A mutable {@code int} value wrapper.
 */
public final class MutableInt implements Serializable {

    /** The mutable value. */
    public int value;

    /**
     * Gets as a String.
     * <p>
     * This method is the same as the String functionality of {@link Integer#toString()}.
     *
     * @return the mutable value as a string
     */
    @Override
    public String toString() {
        // Reads the public field at call time, so the text reflects any later assignment.
        return String.valueOf(value);
    }

}
