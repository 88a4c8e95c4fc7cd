/*
 * Supplies an ApiService by having the ServiceRegistry build it from a Repository. get() obtains
 * the Repository from the provider on every call, and provideApiService throws a
 * NullPointerException if the registry returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesApiServiceFactory implements Factory<ApiService> {

    private final ServiceRegistry module;

    private final Provider<Repository> provider;

    public ProvidesApiServiceFactory(ServiceRegistry apiComponent, Provider<Repository> provider2) {
        this.module = apiComponent;
        this.provider = provider2;
    }

    /**
     * Static entry that does the same as the constructor.
     */
    public static ProvidesApiServiceFactory create(ServiceRegistry apiComponent, Provider<Repository> provider2) {
        return new ProvidesApiServiceFactory(apiComponent, provider2);
    }

    public static ApiService provideApiService(ServiceRegistry apiComponent, Repository repository) {
        return (ApiService) Preconditions.checkNotNullFromProvides(apiComponent.provideApiService(repository));
    }

    @Override
    public ApiService get() {
        return provideApiService(this.module, (Repository) this.provider.get());
    }
}
