/*
 * Connects ServiceRegistry.provideImageApi to Dagger's Factory, resolving a Repository per request
 * and returning the module's ImageApi after a null check.
 */
package unnamed;

import com.elbelia.core.data.api.ImageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ImageApi from ServiceRegistry.provideImageApi, with fresh values
 * from its providers on each get().
 */
public final class ProvideForumListApiFactory implements Factory<ImageApi> {
    private final ServiceRegistry module;
    /**
     * Never read at construction, so any failure in getting a Repository first appears at get().
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideForumListApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideForumListApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideForumListApiFactory(module, repositoryProvider);
    }

    public static ImageApi provideImageApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if provideImageApi returns null.
        return Preconditions.checkNotNullFromProvides(module.provideImageApi(repository));
    }

    @Override
    public ImageApi get() {
        // Keeps no result between calls; every get() reaches the module.
        return provideImageApi(module, repositoryProvider.get());
    }
}
