package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson, CacheManager that the graph passes to its constructor. PostSourceModule binds
 * it as BookmarkDataSource.
 */
public class LocalBookmarkDataSource implements BookmarkDataSource {
    private final Gson gson;
    private final CacheManager cacheManager;

    public LocalBookmarkDataSource(Gson gson, CacheManager cacheManager) {
        this.gson = gson;
        this.cacheManager = cacheManager;
    }
}
