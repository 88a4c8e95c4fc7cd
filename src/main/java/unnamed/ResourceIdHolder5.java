/*
 * Two int resource IDs, named for theme title and body styles, assigned once in the static
 * initializer.
 */
package unnamed;

public final class ResourceIdHolder5 {
    public static final int themeBodyStyleRes;
    public static final int themeTitleStyleRes;

    static {
        themeTitleStyleRes = 2131951643;
        themeBodyStyleRes = 2131951742;
    }
}
