/*
 * Supplies LocalLapakDataSource to a Dagger graph. The factory keeps a Gson provider and a
 * CacheManager provider, and get resolves both into newInstance.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalLapakDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalLapakDataSourceFactory implements Factory<LocalLapakDataSource> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalLapakDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static LocalLapakDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalLapakDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    /**
     * Static, so code that already holds a Gson and a CacheManager can build the source without a
     * factory.
     */
    public static LocalLapakDataSource newInstance(Gson gson, CacheManager cacheManager) {
        return new LocalLapakDataSource(gson, cacheManager);
    }

    @Override
    public LocalLapakDataSource get() {
        // Gson is resolved before CacheManager, and each is whatever its binding returns, shared
        // or new.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
