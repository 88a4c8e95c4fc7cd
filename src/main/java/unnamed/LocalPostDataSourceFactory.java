/*
 * Supplies LocalPostDataSource to a Dagger graph. get resolves the stored Gson and CacheManager
 * providers and builds the source through newInstance.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalPostDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalPostDataSourceFactory implements Factory<LocalPostDataSource> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalPostDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static LocalPostDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalPostDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    /**
     * Static, so a caller with a Gson and a CacheManager in hand can build the source without this
     * factory.
     */
    public static LocalPostDataSource newInstance(Gson gson, CacheManager cacheManager) {
        return new LocalPostDataSource(gson, cacheManager);
    }

    @Override
    public LocalPostDataSource get() {
        // Both providers are asked on this call. The source's first-page cache reads and writes go
        // through the CacheManager it receives here.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
