/*
 * Dagger factory that builds a BankAccountDestinationViewModel. It takes a DestinationListFragment
 * and a DestinationListSource from its providers and hands both to BankAccountDestinationModule.
 */
package unnamed;

import com.elbelia.forum.feature.bankaccount.destinationlist.DestinationListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DestinationListPresenterFactory implements Factory<BankAccountDestinationViewModel> {

    private final BankAccountDestinationModule module;
    private final Provider<DestinationListFragment> presenterProvider;
    private final Provider<DestinationListSource> sourceProvider;

    public DestinationListPresenterFactory(
            BankAccountDestinationModule module, Provider<DestinationListFragment> presenterProvider,
            Provider<DestinationListSource> sourceProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.sourceProvider = sourceProvider;
    }

    public static DestinationListPresenterFactory create(BankAccountDestinationModule module,
            Provider<DestinationListFragment> presenterProvider, Provider<DestinationListSource> sourceProvider) {
        return new DestinationListPresenterFactory(module, presenterProvider, sourceProvider);
    }

    /**
     * If the module returns null, Preconditions.checkNotNull throws instead of handing null to the
     * graph.
     */
    public static BankAccountDestinationViewModel provideDestinationListPresenter(BankAccountDestinationModule module, DestinationListFragment fragment, DestinationListSource source) {
        return Preconditions.checkNotNull(module.provideDestinationViewModel(fragment, source));
    }

    @Override
    public BankAccountDestinationViewModel get() {
        // Each call fetches the fragment and source from the providers again and asks the module
        // for a new result. Nothing is cached here.
        return provideDestinationListPresenter(module, presenterProvider.get(), sourceProvider.get());
    }
}
