/*
 * Holds three int constants, set once in a static initializer and fixed after class loading.
 */
package unnamed;

public final class StyleResIds {
    public static final int STYLE_FIRST;
    public static final int STYLE_SECOND;
    public static final int STYLE_THIRD;
    static {
        STYLE_FIRST = 2131952646;
        STYLE_SECOND = 2131952721;
        STYLE_THIRD = 2131953519;
    }
}
