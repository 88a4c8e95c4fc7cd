/*
 * Produces a PollApi by resolving a Repository from repositoryProvider at each get() and handing
 * it, with the stored ServiceRegistry, to the static providePollApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PollApi from ServiceRegistry.providePollApi, with fresh values
 * from its providers on each get().
 */
public final class ProvidePollApiFactory implements Factory<PollApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvidePollApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidePollApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvidePollApiFactory(module, repositoryProvider);
    }

    /**
     * Usable without an instance when a Repository is already at hand; a null from the module
     * becomes a NullPointerException through Dagger's check.
     */
    public static PollApi providePollApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.providePollApi(repository));
    }

    @Override
    public PollApi get() {
        return providePollApi(module, repositoryProvider.get());
    }
}
