/*
 * Holds one fixed int identifier, assigned once in the static initializer.
 */
package unnamed;

public final class PlaceholderIcons {
    public static final int PLACEHOLDER_ICON;

    static {
        PLACEHOLDER_ICON = 2131231175;
    }
}
