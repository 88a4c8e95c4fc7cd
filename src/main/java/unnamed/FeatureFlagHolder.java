/*
 * Decides once, at construction, whether the registry holds a ResultMarker-typed item, then
 * reports it.
 */
package unnamed;

public class FeatureFlagHolder {

    private final boolean enabled;

    public FeatureFlagHolder(PluginRegistry pluginRegistry) {
        this.enabled = pluginRegistry.hasItemOfType(ResultMarker.class);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
