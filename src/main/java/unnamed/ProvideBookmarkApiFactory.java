/*
 * Supplies a BookmarkApi by passing the provided Repository to ServiceRegistry.provideBookmarkApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BookmarkApi from ServiceRegistry.provideBookmarkApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideBookmarkApiFactory implements Factory<BookmarkApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideBookmarkApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideBookmarkApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideBookmarkApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so callers holding a Repository can skip the provider. checkNotNullFromProvides
     * throws a NullPointerException if the module yields null.
     */
    public static BookmarkApi provideBookmarkApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideBookmarkApi(repository));
    }

    @Override
    public BookmarkApi get() {
        // The provider and module are called again on each get, so no BookmarkApi is reused here.
        return provideBookmarkApi(module, repositoryProvider.get());
    }
}
