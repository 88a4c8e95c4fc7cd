/*
 * Dagger factory for VersionService. Each get() asks the Repository provider for an instance and
 * passes it to module.provideVersionService, and no result is cached here. provideService runs the
 * module's result through checkNotNullFromProvides, which throws when the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvidesFactory implements Factory<VersionService> {
    private final ServiceRegistry module;
    private final Provider<Repository> serviceProvider;

    public ServiceProvidesFactory(ServiceRegistry module, Provider<Repository> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static ServiceProvidesFactory create(ServiceRegistry module, Provider<Repository> serviceProvider) {
        return new ServiceProvidesFactory(module, serviceProvider);
    }

    public static VersionService provideService(ServiceRegistry module, Repository interceptor) {
        // Static entry point that generated components can call directly with an already-resolved
        // Repository, skipping the provider.
        return Preconditions.checkNotNullFromProvides(module.provideVersionService(interceptor));
    }

    @Override
    public VersionService get() {
        return provideService(this.module, this.serviceProvider.get());
    }
}
