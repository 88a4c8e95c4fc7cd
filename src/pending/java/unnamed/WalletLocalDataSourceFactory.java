package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new WalletLocalDataSource, asking both providers for their values again.
 * Nothing is cached here.
 */
public final class WalletLocalDataSourceFactory implements Factory<WalletLocalDataSource> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheStore> cacheStoreProvider;

    public WalletLocalDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheStore> cacheStoreProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public static WalletLocalDataSourceFactory create(Provider<Gson> gsonProvider,
            Provider<CacheStore> cacheStoreProvider) {
        return new WalletLocalDataSourceFactory(gsonProvider, cacheStoreProvider);
    }

    /**
     * Lets callers that already hold a Gson and a CacheStore skip the providers.
     */
    public static WalletLocalDataSource newInstance(Gson gson, CacheStore cacheStore) {
        return new WalletLocalDataSource(gson, cacheStore);
    }

    @Override
    public WalletLocalDataSource get() {
        return newInstance(gsonProvider.get(), cacheStoreProvider.get());
    }
}
