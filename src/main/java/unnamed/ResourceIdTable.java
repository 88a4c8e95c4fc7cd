/*
 * Holds two int constants set once in a static initializer.
 */
package unnamed;

public final class ResourceIdTable {
    public static final int resIdFirst;
    public static final int resIdSecond;

    static {
        resIdFirst = 2131099824;
        resIdSecond = 2131099830;
    }
}
