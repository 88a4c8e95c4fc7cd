/*
 * Returns the given int unchanged; the class is annotated FeatureScope.
 */
package unnamed;

@FeatureScope
public final class IdentityUtils {
    public static int identity(int value) { return value; }
}
