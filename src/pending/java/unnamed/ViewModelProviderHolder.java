/*
 * Looks up an item of the requested Quirk type in a registry built once, at class load, from
 * PluginLoader.loadAll(); every call shares that registry.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public class ViewModelProviderHolder {
    private static final PluginRegistry provider = new PluginRegistry(PluginLoader.loadAll());

    public static <T extends Quirk> T getViewModel(Class<T> cls) {
        return provider.getItemOfType(cls);
    }
}
