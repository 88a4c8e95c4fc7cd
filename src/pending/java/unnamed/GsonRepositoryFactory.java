/*
 * Dagger factory for GsonRepository that stores Gson and CacheManager providers and resolves both
 * on each get(), so every call builds a new repository through newInstance.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GsonRepositoryFactory implements Factory<GsonRepository> {
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;

    public GsonRepositoryFactory(Provider<Gson> provider, Provider<CacheManager> provider2) {
        this.gsonProvider = provider;
        this.cacheManagerProvider = provider2;
    }

    public static GsonRepositoryFactory create(Provider<Gson> provider, Provider<CacheManager> provider2) {
        return new GsonRepositoryFactory(provider, provider2);
    }

    /**
     * Lets callers that already hold a Gson and a CacheManager build the repository without
     * providers.
     */
    public static GsonRepository newInstance(Gson gson, CacheManager cacheManager) {
        return new GsonRepository(gson, cacheManager);
    }

    public GsonRepository get() {
        return newInstance(this.gsonProvider.get(), this.cacheManagerProvider.get());
    }
}
