/*
 * Supplies LocalMessageDataSource to a Dagger graph. Two providers, for Gson and CacheManager, are
 * stored at construction, and get resolves them into newInstance.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalMessageDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalMessageDataSourceFactory implements Factory<LocalMessageDataSource> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalMessageDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static LocalMessageDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalMessageDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    /**
     * Static entry point for callers that already have a Gson and a CacheManager and need no
     * providers.
     */
    public static LocalMessageDataSource newInstance(Gson gson, CacheManager cacheManager) {
        return new LocalMessageDataSource(gson, cacheManager);
    }

    @Override
    public LocalMessageDataSource get() {
        // Resolves Gson, then CacheManager, and passes them in that order to the constructor.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
