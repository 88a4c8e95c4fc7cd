/*
 * Supplies LocalSearchDataSource to a Dagger graph. create stores a Gson provider and a
 * CacheManager provider, and get turns them into a source through newInstance.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalSearchDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalSearchDataSourceFactory implements Factory<LocalSearchDataSource> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalSearchDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static LocalSearchDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalSearchDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    /**
     * Builds directly from resolved values, so it works without a factory instance.
     */
    public static LocalSearchDataSource newInstance(Gson gson, CacheManager cacheManager) {
        return new LocalSearchDataSource(gson, cacheManager);
    }

    @Override
    public LocalSearchDataSource get() {
        // The two values are resolved in argument order, Gson first. Whether they are shared
        // between calls depends only on their bindings.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
