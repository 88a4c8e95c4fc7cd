/*
 * Builds reset-password presenters from their dependencies: a ResetPasswordRequestOtpPresenter
 * from the fragment, analytics and session service, and a ResetPasswordOtpPresenter from the user
 * facade and scheduler composer. Each method checks its arguments for null and then constructs the
 * presenter. The class keeps no fields, so the methods can be called in any order.
 */
package unnamed;

import com.elbelia.forum.feature.resetpassword.ResetPasswordOtpPresenter;
import com.elbelia.forum.feature.resetpassword.ResetPasswordRequestOtpFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordModule {

    @NotNull
    public final ResetPasswordRequestOtpPresenter providePresenter(@NotNull ResetPasswordRequestOtpFragment fragment, @NotNull Analytics analytics, @NotNull SessionService sessionService) {
        // Each argument is checked for null before construction, so a missing dependency fails
        // here, named by its parameter, not later inside the presenter.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // Nothing is cached, so every call returns a new presenter.
        return new ResetPasswordRequestOtpPresenter(fragment, analytics, sessionService);
    }

    @NotNull
    public final ResetPasswordOtpPresenter provideUseCase(@NotNull UserRepositoryFacade userService, @NotNull SchedulerComposer schedulerComposer) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        return new ResetPasswordOtpPresenter(userService, schedulerComposer);
    }
}
