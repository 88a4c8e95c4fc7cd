/*
 * Holds one layout resource identifier as an int constant.
 */
package unnamed;

public final class LayoutIds {
    public static final int COMMUNITY_EVENTS_LAYOUT;

    static {
        COMMUNITY_EVENTS_LAYOUT = 2131558441;
    }
}
