package unnamed;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsModule2 {
   @NotNull
   public static final AnalyticsModule2.Companion Companion = new AnalyticsModule2.Companion((DefaultConstructorMarker)null);

   @NotNull
   public final BaseFragmentTracker providePresenter(@NotNull BaseFragment baseFragment, @NotNull AnalyticsTracker analytics, @NotNull SessionService sessionService, @Named("AnalyticsTrackerCategory") @NotNull String category, @Named("AnalyticsTrackerScreenName") @NotNull Destination screenName) {
      Intrinsics.f(baseFragment, "baseFragment");
      Intrinsics.f(analytics, "analytics");
      Intrinsics.f(sessionService, "sessionService");
      Intrinsics.f(category, "category");
      Intrinsics.f(screenName, "screenName");
      return new BaseFragmentTracker(baseFragment, analytics, sessionService, category, screenName);
   }

   public static final class Companion {
      /**
       * The marker constructor only forwards to the private one, and the companion holds no state.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
