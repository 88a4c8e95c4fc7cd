/*
 * Holds two int resource ids as compile-time constants for other code.
 */
package unnamed;

public final class ResourceIdPair {

    public static final int firstResId = 0x7f060046;
    public static final int secondResId = 0x7f060047;
}
