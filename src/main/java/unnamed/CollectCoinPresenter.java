/*
 * Binds a session-aware fragment delegate to the collect-coin destination and reports two
 * analytics events. Showing the screen is logged through the inherited session helper, and a tap
 * is logged through the tracker directly.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import org.jetbrains.annotations.NotNull;

public final class CollectCoinPresenter extends SessionAwareFragmentDelegate {

   @NotNull
   private final ElbeliaAnalyticsTracker analytics;

   public CollectCoinPresenter(
         @NotNull final BaseFragment baseFragment,
         @NotNull final ElbeliaAnalyticsTracker analytics,
         @NotNull final SessionService sessionService
   ) {
      super(
            baseFragment,
            analytics,
            sessionService,
            Destination.CollectCoin.INSTANCE
      );

      // The tracker also goes to the superclass, and keeping it here lets the tap handler call it
      // without going through the session helper.
      this.analytics = analytics;
   }

   public final void trackCollectCoinShown() {
      // Category and action are fixed strings; the remaining arguments keep their defaults.
      getSessionHelper().trackEvent("kreator apps",
            "collect koin");
   }

   /**
    * Records the tap as an intent to create a text thread, with the collect-coin section as its
    * referrer.
    */
   public final void trackCollectCoinTapped() {
      analytics.trackCreateThreadIntent(
            ThreadMediaType.TEXT,
            ElbeliaSectionReferrer.CollectCoin.INSTANCE
      );
   }
}
