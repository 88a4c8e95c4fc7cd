/*
 * Dagger factory that assembles a UserCacheDataSource from a NetworkClient, a Gson instance and a
 * CacheManager. create and the constructor only store the three providers, and newInstance builds
 * directly from values already at hand.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of UserCacheDataSource: each get() reads every provider again and builds a new UserCacheDataSource.
 */
public final class UserCacheDataSourceFactory implements Factory<UserCacheDataSource> {
    private final Provider<NetworkClient> userStorageProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> databaseAccessProvider;

    public UserCacheDataSourceFactory(Provider<NetworkClient> userStorageProvider, Provider<Gson> gsonProvider, Provider<CacheManager> databaseAccessProvider) {
        this.userStorageProvider = userStorageProvider;
        this.gsonProvider = gsonProvider;
        this.databaseAccessProvider = databaseAccessProvider;
    }

    public static UserCacheDataSourceFactory create(Provider<NetworkClient> userStorageProvider, Provider<Gson> gsonProvider, Provider<CacheManager> databaseAccessProvider) {
        return new UserCacheDataSourceFactory(userStorageProvider, gsonProvider, databaseAccessProvider);
    }

    public static UserCacheDataSource newInstance(NetworkClient userStorage, Gson gson, CacheManager databaseAccess) {
        return new UserCacheDataSource(userStorage, gson, databaseAccess);
    }

    @Override
    public UserCacheDataSource get() {
        // Java evaluates arguments left to right, so the providers are asked in order: network
        // client, then Gson, then cache manager. A provider that throws stops the build before the
        // later providers run.
        return newInstance(userStorageProvider.get(), gsonProvider.get(), databaseAccessProvider.get());
    }
}
