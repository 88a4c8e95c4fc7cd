/*
 * Supplies a DiskPostFormRepository to the injection graph from a Gson provider and a CacheManager
 * provider. Every get() draws one value from each and passes both to newInstance, which hands them
 * to the repository's constructor. newInstance can also be called directly with ready values.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new DiskPostFormRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalFjbDataSourceFactory implements Factory<DiskPostFormRepository> {
    /**
     * These providers are only asked inside get(), so making the factory fetches nothing.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalFjbDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    /**
     * create() is the same as calling the constructor.
     */
    public static LocalFjbDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalFjbDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    public static DiskPostFormRepository newInstance(Gson gson, CacheManager cacheManager) {
        return new DiskPostFormRepository(gson, cacheManager);
    }

    @Override
    public DiskPostFormRepository get() {
        // Gson is fetched before CacheManager, matching the constructor's parameter order.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
