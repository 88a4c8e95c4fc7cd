package unnamed;

import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Repository built by injection from a Gson instance and a CacheStore.
 */
public class GsonRepository
implements Repository {
    private final Gson gson;
    private final CacheStore cache;

    @Inject
    public GsonRepository(Gson gson, CacheStore cacheStore) {
        this.gson = gson;
        this.cache = cacheStore;
    }
}
