/*
 * Holds three integer resource identifiers as constants, each assigned once in the static
 * initializer.
 */
package unnamed;

public final class ResourceIds9 {
    public static final int iconResId;
    public static final int titleResId;
    public static final int labelResId;

    static {
        iconResId = 2131558433;
        titleResId = 2131558535;
        labelResId = 2131558738;
    }
}
