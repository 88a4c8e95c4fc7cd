/*
 * Builds the reset-password screen's two objects: an AnalyticsScreenPresenter over the fragment,
 * analytics tracker and session service, and a ResetPasswordPresenter over the user repository
 * facade and the scheduler composer.
 */
package unnamed;

import com.elbelia.forum.feature.resetpassword.ResetPasswordFragment;
import com.elbelia.forum.feature.resetpassword.ResetPasswordPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordScreenModule {

    @NotNull
    public final AnalyticsScreenPresenter createResetPasswordPresenter(@NotNull ResetPasswordFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // Each checkNotNullParameter throws NullPointerException naming the parameter, so a null
        // argument fails here before any presenter is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        AnalyticsScreenPresenter analyticsscreenpresenter = new AnalyticsScreenPresenter(fragment, analytics, sessionService);
        return analyticsscreenpresenter;
    }

    @NotNull
    public final ResetPasswordPresenter createResetPasswordUseCase(@NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        // Returns a new presenter on each call; the module keeps no state.
        return new ResetPasswordPresenter(userService, schedulerComposer);
    }
}
