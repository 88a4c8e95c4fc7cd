package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson, CacheManager that the graph passes to its constructor. PostSourceModule binds
 * it as SearchDataSource.
 */
public class LocalSearchDataSource implements SearchDataSource {
    private final Gson gson;
    private final CacheManager cacheManager;

    public LocalSearchDataSource(Gson gson, CacheManager cacheManager) {
        this.gson = gson;
        this.cacheManager = cacheManager;
    }
}
