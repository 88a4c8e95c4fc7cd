/*
 * Hands out ThreadPreviewApi objects. get() asks the Repository provider for a value and passes
 * it, with the stored ServiceRegistry, to the static provideThreadPreviewApi, which calls the
 * registry and null-checks the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a ThreadPreviewApi from ServiceRegistry.provideThreadPreviewApi with the repository provided on each get.
 */
public final class ProvideThreadPreviewApiFactory implements Factory<ThreadPreviewApi> {
    private final ServiceRegistry module;
    /**
     * Queried on each get(); this factory stores no Repository itself.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideThreadPreviewApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideThreadPreviewApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideThreadPreviewApiFactory(module, repositoryProvider);
    }

    public static ThreadPreviewApi provideThreadPreviewApi(ServiceRegistry module, Repository repository) {
        // A null from the registry turns into a NullPointerException, so callers never see null.
        return Preconditions.checkNotNullFromProvides(module.provideThreadPreviewApi(repository));
    }

    @Override
    public ThreadPreviewApi get() {
        return provideThreadPreviewApi(this.module, repositoryProvider.get());
    }
}
