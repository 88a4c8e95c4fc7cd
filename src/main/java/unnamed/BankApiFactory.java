package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps only the registry and a provider. Each get() calls the ServiceCreator provider and the
 * registry again, so no BankApi is held here.
 */
public final class BankApiFactory implements Factory<BankApi> {

    private final ServiceRegistry module;
    private final Provider<ServiceCreator> apiClientProvider;

    public BankApiFactory(
            ServiceRegistry serviceRegistry, Provider<ServiceCreator> apiClientProvider) {
        this.module = serviceRegistry;
        this.apiClientProvider = apiClientProvider;
    }

    public static BankApiFactory create(
            ServiceRegistry serviceRegistry, Provider<ServiceCreator> apiClientProvider) {
        return new BankApiFactory(serviceRegistry, apiClientProvider);
    }

    public static BankApi provideBankApi(
            ServiceRegistry serviceRegistry, ServiceCreator serviceCreator) {
        return Preconditions.checkNotNullFromProvides(serviceRegistry.provideBankApi(serviceCreator));
    }

    @Override
    public BankApi get() {
        return provideBankApi(module, apiClientProvider.get());
    }
}
