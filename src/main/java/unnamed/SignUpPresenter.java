/*
 * Session-aware delegate for the sign-up OTP fragment: the base gets the fragment, tracker,
 * session service and the Otp destination, and this class keeps its own tracker reference so
 * logEvent can report a verified sign-up together with the method used.
 */
package unnamed;

import com.elbelia.forum.feature.signup.SignUpOtpFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpPresenter extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public SignUpPresenter(@NotNull SignUpOtpFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(fragment, analytics, sessionService, Destination.Otp.INSTANCE );
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.analytics = analytics;
    }

    public final void logEvent(@NotNull EventMethod eventMethod) {
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        analytics.trackSignUpVerified(eventMethod);
    }
}
