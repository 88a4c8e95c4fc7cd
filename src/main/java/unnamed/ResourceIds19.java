/*
 * Holds a single compile-time int constant, RESOURCE_ID, and nothing else.
 */
package unnamed;

public final class ResourceIds19 {
    public static final int RESOURCE_ID = 2131166120;
}
