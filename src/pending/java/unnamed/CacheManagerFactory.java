package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheManagerFactory implements Factory<PmDiskStore> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheConfigProvider;

    public CacheManagerFactory(Provider<Gson> provider, Provider<CacheManager> provider2) {
        this.gsonProvider = provider;
        this.cacheConfigProvider = provider2;
    }

    public static CacheManagerFactory create(Provider<Gson> provider, Provider<CacheManager> provider2) {
        return new CacheManagerFactory(provider, provider2);
    }

    /**
     * Builds a PmDiskStore directly from instances, without going through providers.
     */
    public static PmDiskStore newInstance(Gson gson, CacheManager cacheStore) {
        return new PmDiskStore(gson, cacheStore);
    }

    @Override
    public PmDiskStore get() {
        // Each get() asks both providers again and builds a new PmDiskStore; whether Gson or
        // CacheManager is shared depends on their bindings.
        return newInstance(this.gsonProvider.get(), this.cacheConfigProvider.get());
    }
}
