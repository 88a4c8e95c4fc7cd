/*
 * Holds three integer resource identifiers, each assigned once in the static initializer.
 */
package unnamed;

public final class IconResources {
    public static final int iconIdFirst;
    public static final int iconIdSecond;
    public static final int iconIdThird;

    static {
        iconIdFirst = 2131231142;
        iconIdSecond = 2131231144;
        iconIdThird = 2131231146;
    }
}
