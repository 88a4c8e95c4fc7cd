/*
 * Dagger factory that supplies a LocaleProvider on demand from a module and a GeneralService
 * provider. create and the static provideService let generated code build the factory or call the
 * module directly without one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() fetches a GeneralService from the provider and asks the module to build a
 * LocaleProvider from it.
 */
public final class ServiceModuleFactory2 implements Factory<LocaleProvider> {
    private final ServiceModule module;
    private final Provider<GeneralService> provider;

    public ServiceModuleFactory2(ServiceModule module, Provider<GeneralService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public LocaleProvider get() {
        return provideService(module, provider.get());
    }

    public static ServiceModuleFactory2 create(ServiceModule module, Provider<GeneralService> provider) {
        return new ServiceModuleFactory2(module, provider);
    }

    public static LocaleProvider provideService(ServiceModule module, GeneralService service) {
        // checkNotNullFromProvides throws if the module's createRepository returns null, so get
        // never returns null.
        return Preconditions.checkNotNullFromProvides(module.createRepository(service));
    }
}
