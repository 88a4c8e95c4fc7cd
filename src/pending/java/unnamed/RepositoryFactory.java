/*
 * Dagger factory for RepositoryApi. Each get() pulls a fresh Repository from the provider and
 * passes it to the ServiceRegistry module's repositoryApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<RepositoryApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> provider;

    public RepositoryFactory(ServiceRegistry apiComponent, Provider<Repository> provider2) {
        this.module = apiComponent;
        this.provider = provider2;
    }

    public static RepositoryFactory create(ServiceRegistry apiComponent, Provider<Repository> provider2) {
        return new RepositoryFactory(apiComponent, provider2);
    }

    /**
     * Static variant of the same step; it throws if the module returns null, so no null
     * RepositoryApi is injected.
     */
    public static RepositoryApi provideRepository(ServiceRegistry apiComponent, Repository repository) {
        return Preconditions.checkNotNullFromProvides(apiComponent.repositoryApi(repository));
    }

    @Override
    public RepositoryApi get() {
        return provideRepository(this.module, provider.get());
    }
}
