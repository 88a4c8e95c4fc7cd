/*
 * Bridges ServiceRegistry to Dagger for CognitoTokenApi; both get() and the static method go
 * through one null-checked module call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a CognitoTokenApi from ServiceRegistry.provideCognitoTokenApi with the repository provided on each get.
 */
public final class ProvideCognitoTokenApiFactory implements Factory<CognitoTokenApi> {
    private final ServiceRegistry module;
    /**
     * Shared Repository source; get() asks it each time, so its scope decides whether calls share
     * one Repository.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideCognitoTokenApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideCognitoTokenApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideCognitoTokenApiFactory(module, repositoryProvider);
    }

    public static CognitoTokenApi provideCognitoTokenApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if provideCognitoTokenApi returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCognitoTokenApi(repository));
    }

    @Override
    public CognitoTokenApi get() {
        // The Repository is resolved first; if that fails, the module is never called.
        return provideCognitoTokenApi(this.module, repositoryProvider.get());
    }
}
