/*
 * Dagger factory that builds a RedeemCoinViewModel. It passes the fragment and presenter from its
 * providers to RedeemCoinModule.provideRedeemCoinViewModel. Each get() reads both providers again.
 * A null from the module makes checkNotNullFromProvides throw.
 */
package unnamed;

import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RedeemDetailStateFactory implements BindingFactory<RedeemCoinViewModel> {
    private final Provider<RedeemCoinFragment> coinProvider;
    private final RedeemCoinModule module;
    private final Provider<RedeemCoinPresenter> presenterProvider;

    public RedeemDetailStateFactory(RedeemCoinModule redeemCoinModule, Provider<RedeemCoinFragment> provider, Provider<RedeemCoinPresenter> provider2) {
        this.module = redeemCoinModule;
        this.coinProvider = provider;
        this.presenterProvider = provider2;
    }

    public static RedeemDetailStateFactory create(RedeemCoinModule redeemCoinModule, Provider<RedeemCoinFragment> provider, Provider<RedeemCoinPresenter> provider2) {
        return new RedeemDetailStateFactory(redeemCoinModule, provider, provider2);
    }

    /**
     * Static form for callers that already hold the fragment and presenter; it returns the
     * module's view model.
     */
    public static RedeemCoinViewModel provideRedeemPresenter(RedeemCoinModule redeemCoinModule, RedeemCoinFragment redeemCoinFragment, RedeemCoinPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(redeemCoinModule.provideRedeemCoinViewModel(redeemCoinFragment, presenter));
    }

    @Override
    public RedeemCoinViewModel get() {
        // Fragment first, then presenter, matching the module method's parameter order.
        return provideRedeemPresenter(this.module, this.coinProvider.get(), this.presenterProvider.get());
    }
}
