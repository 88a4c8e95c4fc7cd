/*
 * Provides MessageApi by calling ServiceRegistry.provideMessageApi with a Repository taken from
 * the provider, and refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a MessageApi from ServiceRegistry.provideMessageApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideMessageApiFactory implements Factory<MessageApi> {
    /**
     * Registry acting as the module; fixed at construction and shared by all calls.
     */
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideMessageApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideMessageApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideMessageApiFactory(module, repositoryProvider);
    }

    public static MessageApi provideMessageApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if the registry returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideMessageApi(repository));
    }

    @Override
    public MessageApi get() {
        // A fresh provider lookup and registry call happen on every invocation.
        return provideMessageApi(module, repositoryProvider.get());
    }
}
