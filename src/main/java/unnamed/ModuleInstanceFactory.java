/*
 * Nothing is cached, so each get() goes back to ServiceRegistry.provideQuotedPostsService, and a
 * null result makes Preconditions.checkNotNull throw instead of injecting null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies QuotedPostsService from the registry. Each get() fetches the current ServiceCreator and
 * asks the registry again.
 */
public final class ModuleInstanceFactory implements Factory<QuotedPostsService> {
    private final ServiceRegistry module;
    private final Provider<ServiceCreator> provider;

    public ModuleInstanceFactory(ServiceRegistry module, Provider<ServiceCreator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleInstanceFactory create(ServiceRegistry module, Provider<ServiceCreator> provider) {
        return new ModuleInstanceFactory(module, provider);
    }

    /**
     * Static, so callers holding an already resolved ServiceCreator can build the service without
     * a factory instance or provider.
     */
    public static QuotedPostsService provideInstance(ServiceRegistry module, ServiceCreator apiClient) {
        return Preconditions.checkNotNull(module.provideQuotedPostsService(apiClient));
    }

    @Override
    public QuotedPostsService get() {
        return provideInstance(module, provider.get());
    }
}
