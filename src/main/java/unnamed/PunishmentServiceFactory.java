/*
 * Dagger factory that builds a PunishmentService by passing the provider's current value to the
 * module's providePunishmentService. Preconditions.checkNotNull turns a null result from the
 * module into a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PunishmentServiceFactory implements Factory<PunishmentService> {
    private final ServiceRegistry module;
    private final Provider<Repository> provider;

    public PunishmentServiceFactory(ServiceRegistry module, Provider<Repository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PunishmentServiceFactory create(ServiceRegistry module,
                                          Provider<Repository> provider) {
        return new PunishmentServiceFactory(module, provider);
    }

    public static PunishmentService provideService(ServiceRegistry module,
                                                   ServiceCreator client) {
        return Preconditions.checkNotNull(
                module.providePunishmentService(client));
    }

    /**
     * Each call asks the provider again and builds a new service, so this factory keeps no
     * instance between calls.
     */
    @Override
    public PunishmentService get() {
        return provideService(module, provider.get());
    }
}
