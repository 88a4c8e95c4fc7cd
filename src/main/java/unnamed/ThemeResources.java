/*
 * Holds two int constants that are inlined into their callers.
 */
package unnamed;

public final class ThemeResources {
   public static final int dialogTheme = 2131951833;
   public static final int sheetTheme = 2131953490;
}
