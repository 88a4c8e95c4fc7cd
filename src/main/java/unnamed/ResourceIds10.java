/*
 * Two consecutive integer resource ids kept as compile-time constants.
 */
package unnamed;

public final class ResourceIds10 {
    public static final int firstResId = 2131230823;
    public static final int secondResId = 2131230824;
}
