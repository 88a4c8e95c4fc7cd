/*
 * Supplies the two objects the change-email screen needs: an analytics fragment presenter built
 * from the fragment, tracker and session service, and a ChangeEmailUserPresenter built from the
 * user repository facade and the scheduler transformer provider. Each method checks its arguments
 * for null and returns a new instance.
 */
package unnamed;

import com.elbelia.forum.feature.changeemail.ActivatedChangeEmailFragment;
import com.elbelia.forum.feature.changeemail.ChangeEmailUserPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailModule {
    @NotNull
    public final AnalyticsFragmentPresenter provideChangeEmailPresenter(@NotNull ActivatedChangeEmailFragment fragment,
            @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // A fresh presenter on every call; nothing is cached here.
        return new AnalyticsFragmentPresenter(fragment, analytics, sessionService);
    }

    @NotNull
    public final ChangeEmailUserPresenter provideChangeEmailUseCase(@NotNull UserRepositoryFacade userService,
            @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        return new ChangeEmailUserPresenter(userService, schedulerComposer);
    }
}
