/*
 * Supplies the collect-coin view model: get pulls a fragment and a repository from their
 * providers, passes both to the module's provideCollectCoinViewModel and rejects a null result.
 * The static provideCollectCoinPresenter runs the same step for callers that already hold the
 * three inputs.
 */
package unnamed;

import com.elbelia.forum.feature.creator.collectcoin.CollectCoinFragment;
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectCoinPresenterFactory implements Factory<CollectCoinViewModel> {
    private final CollectCoinModule module;
    private final Provider<CollectCoinFragment> collectCoinProvider;
    private final Provider<CollectCoinRepository> repositoryProvider;

    public CollectCoinPresenterFactory(CollectCoinModule module, Provider<CollectCoinFragment> provider, Provider<CollectCoinRepository> provider2) {
        this.module = module;
        this.collectCoinProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public CollectCoinViewModel get() {
        // Each get asks both providers again and calls the module again, so whether it yields a
        // new view model depends on the module.
        return provideCollectCoinPresenter(this.module, this.collectCoinProvider.get(), this.repositoryProvider.get());
    }

    public static CollectCoinPresenterFactory create(CollectCoinModule module, Provider<CollectCoinFragment> provider, Provider<CollectCoinRepository> provider2) {
        return new CollectCoinPresenterFactory(module, provider, provider2);
    }

    public static CollectCoinViewModel provideCollectCoinPresenter(CollectCoinModule module, CollectCoinFragment collectCoinFragment, CollectCoinRepository collectCoinRepository) {
        // Preconditions.checkNotNull throws NullPointerException when the module returns null.
        return Preconditions.checkNotNull(module.provideCollectCoinViewModel(collectCoinFragment, collectCoinRepository));
    }
}
