/*
 * Builds the wallet screen's objects from their inputs. A ConnectivityChecker made from a
 * scheduler composer and a wallet service acts as the ViewModelProvider factory that yields the
 * WalletRedeemViewModel for a ScheduleConfig owner. The methods hold no state, so callers must
 * create that factory before asking for the view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WalletProvidesModule {
    @NotNull
    public final WalletRedeemViewModel provideWalletViewModel(@NotNull ScheduleConfig fragment, @NotNull ConnectivityChecker factory) {
        // A null argument throws here, naming the parameter, before any ViewModelProvider is
        // built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider scopes the instance to fragment, so repeated calls return the same
        // WalletRedeemViewModel while that owner lives.
        return new ViewModelProvider(fragment, factory).get(WalletRedeemViewModel.class);
    }

    @NotNull
    public final ConnectivityChecker provideWalletViewModelFactory(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull WalletService walletService) {
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(walletService, "walletService");
        // This factory is what provideWalletViewModel receives as its factory argument.
        return new ConnectivityChecker(schedulerComposer, walletService);
    }

    /**
     * Unlike the view model, a new presenter is constructed on every call, so separate calls never
     * share one.
     */
    @NotNull
    public final WalletPresenter provideWalletPresenter(@NotNull ScheduleConfig fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new WalletPresenter(fragment, analytics, sessionService);
    }
}
