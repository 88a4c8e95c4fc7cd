/*
 * initialize takes a FeatureFlags.Config and returns without reading it.
 */
package unnamed;

public final class FeatureFlagsKt {
   public static final void initialize(FeatureFlags.Config config) {
   }
}
