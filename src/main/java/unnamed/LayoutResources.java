/*
 * Holds a single layout resource ID as a compile-time constant.
 */
package unnamed;

public final class LayoutResources {
    public static final int layoutResId = 2130968900;
}
