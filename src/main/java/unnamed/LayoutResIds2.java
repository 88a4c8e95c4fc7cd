/*
 * Holds one int constant, layoutResId, for use as a layout id.
 */
package unnamed;

public final class LayoutResIds2 {

    public static final int layoutResId = 2131362043;
}
