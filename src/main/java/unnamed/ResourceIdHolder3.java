/*
 * Exposes one int resource id, assigned once in a static initializer.
 */
package unnamed;

public final class ResourceIdHolder3 {
    public static final int resourceId;

    static {
        resourceId = 2131296257;
    }
}
