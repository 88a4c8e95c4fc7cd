/*
 * Holds two int resource identifiers as compile-time constants for lookup.
 */
package unnamed;

public final class ResourceIds24 {
    public static final int empty_error = 2131230818;
    public static final int emptyface_smilie = 2131230819;
}
