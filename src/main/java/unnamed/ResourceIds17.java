/*
 * Holds a single int resource constant assigned in a static initializer.
 */
package unnamed;

public final class ResourceIds17 {
    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 0x7F040379;
    }
}
