package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a Logger3 through serviceRegistry.provideLogger3. An ServiceCreator is requested from the
 * provider on each get().
 */
public final class ProvideLogger3Factory implements Factory<Logger3> {

    private final ServiceRegistry serviceRegistry;
    private final Provider<Repository> apiClientProvider;

    public ProvideLogger3Factory(ServiceRegistry serviceRegistry, Provider<Repository> apiClientProvider) {
        this.serviceRegistry = serviceRegistry;
        this.apiClientProvider = apiClientProvider;
    }

    public static ProvideLogger3Factory create(ServiceRegistry serviceRegistry,
            Provider<Repository> apiClientProvider) {
        return new ProvideLogger3Factory(serviceRegistry, apiClientProvider);
    }

    public static Logger3 provideSession(ServiceRegistry serviceRegistry,
            ServiceCreator client) {
        // The registry's result passes through Preconditions.checkNotNull before it is returned.
        return Preconditions.checkNotNull(serviceRegistry.provideLogger3(client));
    }

    @Override
    public Logger3 get() {
        return provideSession(serviceRegistry, apiClientProvider.get());
    }
}
