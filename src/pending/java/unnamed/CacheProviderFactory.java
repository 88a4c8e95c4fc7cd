/*
 * Dagger factory for LocalCache. Each get takes the current Context from its provider and passes
 * it through provideCache to CacheModule.createCache, which throws instead of returning null. The
 * factory keeps no instance of its own and calls createCache on every get.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheProviderFactory implements Factory<LocalCache> {
    private final CacheModule module;

    private final Provider<Context> contextProvider;

    public CacheProviderFactory(CacheModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalCache get() {
        return provideCache(module, contextProvider.get());
    }

    public static CacheProviderFactory create(CacheModule module, Provider<Context> contextProvider) {
        return new CacheProviderFactory(module, contextProvider);
    }

    public static LocalCache provideCache(CacheModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createCache(context));
    }
}
