/*
 * Fragment delegate fixed to Destination.PrivateMessageCreate.INSTANCE that otherwise passes its
 * fragment, analytics tracker and session service straight to SessionAwareFragmentDelegate.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTrackingPresenter extends SessionAwareFragmentDelegate {
   public SessionTrackingPresenter(@NotNull BaseFragment baseFragment,
      @NotNull ElbeliaAnalyticsTracker analytics,
      @NotNull SessionService sessionService) {
      super(checkArgs(baseFragment, analytics, sessionService), analytics, sessionService, Destination.PrivateMessageCreate.INSTANCE);
   }

   /**
    * Runs the three null checks and returns baseFragment, so the checks execute as the first
    * super() argument, before the superclass constructor runs.
    */
   private static BaseFragment checkArgs(BaseFragment baseFragment, ElbeliaAnalyticsTracker analytics, SessionService sessionService) {
      Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      return baseFragment;
   }
}
