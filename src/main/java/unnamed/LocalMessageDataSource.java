package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson, CacheManager that the graph passes to its constructor. PostSourceModule binds
 * it as MessageDataSource.
 */
public class LocalMessageDataSource implements MessageDataSource {
    private final Gson gson;
    private final CacheManager cacheManager;

    public LocalMessageDataSource(Gson gson, CacheManager cacheManager) {
        this.gson = gson;
        this.cacheManager = cacheManager;
    }
}
