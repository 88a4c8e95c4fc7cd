/*
 * Holds no members; the private constructor blocks creating any instance.
 */
package unnamed;

public final class UtilityConstants {
    private UtilityConstants() {
        // no instances
    }
}
