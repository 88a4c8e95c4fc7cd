/*
 * A Dagger factory that builds a new WalletLocalDataSource on each get(), using a Gson and a
 * CacheManager pulled from their providers at that moment. create wraps the two providers, and
 * every path builds through newInstance.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletLocalDataSourceFactory implements Factory<WalletLocalDataSource> {
    private final Provider<Gson> gsonProvider;
    private final Provider<CacheManager> cacheStoreProvider;

    public WalletLocalDataSourceFactory(Provider<Gson> gsonProvider, Provider<CacheManager> cacheStoreProvider) {
        this.gsonProvider = gsonProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    public static WalletLocalDataSourceFactory create(Provider<Gson> gsonProvider,
            Provider<CacheManager> cacheStoreProvider) {
        return new WalletLocalDataSourceFactory(gsonProvider, cacheStoreProvider);
    }

    /**
     * Lets callers that already hold a Gson and a CacheManager skip the providers.
     */
    public static WalletLocalDataSource newInstance(Gson gson, CacheManager cacheStore) {
        return new WalletLocalDataSource(gson, cacheStore);
    }

    @Override
    public WalletLocalDataSource get() {
        // The Gson provider is read before the CacheManager provider. Each call returns a new
        // instance, because newInstance always calls the constructor.
        return newInstance(gsonProvider.get(), cacheStoreProvider.get());
    }
}
