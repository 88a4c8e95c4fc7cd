package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps only the registry and a provider. Each get() calls the ApiClient2 provider and the
 * registry again, so no BankApi is held here.
 */
public final class BankApiFactory implements Factory<BankApi> {

    private final ServiceRegistry module;
    private final Provider<ApiClient2> apiClientProvider;

    public BankApiFactory(
            ServiceRegistry serviceRegistry, Provider<ApiClient2> apiClientProvider) {
        this.module = serviceRegistry;
        this.apiClientProvider = apiClientProvider;
    }

    public static BankApiFactory create(
            ServiceRegistry serviceRegistry, Provider<ApiClient2> apiClientProvider) {
        return new BankApiFactory(serviceRegistry, apiClientProvider);
    }

    public static BankApi provideBankApi(
            ServiceRegistry serviceRegistry, ApiClient2 apiClient2) {
        return Preconditions.checkNotNullFromProvides(serviceRegistry.provideBankApi(apiClient2));
    }

    @Override
    public BankApi get() {
        return provideBankApi(module, apiClientProvider.get());
    }
}
