package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson, CacheManager that the graph passes to its constructor. PostSourceModule binds
 * it as ForumRemoteDataSource.
 */
public class LocalPostDataSource implements ForumRemoteDataSource {
    private final Gson gson;
    private final CacheManager cacheManager;

    public LocalPostDataSource(Gson gson, CacheManager cacheManager) {
        this.gson = gson;
        this.cacheManager = cacheManager;
    }
}
