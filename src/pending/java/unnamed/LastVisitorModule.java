package unnamed;

import com.elbelia.forum.feature.lastvisitor.LastVisitorFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module provider for Last Visitor feature.
 */
public final class LastVisitorModule {

    @NotNull
    public final LastVisitorTracker provideTracker(
            @NotNull LastVisitorFragment fragment,
            @NotNull AppAnalytics analytics,
            @NotNull SessionService sessionService
    ) {
        // Every dependency is checked before the tracker is built.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        return new LastVisitorTracker(fragment, analytics, sessionService);
    }

    @NotNull
    public final LastVisitorPresenter providePresenter(
            @NotNull UserRepositoryFacade userService,
            @NotNull String userId,
            @NotNull NewSchedulerComposer schedulerComposer
    ) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");

        // A new presenter is built on every call. userId is passed through unchanged.
        return new LastVisitorPresenter(userService, userId, schedulerComposer);
    }

    /**
     * Reads the user id passed in the fragment's arguments.
     */
    @NotNull
    public final String provideUserId(@NotNull LastVisitorFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireArguments throws when the fragment has no arguments. getString yields null when
        // the key is absent, and the result then goes through Intrinsics.checkNotNull before it is returned.
        String string = fragment.requireArguments().getString("ARGUMENT_USER_ID");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
