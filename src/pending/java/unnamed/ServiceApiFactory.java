/*
 * Dagger factory that builds a ServiceApi by passing a Repository from its provider to
 * ServiceRegistry.createServiceApi. Each get() asks the provider for a Repository again. A null
 * result makes checkNotNullFromProvides throw.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceApiFactory implements BindingFactory<ServiceApi> {
    private final Provider<Repository> provider;
    private final ServiceRegistry module;

    public ServiceApiFactory(ServiceRegistry serviceRegistry, Provider<Repository> provider) {
        this.module = serviceRegistry;
        this.provider = provider;
    }

    public static ServiceApiFactory create(ServiceRegistry serviceRegistry, Provider<Repository> provider) {
        return new ServiceApiFactory(serviceRegistry, provider);
    }

    /**
     * Static form for callers that already hold the module and repository.
     */
    public static ServiceApi provideService(ServiceRegistry serviceRegistry, Repository repository) {
        return Preconditions.checkNotNullFromProvides(serviceRegistry.createServiceApi(repository));
    }

    @Override
    public ServiceApi get() {
        return provideService(this.module, this.provider.get());
    }
}
