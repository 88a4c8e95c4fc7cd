/*
 * Supplies ThreadApi instances. get() fetches a Repository and hands it, with the stored
 * ServiceRegistry, to the static provideThreadApi, which a caller can also invoke directly when it
 * already has a Repository.
 */
package unnamed;

import com.elbelia.core.data.api.ThreadApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ThreadApi from ServiceRegistry.provideThreadApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideThreadApiFactory implements Factory<ThreadApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideThreadApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideThreadApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideThreadApiFactory(module, repositoryProvider);
    }

    public static ThreadApi provideThreadApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException rather than returning null when the registry's
        // provideThreadApi yields null.
        return Preconditions.checkNotNullFromProvides(module.provideThreadApi(repository));
    }

    @Override
    public ThreadApi get() {
        // No caching: every call builds through the registry again.
        return provideThreadApi(module, repositoryProvider.get());
    }
}
