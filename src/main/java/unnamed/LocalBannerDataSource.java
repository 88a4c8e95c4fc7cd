package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson, CacheManager that the graph passes to its constructor. PostSourceModule binds
 * it as BannerDataSource.
 */
public class LocalBannerDataSource implements BannerDataSource {
    private final Gson gson;
    private final CacheManager cacheManager;

    public LocalBannerDataSource(Gson gson, CacheManager cacheManager) {
        this.gson = gson;
        this.cacheManager = cacheManager;
    }
}
