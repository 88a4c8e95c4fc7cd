package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen views of the creator coin screens: the redeem info page (/koin/info) and the coin
 * history list (/koin/history), sent to the app's analytics tracker.
 */
public final class RedeemCoinAnalyticsTracker {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    @Inject
    public RedeemCoinAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void track() {
        this.analytics.trackDestination(Destination.RedeemCoinInfo.INSTANCE);
    }

    /**
     * The history list was loaded anew (a refresh with another date range, or its last page).
     */
    public final void trackLastPage() {
        this.analytics.trackDestination(Destination.CoinHistory.INSTANCE);
    }

    /** The redeem page was shown (/koin). */
    public final void trackScreenView() {
        this.analytics.trackDestination(Destination.RedeemCoin.INSTANCE);
    }

    /** Coins were sent to be redeemed into the Kaspay balance. */
    public final void trackRedeemCoin() {
        this.analytics.trackDestination(Destination.RedeemKaspay.INSTANCE);
    }
}
