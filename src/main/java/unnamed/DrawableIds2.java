/*
 * Two public int constants, each set once in a static initializer.
 */
package unnamed;

public final class DrawableIds2 {
    public static final int shadowDrawableId;

    public static final int highlightDrawableId;

    static {
        shadowDrawableId = 2131165270;
        highlightDrawableId = 2131165271;
    }
}
