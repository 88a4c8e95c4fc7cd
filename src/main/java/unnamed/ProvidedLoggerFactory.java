/*
 * Dagger-style factory whose get resolves a CacheConfig and passes it to the module's
 * provideStringCache, returning the result typed as Logger. The static provideLogger does the same
 * without a factory instance, and throws instead of returning null when the module yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedLoggerFactory implements Factory<Logger> {
    private final CacheConfigModule module;

    private final Provider<CacheConfig> cacheConfigProvider;

    public ProvidedLoggerFactory(CacheConfigModule module, Provider<CacheConfig> cacheConfigProvider) {
        this.module = module;
        this.cacheConfigProvider = cacheConfigProvider;
    }

    public static ProvidedLoggerFactory create(CacheConfigModule module, Provider<CacheConfig> cacheConfigProvider) {
        return new ProvidedLoggerFactory(module, cacheConfigProvider);
    }

    public static Logger provideLogger(CacheConfigModule module, CacheConfig cacheConfig) {
        return Preconditions.checkNotNullFromProvides(module.provideStringCache(cacheConfig));
    }

    @Override
    public Logger get() {
        return provideLogger(module, cacheConfigProvider.get());
    }
}
