/*
 * Provider methods that assemble the create-community screen. provideAnalyticsTracker builds the
 * tracker, provideViewModelFactory bundles a tracker with the dispatcher and services into a
 * factory, and provideViewModel hands that factory to a ViewModelProvider scoped to the activity.
 * Each method null-checks every argument before building anything.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.community.create.CreateCommunityActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCommunityModule {

    @NotNull
    public final CreateCommunityViewModel provideViewModel(@NotNull CreateCommunityActivity activity, @NotNull CreateCommunityViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // A ViewModelProvider keyed on the activity returns the CreateCommunityViewModel already
        // held in that activity's store if there is one, so the factory only runs on the first
        // request for that activity.
        return new androidx.lifecycle.ViewModelProvider(activity, factory).get(CreateCommunityViewModel.class);
    }

    @NotNull
    public final CreateCommunityViewModelFactory provideViewModelFactory(@NotNull CoroutineDispatcher defaultDispatcher, @NotNull CommunityService communityService, @NotNull ValidationService validationService, @NotNull ThemeManager themeManager, @NotNull CreateCommunityTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(validationService, "validationService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        return new CreateCommunityViewModelFactory(defaultDispatcher, communityService, validationService, themeManager, analyticsTracker);
    }

    @NotNull
    public final CreateCommunityTracker provideAnalyticsTracker(@NotNull CreateCommunityActivity activity, @NotNull SessionService sessionService, @NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new CreateCommunityTracker(activity, sessionService, analytics);
    }
}
