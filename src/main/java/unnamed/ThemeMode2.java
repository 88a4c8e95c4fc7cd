/*
 * Two-value enum choosing between a light and a dark theme mode.
 */
package unnamed;

public enum ThemeMode2 {
    LIGHT,
    DARK;
}
