/*
 * Holds one int constant, layoutId, for use as a layout id.
 */
package unnamed;

public final class ThreadResIds {

    public static final int layoutId = 2131361909;
}
