/*
 * Exposes one int constant, assigned once during static initialization.
 */
package unnamed;

public final class ResourceIds8 {

    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2131362528;
    }

}
