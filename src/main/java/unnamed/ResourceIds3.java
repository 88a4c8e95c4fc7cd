/*
 * Holds one int constant, DEFAULT_THEME_STYLE, that callers read by name.
 */
package unnamed;

public final class ResourceIds3 {
    public static final int DEFAULT_THEME_STYLE = 2131099725;

}
