/*
 * Holds one compile-time int constant, layoutId, and has no other members.
 */
package unnamed;

public final class LayoutIds4 {
    public static final int layoutId = 2130969886;
}
