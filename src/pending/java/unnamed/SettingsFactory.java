/*
 * Builds the settings screen's presenters from their dependencies after checking that none of them
 * is null. Each call constructs a new instance and keeps no reference to it, so callers own the
 * result.
 */
package unnamed;

import com.elbelia.forum.feature.settings.LogoutPresenter;
import com.elbelia.forum.feature.settings.SettingsFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFactory {
    @NotNull
    public final SettingsPresenter createSettingsPresenter(@NotNull SettingsFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // Each check throws an exception naming the parameter, so a null is reported here and
        // never reaches the constructor.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new SettingsPresenter(fragment, analytics, sessionService);
    }

    @NotNull
    public final LogoutPresenter createSettingsController(
            @NotNull AuthenticationService authenticationService,
            @NotNull AuthSynchronizer authSynchronizer,
            @NotNull SessionStorage sessionStorage,
            @NotNull GeneralService generalService,
            @NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull RecentSmileyStorage recentSmileyStorage
    ) {
        // The checks run in parameter order, so with several nulls only the first one is reported.
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(authSynchronizer, "authSynchronizer");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(recentSmileyStorage, "recentSmileyStorage");
        return new LogoutPresenter(
                authenticationService,
                authSynchronizer,
                sessionStorage,
                generalService,
                schedulerComposer,
                recentSmileyStorage
        );
    }
}
