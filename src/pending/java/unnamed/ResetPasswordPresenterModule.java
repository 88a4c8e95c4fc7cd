package unnamed;

import com.elbelia.forum.feature.resetpassword.NewPasswordFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the reset password helper for the new password screen.
 */
public final class ResetPasswordPresenterModule {
    @NotNull
    public final ResetPasswordHelper providePresenter(
        @NotNull NewPasswordFragment fragment,
        @NotNull AnalyticsReporter analytics,
        @NotNull SessionService sessionService
    ) {
        // Each argument is checked for null before the helper is built, so a missing dependency
        // fails here rather than later.
        cz5.f(fragment, "fragment");
        cz5.f(analytics, "analytics");
        cz5.f(sessionService, "sessionService");

        return new ResetPasswordHelper(fragment, analytics, sessionService);
    }
}
