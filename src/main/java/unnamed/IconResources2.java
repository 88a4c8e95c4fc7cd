/*
 * Holds two int resource ids for icons, assigned in a static initialiser.
 */
package unnamed;

public final class IconResources2 {
    public static final int iconPrimary;

    public static final int iconSecondary;

    static {
        iconPrimary = 2131231470;
        iconSecondary = 2131231471;
    }
}
