/*
 * Supplies UserApi instances for dependency injection. Each get() takes a fresh Repository from
 * the provider and asks the ServiceRegistry module to build the client from it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<UserApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> provider;

    public ClientFactory(ServiceRegistry apiComponent, Provider<Repository> provider) {
        this.module = apiComponent;
        this.provider = provider;
    }

    public static ClientFactory create(ServiceRegistry apiComponent, Provider<Repository> provider) {
        return new ClientFactory(apiComponent, provider);
    }

    /**
     * Throws if the module's provideUserApi returns null, so a null client is never handed out.
     */
    public static UserApi provideClient(ServiceRegistry apiComponent, Repository repository) {
        return Preconditions.checkNotNullFromProvides(apiComponent.provideUserApi(repository));
    }

    @Override
    public UserApi get() {
        return provideClient(this.module, provider.get());
    }
}
