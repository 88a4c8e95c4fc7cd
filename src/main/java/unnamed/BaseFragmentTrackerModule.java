/*
 * Builds the BaseFragmentTracker for a fragment from its injected collaborators. These are the
 * fragment, the analytics tracker, the session service, a category string and a Destination screen
 * name. The last two are bound by name. Each argument is null-checked before the tracker is
 * constructed, so a null argument throws here and the exception names the parameter.
 */
package unnamed;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseFragmentTrackerModule {
   @NotNull
   public static final BaseFragmentTrackerModule.Companion Companion = new BaseFragmentTrackerModule.Companion((DefaultConstructorMarker)null);

   @NotNull
   public final BaseFragmentTracker providePresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @Named("AnalyticsTrackerCategory") @NotNull String category, @Named("AnalyticsTrackerScreenName") @NotNull Destination screenName) {
      Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      return new BaseFragmentTracker(baseFragment, analytics, sessionService, category, screenName);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
