/*
 * Supplies a ChannelDiskDataSource to the injection graph from three providers: Preferences,
 * CacheManager and Gson. Every get() draws one value from each and passes them to newInstance,
 * which calls the ChannelDiskDataSource constructor with them. newInstance also works without
 * providers.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new ChannelDiskDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalEmoticonDataSourceFactory implements Factory<ChannelDiskDataSource> {
    /**
     * None of these providers is read until get() runs.
     */
    private final Provider<Preferences> preferencesProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;

    public LocalEmoticonDataSourceFactory(Provider<Preferences> preferencesProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider) {
        this.preferencesProvider = preferencesProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * create() is the same as the public constructor.
     */
    public static LocalEmoticonDataSourceFactory create(Provider<Preferences> preferencesProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider) {
        return new LocalEmoticonDataSourceFactory(preferencesProvider, cacheManagerProvider, gsonProvider);
    }

    /**
     * Arguments go to ChannelDiskDataSource in the order Preferences, CacheManager, Gson, the same
     * order get() fetches them from the providers.
     */
    public static ChannelDiskDataSource newInstance(Preferences preferences, CacheManager cacheManager, Gson gson) {
        return new ChannelDiskDataSource(preferences, cacheManager, gson);
    }

    @Override
    public ChannelDiskDataSource get() {
        // Each call asks all three providers again, Preferences first and Gson last.
        return newInstance(preferencesProvider.get(), cacheManagerProvider.get(), gsonProvider.get());
    }
}
