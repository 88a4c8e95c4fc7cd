/*
 * Supplies DiskSubscriptionStore to a Dagger graph from a Gson provider and a CacheManager
 * provider. get resolves both and passes them to newInstance.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new DiskSubscriptionStore from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalSubscriptionDataSourceFactory implements Factory<DiskSubscriptionStore> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheManagerProvider;

    public LocalSubscriptionDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static LocalSubscriptionDataSourceFactory create(Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider) {
        return new LocalSubscriptionDataSourceFactory(gsonProvider, cacheManagerProvider);
    }

    /**
     * The object built is a DiskSubscriptionStore, so a binding that asks for that type is served
     * from here.
     */
    public static DiskSubscriptionStore newInstance(Gson gson, CacheManager cacheManager) {
        return new DiskSubscriptionStore(gson, cacheManager);
    }

    @Override
    public DiskSubscriptionStore get() {
        // Gson is resolved first, then CacheManager, matching the constructor's parameter order.
        return newInstance(gsonProvider.get(), cacheManagerProvider.get());
    }
}
