package unnamed;

import com.elbelia.core.data.api.CreatorApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CreatorApi from ServiceRegistry.provideCreatorApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideDraftApiFactory implements Factory<CreatorApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideDraftApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideDraftApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideDraftApiFactory(module, repositoryProvider);
    }

    public static CreatorApi provideCreatorApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideCreatorApi(repository));
    }

    @Override
    public CreatorApi get() {
        return provideCreatorApi(module, repositoryProvider.get());
    }
}
