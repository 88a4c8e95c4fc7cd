/*
 * Feeds the injection graph a LocalBannerDataSource. create() wraps a Gson provider and a
 * CacheManager provider, and get() pulls one value from each and passes both to newInstance.
 * newInstance can also be called directly with ready values.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalBannerDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalBannerDataSourceFactory implements Factory<LocalBannerDataSource> {
    /**
     * The providers are asked only inside get(), never in the constructor, so their values come
     * from the time of each request.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalBannerDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    /**
     * create() does nothing beyond calling the public constructor.
     */
    public static LocalBannerDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalBannerDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    public static LocalBannerDataSource newInstance(Gson gson, CacheManager cacheManager) {
        return new LocalBannerDataSource(gson, cacheManager);
    }

    @Override
    public LocalBannerDataSource get() {
        // Java evaluates arguments left to right, so the Gson is fetched before the CacheManager.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
