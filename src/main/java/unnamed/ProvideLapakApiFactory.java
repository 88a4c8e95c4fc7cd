/*
 * Exposes ServiceRegistry.provideLapakApi as a Factory for LapakApi: each get() obtains a
 * Repository from the provider and returns the module's non-null result.
 */
package unnamed;

import com.elbelia.core.data.api.LapakApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a LapakApi from ServiceRegistry.provideLapakApi, with fresh values
 * from its providers on each get().
 */
public final class ProvideLapakApiFactory implements Factory<LapakApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideLapakApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideLapakApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideLapakApiFactory(module, repositoryProvider);
    }

    /**
     * Static so it can run without a factory instance; a null LapakApi throws NullPointerException
     * via checkNotNullFromProvides, while the Repository passes through unchecked.
     */
    public static LapakApi provideLapakApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideLapakApi(repository));
    }

    @Override
    public LapakApi get() {
        // The Repository provider runs on each call, so its scope decides whether calls share a
        // Repository.
        return provideLapakApi(module, repositoryProvider.get());
    }
}
