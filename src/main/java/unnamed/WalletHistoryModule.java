/*
 * Provider methods for the wallet history screen. createAnalytics builds a
 * SessionAnalyticsPresenter for the fragment, and createFactory combines it with the other
 * services into a ViewModelFactory. provideViewModel then uses that factory to get a
 * WalletItemsViewModel scoped to the fragment. Each method checks its arguments for null before
 * doing any work.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WalletHistoryModule {

    @NotNull
    public final WalletItemsViewModel provideViewModel(
            @NotNull WalletHistoryFragment fragment,
            @NotNull ViewModelFactory factory
    ) {

        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // A ViewModelProvider tied to the fragment returns the view model already stored for that
        // fragment, so the factory only creates one the first time. Later calls, including after
        // configuration changes, reuse that instance.
        androidx.lifecycle.ViewModelProvider viewModelProvider = new androidx.lifecycle.ViewModelProvider(
                fragment,
                factory
        );

        return viewModelProvider.get(WalletItemsViewModel.class);
    }

    @NotNull
    public final ViewModelFactory createFactory(
            @NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull WalletService walletService,
            @NotNull SessionAnalyticsPresenter analyticsTracker,
            @NotNull SessionStorage sessionStorage
    ) {

        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(walletService, "walletService");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        // Builds a new factory on every call.
        return new ViewModelFactory(
                schedulerComposer,
                walletService,
                analyticsTracker,
                sessionStorage
        );
    }

    @NotNull
    public final SessionAnalyticsPresenter createAnalytics(
            @NotNull WalletHistoryFragment fragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService
    ) {

        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // The presenter receives the fragment itself, along with the tracker and the session
        // service.
        return new SessionAnalyticsPresenter(
                fragment,
                analytics,
                sessionService
        );
    }

}
