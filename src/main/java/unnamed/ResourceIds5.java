/*
 * Holds one generated Android resource id, set in a static initializer.
 */
package unnamed;

public final class ResourceIds5 {
    public static final int tools_d_diboxBottom;

    static {
        tools_d_diboxBottom = 2131166083;
    }
}
