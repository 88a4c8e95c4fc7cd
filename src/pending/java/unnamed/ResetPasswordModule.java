package unnamed;

import com.elbelia.forum.feature.resetpassword.ResetPasswordOtpPresenter;
import com.elbelia.forum.feature.resetpassword.ResetPasswordRequestOtpFragment;

import org.jetbrains.annotations.NotNull;

public final class ResetPasswordModule {

    @NotNull
    public final ResetPasswordRequestOtpPresenter providePresenter(@NotNull ResetPasswordRequestOtpFragment fragment, @NotNull Analytics analytics, @NotNull SessionService sessionService) {
        // Each argument is checked for null before construction, so a missing dependency fails
        // here, named by its parameter, not later inside the presenter.
        Intrinsics.f(fragment, "fragment");
        Intrinsics.f(analytics, "analytics");
        Intrinsics.f(sessionService, "sessionService");
        return new ResetPasswordRequestOtpPresenter(fragment, analytics, sessionService);
    }

    @NotNull
    public final ResetPasswordOtpPresenter provideUseCase(@NotNull UserService userService, @NotNull SchedulerComposer schedulerComposer) {
        Intrinsics.f(userService, "userService");
        Intrinsics.f(schedulerComposer, "schedulerComposer");
        return new ResetPasswordOtpPresenter(userService, schedulerComposer);
    }
}
