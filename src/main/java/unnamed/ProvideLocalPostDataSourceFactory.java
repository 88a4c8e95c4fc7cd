/*
 * Yields the ForumRemoteDataSource binding: a LocalPostDataSource from the provider goes into
 * PostSourceModule.provideLocalPostDataSource, and a null answer is rejected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ForumRemoteDataSource from
 * PostSourceModule.provideLocalPostDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalPostDataSourceFactory implements Factory<ForumRemoteDataSource> {
    private final PostSourceModule module;
    /**
     * The only dependency; it is consulted on each get(), not when the factory is built.
     */
    private final Provider<LocalPostDataSource> localPostDataSourceProvider;

    public ProvideLocalPostDataSourceFactory(PostSourceModule module, Provider<LocalPostDataSource> localPostDataSourceProvider) {
        this.module = module;
        this.localPostDataSourceProvider = localPostDataSourceProvider;
    }

    /**
     * Static equivalent of the constructor; the arguments are stored unchanged.
     */
    public static ProvideLocalPostDataSourceFactory create(PostSourceModule module, Provider<LocalPostDataSource> localPostDataSourceProvider) {
        return new ProvideLocalPostDataSourceFactory(module, localPostDataSourceProvider);
    }

    public static ForumRemoteDataSource provideLocalPostDataSource(PostSourceModule module, LocalPostDataSource localPostDataSource) {
        // A null from the module becomes a NullPointerException instead of a null binding.
        return Preconditions.checkNotNullFromProvides(module.provideLocalPostDataSource(localPostDataSource));
    }

    @Override
    public ForumRemoteDataSource get() {
        // The provider is evaluated before the module call; no instance is kept, so each call
        // builds anew.
        return provideLocalPostDataSource(module, localPostDataSourceProvider.get());
    }
}
