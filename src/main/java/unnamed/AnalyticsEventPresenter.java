/*
 * Fragment-scoped delegate for the forgot-password option destination that forwards a single
 * analytics event, an OTP request for forgot password tagged with how it was requested, to the
 * tracker it was built with.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventPresenter extends SessionAwareFragmentDelegate {

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public AnalyticsEventPresenter(@NotNull BaseFragment baseFragment,
                                     @NotNull ElbeliaAnalyticsTracker analytics,
                                     @NotNull SessionService sessionService) {
        // The same tracker and session service go to the superclass; the parameter null checks run
        // only after super returns.
        super(baseFragment, analytics, sessionService, Destination.ForgotPasswordOption.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.analytics = analytics;
    }

    public final void trackEvent(@NotNull EventMethod eventMethod) {
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        this.analytics.trackForgotPasswordRequestOtp(eventMethod);
    }
}
