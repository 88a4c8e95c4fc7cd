/*
 * Dagger factory that builds a new GsonModel on each get(), taking Gson and CacheManager from
 * their providers at that moment. create and newInstance are static entry points for callers that
 * hold providers or ready instances.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GsonModelFactory implements Factory<GsonModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    
    public GsonModelFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static GsonModelFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new GsonModelFactory(gsonProvider, cacheManagerProvider);
    }

    public static GsonModel newInstance(Gson gson, CacheManager cacheManager) {
        return new GsonModel(gson, cacheManager);
    }
    
    @Override
    public GsonModel get() {
        // Nothing is cached: each call asks both providers again and constructs a fresh GsonModel.
        return newInstance(this.gsonProvider.get(), this.cacheManagerProvider.get());
    }
}
