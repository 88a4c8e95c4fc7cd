/*
 * Holds three integer view identifiers as constants, assigned once in the static initializer.
 */
package unnamed;

public final class ViewIdHolder {
    public static final int viewIdFirst;
    public static final int viewIdSecond;
    public static final int viewIdThird;

    static {
        viewIdFirst = 2131362328;
        viewIdSecond = 2131363048;
        viewIdThird = 2131363627;
    }
}
