package unnamed;

import com.elbelia.forum.feature.resetpassword.ResetPasswordFragment;
import com.elbelia.forum.feature.resetpassword.ResetPasswordPresenter;

import org.jetbrains.annotations.NotNull;

public final class ResetPasswordModule {

    @NotNull
    public final AnalyticsScreenPresenter createResetPasswordPresenter(@NotNull ResetPasswordFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        NullChecks.checkNotNullParameter(fragment, "fragment");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        NullChecks.checkNotNullParameter(sessionService, "sessionService");
        AnalyticsScreenPresenter analyticsscreenpresenter = new AnalyticsScreenPresenter(fragment, analytics, sessionService);
        return analyticsscreenpresenter;
    }

    @NotNull
    public final ResetPasswordPresenter createResetPasswordUseCase(@NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer) {
        NullChecks.checkNotNullParameter(userService, "userService");
        NullChecks.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        return new ResetPasswordPresenter(userService, schedulerComposer);
    }
}
