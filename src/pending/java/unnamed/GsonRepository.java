package unnamed;

import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Repository built by injection from a Gson instance and a CacheManager.
 */
public class GsonRepository
implements Repository {
    private final Gson gson;
    private final CacheManager cache;

    @Inject
    public GsonRepository(Gson gson, CacheManager cacheStore) {
        this.gson = gson;
        this.cache = cacheStore;
    }
}
