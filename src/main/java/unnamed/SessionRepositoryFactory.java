/*
 * Dagger factory that supplies ReputationApi. It asks the ServiceRegistry module to build the API
 * from a client taken from the provider. The static provideRepository does the same work without a
 * factory instance.
 */
package unnamed;

import com.elbelia.core.data.api.ReputationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<ReputationApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> apiClientProvider;

    public SessionRepositoryFactory(ServiceRegistry module, Provider<Repository> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    public static SessionRepositoryFactory create(ServiceRegistry module, Provider<Repository> apiClientProvider) {
        return new SessionRepositoryFactory(module, apiClientProvider);
    }

    public static ReputationApi provideRepository(ServiceRegistry module, ServiceCreator apiClient) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null API never reaches callers.
        return Preconditions.checkNotNullFromProvides(module.provideReputationApi(apiClient));
    }

    @Override
    public ReputationApi get() {
        // Each get() resolves ServiceCreator from its provider and calls the module again; no instance
        // is kept here.
        return provideRepository(this.module, this.apiClientProvider.get());
    }
}
