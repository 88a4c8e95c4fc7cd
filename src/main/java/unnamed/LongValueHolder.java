/*
 * Mutable box for one long, read and written directly through value.
 */
package unnamed;

public final class LongValueHolder {
    public long value;
}
