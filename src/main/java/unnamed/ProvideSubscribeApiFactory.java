/*
 * Supplies the SubscribeApi. get() pulls a Repository from its provider and passes it, with the
 * stored ServiceRegistry, to the static provideSubscribeApi, which calls the registry's method and
 * checks the result for null.
 */
package unnamed;

import com.elbelia.core.data.api.SubscribeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a SubscribeApi from ServiceRegistry.provideSubscribeApi with the repository provided on each get.
 */
public final class ProvideSubscribeApiFactory implements Factory<SubscribeApi> {
    private final ServiceRegistry module;
    /**
     * Resolved on each get(), so each SubscribeApi is built from whatever Repository the graph
     * gives at that moment.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideSubscribeApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideSubscribeApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideSubscribeApiFactory(module, repositoryProvider);
    }

    public static SubscribeApi provideSubscribeApi(ServiceRegistry module, Repository repository) {
        // A null from the registry becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideSubscribeApi(repository));
    }

    @Override
    public SubscribeApi get() {
        return provideSubscribeApi(this.module, repositoryProvider.get());
    }
}
