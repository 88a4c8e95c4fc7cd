/*
 * Wraps PostSourceModule.provideCloudDraftDataSource as a Factory producing a CoinRepository from
 * a CreatorRepositoryImpl. get() reads the CreatorRepositoryImpl from its provider, and the static
 * helper passes it to the module and null-checks the answer. The factory stores no result between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CoinRepository from PostSourceModule.provideCloudDraftDataSource,
 * with fresh values from its providers on each get().
 */
public final class ProvideCloudDraftDataSourceFactory implements Factory<CoinRepository> {
    private final PostSourceModule module;
    private final Provider<CreatorRepositoryImpl> creatorRepositoryImplProvider;

    public ProvideCloudDraftDataSourceFactory(PostSourceModule module, Provider<CreatorRepositoryImpl> creatorRepositoryImplProvider) {
        this.module = module;
        this.creatorRepositoryImplProvider = creatorRepositoryImplProvider;
    }

    public static ProvideCloudDraftDataSourceFactory create(PostSourceModule module, Provider<CreatorRepositoryImpl> creatorRepositoryImplProvider) {
        return new ProvideCloudDraftDataSourceFactory(module, creatorRepositoryImplProvider);
    }

    public static CoinRepository provideCloudDraftDataSource(PostSourceModule module, CreatorRepositoryImpl creatorRepositoryImpl) {
        // The module's result must be non-null; checkNotNullFromProvides throws
        // NullPointerException otherwise.
        return Preconditions.checkNotNullFromProvides(module.provideCloudDraftDataSource(creatorRepositoryImpl));
    }

    @Override
    public CoinRepository get() {
        // The provider is read per call, so each CoinRepository request resolves the
        // CreatorRepositoryImpl anew through it.
        return provideCloudDraftDataSource(module, creatorRepositoryImplProvider.get());
    }
}
