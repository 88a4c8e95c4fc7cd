package unnamed;

import com.elbelia.core.data.model.form.LapakPostForm;
import com.google.gson.Gson;

/**
 * Holds the Gson, CacheManager that the graph passes to its constructor. PostSourceModule binds
 * it as FormDataSource<Product, LapakPostForm>.
 */
public class LocalLapakDataSource implements FormDataSource<Product, LapakPostForm> {
    private final Gson gson;
    private final CacheManager cacheManager;

    public LocalLapakDataSource(Gson gson, CacheManager cacheManager) {
        this.gson = gson;
        this.cacheManager = cacheManager;
    }
}
