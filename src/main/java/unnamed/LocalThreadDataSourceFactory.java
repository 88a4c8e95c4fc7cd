/*
 * Supplies DiskPostFormStore to a Dagger graph. get resolves the stored Gson and CacheManager
 * providers and hands them to newInstance.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new DiskPostFormStore from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalThreadDataSourceFactory implements Factory<DiskPostFormStore> {
    /**
     * The Gson provider is queried before the CacheManager provider on each get.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalThreadDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static LocalThreadDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalThreadDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    /**
     * Builds a DiskPostFormStore, the type this factory serves, straight from resolved values with
     * no providers.
     */
    public static DiskPostFormStore newInstance(Gson gson, CacheManager cacheManager) {
        return new DiskPostFormStore(gson, cacheManager);
    }

    @Override
    public DiskPostFormStore get() {
        // Both providers are queried in constructor order: Gson, then CacheManager.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
