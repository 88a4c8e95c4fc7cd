/*
 * Passes its fragment, analytics tracker and session service to SessionAwareFragmentDelegate, with
 * Destination.ChangeEmail fixed as the destination, and adds nothing else.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsFragmentPresenter extends SessionAwareFragmentDelegate {

  public AnalyticsFragmentPresenter(
      @NotNull BaseFragment baseFragment,
      @NotNull ElbeliaAnalyticsTracker analytics,
      @NotNull SessionService sessionService) {
    super(baseFragment, analytics, sessionService, Destination.ChangeEmail.INSTANCE);
    // These checks run after the super call, so the parent receives the arguments before they are
    // checked.
    Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(sessionService, "sessionService");
  }
}
