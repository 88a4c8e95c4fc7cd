/*
 * Supplies a PostQuoteApi on request: get() resolves a Repository from repositoryProvider and
 * passes it with the stored ServiceRegistry to providePostQuoteApi, which calls the module and
 * turns a null result into a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PostQuoteApi from ServiceRegistry.providePostQuoteApi, with fresh
 * values from its providers on each get().
 */
public final class ProvidePostQuoteApiFactory implements Factory<PostQuoteApi> {
    /**
     * The ServiceRegistry instance is fixed at construction and shared by every get(); only the
     * Repository is resolved anew per call.
     */
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvidePostQuoteApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidePostQuoteApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvidePostQuoteApiFactory(module, repositoryProvider);
    }

    public static PostQuoteApi providePostQuoteApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.providePostQuoteApi(repository));
    }

    @Override
    public PostQuoteApi get() {
        return providePostQuoteApi(module, repositoryProvider.get());
    }
}
