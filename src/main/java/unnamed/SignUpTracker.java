package unnamed;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of the sign-up screen (SignUpFragment), as LoginTracker is the login screen's: its
 * screen view as the Register destination, the sign-up taps and results by method go to
 * ElbeliaAnalyticsTracker; Google Analytics events go through the screen's AnalyticsTracker.
 */
public final class SignUpTracker {
    @NotNull
    private final BaseFragment fragment;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    @NotNull
    private final SessionService sessionService;

    public SignUpTracker(@NotNull BaseFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.fragment = fragment;
        this.analytics = analytics;
        this.sessionService = sessionService;
    }

    @NotNull
    public final AnalyticsTracker getGaTracker() {
        FragmentActivity activity = fragment.requireActivity();
        return AnalyticsTracker.create(activity, sessionService);
    }

    /** The fragment calls it once per fresh screen. */
    public final void trackScreenView() {
        new SessionAwareFragmentDelegate(fragment, analytics, sessionService, Destination.Register.INSTANCE).onCreate(null);
    }

    public final void trackSignUpClick(@NotNull SignUpEventMethod eventMethod) {
        analytics.trackSignUpIntent(eventMethod);
    }

    /** A sign-up answer arrived (the presenter hides the social progress then). */
    public final void trackSignUpRequest() {
        analytics.trackPreSignUpIntent();
    }

    public final void trackSignUpSuccess(@NotNull SignUpEventMethod eventMethod) {
        analytics.trackSignUp(eventMethod);
    }
}
