/*
 * Holds a single integer layout id as a compile-time constant.
 */
package unnamed;

public final class LayoutIdHolder {
    public static final int layoutId = 2130969412;
}
