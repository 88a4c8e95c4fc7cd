/*
 * Holds one fixed integer resource id, set in a static initializer.
 */
package unnamed;

public final class ResourceIdHolder2 {
    public static final int resourceId;

    static {
        resourceId = 2130968734;
    }
}
