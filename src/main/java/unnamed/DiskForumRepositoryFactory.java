/*
 * Dagger factory for DiskForumRepository: the graph calls create once with four providers, then
 * calls get() whenever a repository is wanted. newInstance holds the plain constructor call, so it
 * can also be used with ready values and no providers. get() feeds it what the providers return,
 * in constructor order.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of DiskForumRepository: each get() reads every provider again and builds a new DiskForumRepository.
 */
public final class DiskForumRepositoryFactory implements Factory<DiskForumRepository> {
    /**
     * Providers rather than values are kept, so nothing is resolved until get() runs.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<NetworkClient> userStorageProvider;
    private final Provider<CacheManager> cacheDbAccessProvider;
    private final Provider<Preferences> structuredDbAccessProvider;

    public DiskForumRepositoryFactory(Provider<Gson> gsonProvider, Provider<NetworkClient> userStorageProvider, Provider<CacheManager> cacheDbAccessProvider, Provider<Preferences> structuredDbAccessProvider) {
        this.gsonProvider = gsonProvider;
        this.userStorageProvider = userStorageProvider;
        this.cacheDbAccessProvider = cacheDbAccessProvider;
        this.structuredDbAccessProvider = structuredDbAccessProvider;
    }

    public static DiskForumRepositoryFactory create(Provider<Gson> gsonProvider, Provider<NetworkClient> userStorageProvider, Provider<CacheManager> cacheDbAccessProvider, Provider<Preferences> structuredDbAccessProvider) {
        return new DiskForumRepositoryFactory(gsonProvider, userStorageProvider, cacheDbAccessProvider, structuredDbAccessProvider);
    }

    public static DiskForumRepository newInstance(Gson gson, NetworkClient userStorage, CacheManager cacheDbAccess, Preferences structuredDbAccess) {
        return new DiskForumRepository(gson, userStorage, cacheDbAccess, structuredDbAccess);
    }

    @Override
    public DiskForumRepository get() {
        // Arguments follow DiskForumRepository's constructor order of Gson, NetworkClient,
        // CacheManager and Preferences; each provider is typed, so swapping two of them would not
        // compile.
        return newInstance(gsonProvider.get(), userStorageProvider.get(), cacheDbAccessProvider.get(), structuredDbAccessProvider.get());
    }
}
