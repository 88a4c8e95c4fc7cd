/*
 * Adapts ServiceRegistry.provideFjbLocationApi to Dagger's Factory, so the static and instance
 * paths share one null-checked module call.
 */
package unnamed;

import com.elbelia.core.data.api.FjbLocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a FjbLocationApi from ServiceRegistry.provideFjbLocationApi with the repository provided on each get.
 */
public final class ProvideFjbLocationApiFactory implements Factory<FjbLocationApi> {
    private final ServiceRegistry module;
    /**
     * Resolved once per get() and never at construction.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideFjbLocationApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideFjbLocationApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        // Same as the constructor; the arguments are stored without checks.
        return new ProvideFjbLocationApiFactory(module, repositoryProvider);
    }

    public static FjbLocationApi provideFjbLocationApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if the module returns null instead of an FjbLocationApi.
        return Preconditions.checkNotNullFromProvides(module.provideFjbLocationApi(repository));
    }

    @Override
    public FjbLocationApi get() {
        // No result is stored, so two calls make two module calls.
        return provideFjbLocationApi(this.module, repositoryProvider.get());
    }
}
