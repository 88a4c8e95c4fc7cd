/*
 * Holds three compile-time integer resource id constants.
 */
package unnamed;

public final class ResourceIds23 {
    public static final int firstId = 2131099713;
    public static final int secondId = 2131100415;
    public static final int thirdId = 2131100416;

}
