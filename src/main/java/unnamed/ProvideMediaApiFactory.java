/*
 * Gets the MediaApi binding from ServiceRegistry.provideMediaApi, handing it a Repository fetched
 * from the provider and rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a MediaApi from ServiceRegistry.provideMediaApi, with fresh values
 * from its providers on each get().
 */
public final class ProvideMediaApiFactory implements Factory<MediaApi> {
    /**
     * Registry instance used as the module; it is kept for the factory's lifetime.
     */
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideMediaApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideMediaApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideMediaApiFactory(module, repositoryProvider);
    }

    public static MediaApi provideMediaApi(ServiceRegistry module, Repository repository) {
        // A null from the registry makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideMediaApi(repository));
    }

    @Override
    public MediaApi get() {
        // The Repository is requested anew on each call; nothing is cached here.
        return provideMediaApi(module, repositoryProvider.get());
    }
}
