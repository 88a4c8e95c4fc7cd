package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.core.analytics.ElbeliaForgotPasswordIntentSectionReferrer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of the login screen (LoginModule builds it for LoginFragment): its screen view as the
 * SignIn destination, the sign-in, sign-up and reset-password taps and the login results go to
 * ElbeliaAnalyticsTracker; Google Analytics events go through the screen's AnalyticsTracker.
 */
public final class LoginTracker {
    @NotNull
    private final BaseFragment fragment;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    @NotNull
    private final SessionService sessionService;

    public LoginTracker(@NotNull BaseFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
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

    /** A restored screen (non-null state) is not tracked again. */
    public final void trackScreenView(@Nullable Bundle savedState) {
        new SessionAwareFragmentDelegate(fragment, analytics, sessionService, Destination.SignIn.INSTANCE).onCreate(savedState);
    }

    public final void trackLoginClick(@NotNull SignInEventMethod eventMethod) {
        analytics.trackSignInIntent(eventMethod);
    }

    public final void trackSignUpClick() {
        analytics.trackPreSignUpIntent();
    }

    public final void trackResetPasswordClick(@NotNull ElbeliaForgotPasswordIntentSectionReferrer referrer) {
        analytics.trackForgotPassword(referrer);
    }

    public final void trackLoginSuccess(@NotNull SignInEventMethod eventMethod) {
        analytics.trackLoginSuccess(eventMethod);
    }

    public final void trackLoginFailure() {
        getGaTracker().trackEvent(fragment.getString(com.elbelia.android.R.string.login_ga_event), fragment.getString(com.elbelia.android.R.string.login_ga_action_failed));
    }

    /** A social sign-up registers the account's e-mail, so it counts as an e-mail sign-up. */
    public final void trackSignUpSuccess() {
        analytics.trackSignUp(SignUpEventMethod.EMAIL);
    }
}
