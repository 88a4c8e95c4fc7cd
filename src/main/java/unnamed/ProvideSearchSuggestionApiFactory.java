/*
 * Supplies a SearchSuggestionApi: each get() resolves a Repository from repositoryProvider and
 * hands it with the stored ServiceRegistry to the static provideSearchSuggestionApi, which calls
 * the module and turns a null result into a NullPointerException through Dagger's check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SearchSuggestionApi from
 * ServiceRegistry.provideSearchSuggestionApi, with fresh values from its providers on each get().
 */
public final class ProvideSearchSuggestionApiFactory implements Factory<SearchSuggestionApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideSearchSuggestionApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideSearchSuggestionApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideSearchSuggestionApiFactory(module, repositoryProvider);
    }

    /**
     * Also usable without a factory instance when a Repository is already resolved; it performs
     * the same null check as get().
     */
    public static SearchSuggestionApi provideSearchSuggestionApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideSearchSuggestionApi(repository));
    }

    @Override
    public SearchSuggestionApi get() {
        return provideSearchSuggestionApi(module, repositoryProvider.get());
    }
}
