/*
 * Fragment-scoped delegate for the change-password destination that forwards two analytics events
 * to its tracker: a page view recorded as change password, and a forgot-password event tagged with
 * the referrer section.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaForgotPasswordIntentSectionReferrer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordAnalyticsPresenter extends SessionAwareFragmentDelegate {

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public ForgotPasswordAnalyticsPresenter(@NotNull BaseFragment baseFragment,
                                     @NotNull ElbeliaAnalyticsTracker analytics,
                                     @NotNull SessionService sessionService) {
        // The same tracker and session service go to the superclass; the parameter null checks run
        // only after super returns.
        super(baseFragment, analytics, sessionService, Destination.ChangePassword.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.analytics = analytics;
    }

    public final void trackPageView() {
        this.analytics.trackChangePassword();
    }

    public final void trackReferrer(@NotNull ElbeliaForgotPasswordIntentSectionReferrer referrer) {
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        this.analytics.trackForgotPassword(referrer);
    }

}
