/*
 * Four int constants; they are fixed at compile time and inlined wherever they are used.
 */
package unnamed;

public final class LayoutIds2 {
    public static final int layoutIdFirst = 2131558783;
    public static final int layoutIdSecond = 2131558784;
    public static final int layoutIdThird = 2131558791;
    public static final int layoutIdFourth = 2131558798;
}
