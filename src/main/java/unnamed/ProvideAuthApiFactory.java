/*
 * Hands ServiceRegistry.provideAuthApi a Repository and returns the AuthApi it builds.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a AuthApi from ServiceRegistry.provideAuthApi with the repository provided on each get.
 */
public final class ProvideAuthApiFactory implements Factory<AuthApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideAuthApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideAuthApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideAuthApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so it works without a provider when a Repository is at hand. A null from the module
     * becomes a NullPointerException.
     */
    public static AuthApi provideAuthApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthApi(repository));
    }

    @Override
    public AuthApi get() {
        // The provider is asked again on every call, so this class keeps no AuthApi between calls.
        return provideAuthApi(this.module, repositoryProvider.get());
    }
}
