/*
 * ViewModel holding a map from string keys to ViewModelStore instances. Callers change the map
 * directly through getStores, and the LinkedHashMap keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class StoreViewModel extends androidx.lifecycle.ViewModel {
    @NotNull
    private final Map<String, androidx.lifecycle.ViewModelStore> stores;

    public StoreViewModel() {
        super();
        this.stores = new LinkedHashMap<>();
    }

    @NotNull
    public final Map<String, androidx.lifecycle.ViewModelStore> getStores() {
        return this.stores;
    }
}
