/*
 * Builds a new ResetPasswordHelper for a NewPasswordFragment from the given analytics reporter and
 * session service, after checking all three arguments for null; each call returns a fresh helper.
 */
package unnamed;

import com.elbelia.forum.feature.resetpassword.NewPasswordFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordPresenterModule {
    @NotNull
    public final ResetPasswordHelper providePresenter(
        @NotNull NewPasswordFragment fragment,
        @NotNull AnalyticsReporter analytics,
        @NotNull SessionService sessionService
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        return new ResetPasswordHelper(fragment, analytics, sessionService);
    }
}
