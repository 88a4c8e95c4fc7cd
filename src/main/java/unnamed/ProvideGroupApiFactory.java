/*
 * Provides GroupApi by delegating to ServiceRegistry.provideGroupApi with the Repository the
 * provider yields at each request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a GroupApi from ServiceRegistry.provideGroupApi, with fresh values
 * from its providers on each get().
 */
public final class ProvideGroupApiFactory implements Factory<GroupApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideGroupApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideGroupApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideGroupApiFactory(module, repositoryProvider);
    }

    /**
     * Static entry point that needs no factory instance; checkNotNullFromProvides turns a null
     * GroupApi from the module into a NullPointerException.
     */
    public static GroupApi provideGroupApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideGroupApi(repository));
    }

    @Override
    public GroupApi get() {
        // Calling repositoryProvider.get() here, not in the constructor, defers obtaining the
        // Repository until a GroupApi is actually requested.
        return provideGroupApi(module, repositoryProvider.get());
    }
}
