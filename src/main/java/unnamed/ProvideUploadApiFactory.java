/*
 * Produces UploadApi instances. get() resolves a Repository and calls the static provideUploadApi
 * with it and the stored ServiceRegistry; that method delegates to the registry and refuses null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a UploadApi from ServiceRegistry.provideUploadApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideUploadApiFactory implements Factory<UploadApi> {
    private final ServiceRegistry module;
    /**
     * Asked for a fresh value on each get(); no Repository is kept here.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideUploadApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideUploadApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideUploadApiFactory(module, repositoryProvider);
    }

    public static UploadApi provideUploadApi(ServiceRegistry module, Repository repository) {
        // checkNotNullFromProvides throws NullPointerException if the registry returns null.
        return Preconditions.checkNotNullFromProvides(module.provideUploadApi(repository));
    }

    @Override
    public UploadApi get() {
        return provideUploadApi(module, repositoryProvider.get());
    }
}
