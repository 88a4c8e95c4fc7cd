/*
 * Exposes one compile-time int constant, named as an icon resource id.
 */
package unnamed;

public final class IconResources3 {
    public static final int iconResId = 2131231165;
}
