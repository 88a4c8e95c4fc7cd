/*
 * Hands out a LivePostApi by calling ServiceRegistry.provideLivePostApi with a Repository resolved
 * from the provider per request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a LivePostApi from ServiceRegistry.provideLivePostApi with the repository provided on each get.
 */
public final class ProvideLivePostApiFactory implements Factory<LivePostApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideLivePostApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideLivePostApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideLivePostApiFactory(module, repositoryProvider);
    }

    public static LivePostApi provideLivePostApi(ServiceRegistry module, Repository repository) {
        // Only the module's return value is checked: a null LivePostApi throws
        // NullPointerException, while a null Repository is passed on as is.
        return Preconditions.checkNotNullFromProvides(module.provideLivePostApi(repository));
    }

    @Override
    public LivePostApi get() {
        // Because the module is called on every get(), any reuse of one LivePostApi must come from
        // the module, not from this factory.
        return provideLivePostApi(this.module, repositoryProvider.get());
    }
}
