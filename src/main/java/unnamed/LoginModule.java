/*
 * Provides login objects: a LoginTracker built from a LoginFragment, an analytics tracker and a
 * SessionService, and a LoginPresenter built from an AuthUseCase and an event emitter.
 */
package unnamed;

import com.elbelia.forum.feature.login.LoginFragment;
import com.elbelia.forum.feature.login.LoginPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LoginModule {
    @NotNull
    public final LoginTracker provideLoginPresenter(@NotNull LoginFragment loginFragment, @NotNull ElbeliaAnalyticsTracker analyticsTracker, @NotNull SessionService sessionService) {
        // Each provider rejects a null argument at once. The names reported in the error, such as
        // "fragment" and "analytics", differ from the Java parameter names.
        Intrinsics.checkNotNullParameter(loginFragment, "fragment");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new LoginTracker(loginFragment, analyticsTracker, sessionService);
    }

    @NotNull
    public final LoginPresenter provideLoginInteractor(@NotNull AuthUseCase useCase, @NotNull CommunityEventEmitter communityEventEmitter) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(communityEventEmitter, "eventEmitter");
        return new LoginPresenter(useCase, communityEventEmitter);
    }
}
