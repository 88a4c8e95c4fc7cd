/*
 * Supplies LocalBookmarkDataSource to the injection graph. The factory keeps a Gson provider and a
 * CacheManager provider, and on every get() it draws one value from each and passes them to
 * newInstance. newInstance can build the data source without providers.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalBookmarkDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalBookmarkDataSourceFactory implements Factory<LocalBookmarkDataSource> {
    /**
     * Nothing is drawn from these providers when the factory is made; they are read only when
     * get() runs.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalBookmarkDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    /**
     * create() is the same as calling the constructor.
     */
    public static LocalBookmarkDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalBookmarkDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    public static LocalBookmarkDataSource newInstance(Gson gson, CacheManager cacheManager) {
        return new LocalBookmarkDataSource(gson, cacheManager);
    }

    @Override
    public LocalBookmarkDataSource get() {
        // The Gson is fetched first and the CacheManager second, matching newInstance's parameter
        // order.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
