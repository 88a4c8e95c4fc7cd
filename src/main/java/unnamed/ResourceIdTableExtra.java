/*
 * Holds three int constants, set once in a static initializer and never changed afterwards.
 */
package unnamed;

public final class ResourceIdTableExtra {
    public static final int resIdFirst;
    public static final int resIdSecond;
    public static final int resIdThird;

    static {
        resIdFirst = 2131166096;
        resIdSecond = 2131166098;
        resIdThird = 2131166120;
    }
}
