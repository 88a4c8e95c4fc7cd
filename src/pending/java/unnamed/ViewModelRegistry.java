/*
 * Builds one PluginRegistry from AvailableFeatures when the class loads and shares it;
 * getViewModel asks that registry for its item of the given Quirk class.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public class ViewModelRegistry {

    private static final PluginRegistry viewModelProvider;

    static {
        viewModelProvider = new PluginRegistry(AvailableFeatures.getAvailableFeatures());
    }

    public static <T extends Quirk> T getViewModel(Class<T> viewModel) {
        return viewModelProvider.getItemOfType(viewModel);
    }

    public static PluginRegistry getViewModelProvider() {
        return viewModelProvider;
    }
}
