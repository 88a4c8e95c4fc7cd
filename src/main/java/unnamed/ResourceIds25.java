/*
 * Holds two resource id constants, set once in the static initializer.
 */
package unnamed;

public final class ResourceIds25 {

    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = 2132017525;
        secondResId = 2132017526;
    }
}
