/*
 * Lets Dagger obtain a VersionsApi: get() fetches a Repository, and the static provideVersionsApi
 * passes it to ServiceRegistry and null-checks the result.
 */
package unnamed;

import com.elbelia.core.data.api.VersionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a VersionsApi from ServiceRegistry.provideVersionsApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideForumApiFactory implements Factory<VersionsApi> {
    private final ServiceRegistry module;
    /**
     * Resolved on each get(); whether calls share one Repository depends on this provider.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideForumApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideForumApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideForumApiFactory(module, repositoryProvider);
    }

    public static VersionsApi provideVersionsApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideVersionsApi(repository));
    }

    @Override
    public VersionsApi get() {
        // Calls the module again each time; no VersionsApi is kept here.
        return provideVersionsApi(module, repositoryProvider.get());
    }
}
