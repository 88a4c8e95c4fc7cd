/*
 * Builds the all-topics screen's view model. createFactory reads the community id from the
 * activity's launching intent and bundles it with the service, dispatcher and analytics tracker
 * into a factory. createViewModel hands that factory to an activity-scoped ViewModelProvider.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.alltopics.AllTopicsActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AllTopicsModule {

    @NotNull
    public final AllTopicsViewModel createViewModel(@NotNull AllTopicsActivity activity, @NotNull AllTopicsViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The provider is tied to the activity, so repeated calls for one activity return the same
        // AllTopicsViewModel, and the factory runs only when none is stored yet.
        return (new ViewModelProvider(activity, factory)).get(AllTopicsViewModel.class);
    }

    @NotNull
    public final AllTopicsViewModelFactory createFactory(@NotNull AllTopicsActivity activity, @NotNull CommunityService communityService, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        String stringExtra = activity.getIntent().getStringExtra("EXTRA_COMMUNITY_ID");
        // Throws if the intent has no EXTRA_COMMUNITY_ID, so the activity must be started with it.
        Intrinsics.checkNotNull(stringExtra);
        return new AllTopicsViewModelFactory(stringExtra, communityService, defaultDispatcher, analytics);
    }
}
