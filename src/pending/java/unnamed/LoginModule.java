package unnamed;

import com.elbelia.forum.feature.login.LoginFragment;
import com.elbelia.forum.feature.login.LoginPresenter;

import org.jetbrains.annotations.NotNull;

public final class LoginModule {
    @NotNull
    public final LoginHandler provideLoginPresenter(@NotNull LoginFragment loginFragment, @NotNull AnalyticsTracker analyticsTracker, @NotNull SessionService sessionService) {
        // The string is the parameter name reported if the check fails.
        cz5.f(loginFragment, "fragment");
        cz5.f(analyticsTracker, "analytics");
        cz5.f(sessionService, "sessionService");
        return new LoginHandler(loginFragment, analyticsTracker, sessionService);
    }

    @NotNull
    public final LoginPresenter provideLoginInteractor(@NotNull LoginUseCase useCase, @NotNull CommunityEventEmitter communityEventEmitter) {
        cz5.f(useCase, "useCase");
        cz5.f(communityEventEmitter, "eventEmitter");
        return new LoginPresenter(useCase, communityEventEmitter);
    }
}
