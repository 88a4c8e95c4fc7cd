/*
 * Fragment delegate bound to the reward event list destination. It sends one analytics event on a
 * QR code click, with category and action taken from string resources and an empty label.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;

public final class RewardedQrTracking extends SessionAwareFragmentDelegate {
    public RewardedQrTracking(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.EventListReward.INSTANCE);
    }

    public final void trackQrCodeClick() {
        getSessionHelper().trackEvent(getString(R.string.event_list_rewarded_ga_category), getString(R.string.event_list_rewarded_ga_action_qrcode), "");
    }
}
