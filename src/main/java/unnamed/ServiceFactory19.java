package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory19 implements Factory<PunishmentService> {
    private final ServiceRegistry module;
    private final Provider<Repository> provider;

    public ServiceFactory19(ServiceRegistry module, Provider<Repository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceFactory19 create(ServiceRegistry module,
                                          Provider<Repository> provider) {
        return new ServiceFactory19(module, provider);
    }

    public static PunishmentService provideService(ServiceRegistry module,
                                                   ServiceCreator client) {
        return Preconditions.checkNotNull(
                module.providePunishmentService(client));
    }

    @Override
    public PunishmentService get() {
        return provideService(module, provider.get());
    }
}
