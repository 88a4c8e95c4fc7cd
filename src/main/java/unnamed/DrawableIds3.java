/*
 * Holds one compile-time integer resource id constant for the launcher icon.
 */
package unnamed;

public final class DrawableIds3 {
    public static final int launcherIconId = 2131231405;

}
