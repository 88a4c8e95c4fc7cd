/*
 * Builds the global CacheConfig for the dependency graph. get() asks the Context provider for a
 * value and hands it, with the stored module, to the static provideGlobalCacheConfig, which calls
 * the module and rejects a null result.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CacheConfig from CacheConfigModule.provideGlobalCacheConfig, with
 * fresh values from its providers on each get().
 */
public final class ProvideStorageFileCacheFactory implements Factory<CacheConfig> {
    private final CacheConfigModule module;
    /**
     * Read again on every get(); the factory keeps no Context of its own.
     */
    private final Provider<Context> contextProvider;

    public ProvideStorageFileCacheFactory(CacheConfigModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideStorageFileCacheFactory create(CacheConfigModule module, Provider<Context> contextProvider) {
        return new ProvideStorageFileCacheFactory(module, contextProvider);
    }

    public static CacheConfig provideGlobalCacheConfig(CacheConfigModule module, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(module.provideGlobalCacheConfig(context));
    }

    @Override
    public CacheConfig get() {
        return provideGlobalCacheConfig(module, contextProvider.get());
    }
}
