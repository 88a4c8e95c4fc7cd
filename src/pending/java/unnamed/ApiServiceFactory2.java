/*
 * Dagger factory for ServiceApi. Every get() takes a new Repository from the provider and has the
 * ServiceRegistry module's serviceApi build the service from it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory2 implements Factory<ServiceApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> provider;

    public ApiServiceFactory2(ServiceRegistry module, Provider<Repository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApiServiceFactory2 create(ServiceRegistry apiComponent, Provider<Repository> provider) {
        return new ApiServiceFactory2(apiComponent, provider);
    }

    /**
     * Static form of the same step, usable without a factory instance; it throws if the module
     * returns null.
     */
    public static ServiceApi provideService(ServiceRegistry apiComponent, Repository repository) {
        return Preconditions.checkNotNullFromProvides(apiComponent.serviceApi(repository));
    }

    @Override
    public ServiceApi get() {
        return provideService(this.module, provider.get());
    }
}
