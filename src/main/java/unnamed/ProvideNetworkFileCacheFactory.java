/*
 * Provides CacheConfig by calling CacheConfigModule.provideNetworkCacheConfig with an Android
 * Context from the provider and rejecting a null result.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CacheConfig from CacheConfigModule.provideNetworkCacheConfig,
 * with fresh values from its providers on each get().
 */
public final class ProvideNetworkFileCacheFactory implements Factory<CacheConfig> {
    private final CacheConfigModule module;
    /**
     * Source of the Context; it is asked once per get() and never during construction.
     */
    private final Provider<Context> contextProvider;

    public ProvideNetworkFileCacheFactory(CacheConfigModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideNetworkFileCacheFactory create(CacheConfigModule module, Provider<Context> contextProvider) {
        return new ProvideNetworkFileCacheFactory(module, contextProvider);
    }

    public static CacheConfig provideNetworkCacheConfig(CacheConfigModule module, Context context) {
        // Throws NullPointerException if the module returns null, so consumers of CacheConfig
        // never receive null from this path.
        return Preconditions.checkNotNullFromProvides(module.provideNetworkCacheConfig(context));
    }

    @Override
    public CacheConfig get() {
        // No caching in this class: each call asks for a Context and builds a config again.
        return provideNetworkCacheConfig(module, contextProvider.get());
    }
}
