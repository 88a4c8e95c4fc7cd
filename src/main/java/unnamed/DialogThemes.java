/*
 * Holds two theme resource ids, fixed once by the static initializer.
 */
package unnamed;

public final class DialogThemes {
    public static final int themeAlternate;
    public static final int themeDefault;

    static {
        themeDefault = 2132017473;
        themeAlternate = 2132017523;
    }
}
