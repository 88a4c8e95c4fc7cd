/*
 * Builds the community event list screen's view model from its launching activity. provideFactory
 * reads the intent extras and bundles them with the injected services into a factory.
 * provideViewModel then hands that factory to an activity-scoped ViewModelProvider, so the factory
 * has to exist first.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CommunityEventListModule {
    @NotNull
    public final CommunityEventListViewModel provideViewModel(@NotNull CommunityEventListActivity activity, @NotNull CommunityEventListViewModelFactory factory) {
        // The provider is scoped to the activity, so the factory is used only when no
        // CommunityEventListViewModel is stored for it yet; otherwise the stored instance comes
        // back.
        return new androidx.lifecycle.ViewModelProvider(activity, factory).get(CommunityEventListViewModel.class);
    }

    @NotNull
    public final CommunityEventListViewModelFactory provideFactory(@NotNull CommunityEventListActivity activity, @NotNull CommunityService communityService, @NotNull SessionStorage sessionStorage, @NotNull CoroutineDispatcher dispatcher, @NotNull ElbeliaAnalyticsTracker analytics) {
        // A missing flag reads as false. The id and name extras below are required: checkNotNull
        // throws if either is absent, so no factory is built.
        boolean canCreateEvent = activity.getIntent().getBooleanExtra("EXTRA_CAN_CREATE_EVENT", false);
        String communityId = activity.getIntent().getStringExtra("EXTRA_COMMUNITY_ID");
        Intrinsics.checkNotNull(communityId);
        String communityName = activity.getIntent().getStringExtra("EXTRA_COMMUNITY_NAME");
        Intrinsics.checkNotNull(communityName);

        return new CommunityEventListViewModelFactory(canCreateEvent, communityId, communityName, communityService,
                sessionStorage, dispatcher, analytics);
    }
}
