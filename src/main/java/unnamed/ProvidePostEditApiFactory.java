/*
 * Supplies a PostEditApi by resolving a Repository and delegating to
 * ServiceRegistry.providePostEditApi through the static providePostEditApi, which throws
 * NullPointerException via Dagger's check if the module yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PostEditApi from ServiceRegistry.providePostEditApi, with fresh
 * values from its providers on each get().
 */
public final class ProvidePostEditApiFactory implements Factory<PostEditApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvidePostEditApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same effect as the constructor; it stores the module and provider without resolving
     * anything, so the Repository is first requested at get().
     */
    public static ProvidePostEditApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvidePostEditApiFactory(module, repositoryProvider);
    }

    public static PostEditApi providePostEditApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.providePostEditApi(repository));
    }

    @Override
    public PostEditApi get() {
        return providePostEditApi(module, repositoryProvider.get());
    }
}
