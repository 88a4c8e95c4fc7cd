/*
 * Builds the objects the draft list screen needs: an analytics tracker, a thread navigator, an
 * unsaved-changes flag read from the fragment's arguments, and a presenter. The presenter combines
 * that flag, the navigator and the tracker with the user, community and session services and a
 * coroutine dispatcher, so those three must be provided before it. Each provider null-checks its
 * object parameters first, so a missing dependency fails at the call and not later inside the
 * built object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.draft.DraftListFragment;
import com.elbelia.forum.feature.draft.DraftListPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DraftModule
{
    @NotNull
    public final DraftAnalyticsTracker provideDraftAnalyticsTracker(@NotNull final DraftListFragment draftListFragment, @NotNull final ElbeliaAnalyticsTracker analytics, @NotNull final SessionService sessionService) {
        Intrinsics.checkNotNullParameter(draftListFragment, "draftListFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new DraftAnalyticsTracker(draftListFragment, analytics, sessionService);
    }
    
    @NotNull
    public final CreateThreadNavigator provideDraftNavigator(@NotNull final BaseActivity baseActivity, @NotNull final SessionService sessionService, @NotNull final ThemeManager themeManager) {
        // The failure message names this parameter activity, not baseActivity.
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        return new CreateThreadNavigator(baseActivity, sessionService, themeManager);
    }
    
    /**
     * requireArguments throws if the fragment has no arguments bundle; a bundle without this key
     * gives false.
     */
    public final boolean hasUnsavedChanges(@NotNull final DraftListFragment draftListFragment) {
        Intrinsics.checkNotNullParameter(draftListFragment, "draftListFragment");
        return draftListFragment.requireArguments().getBoolean("ARGUMENT_CREATOR_HAS_UNSAVED_CHANGES");
    }
    
    @NotNull
    public final DraftListPresenter provideDraftPresenter(final boolean hasUnsavedChanges, @NotNull final UserRepositoryFacade userRepositoryFacade, @NotNull final CommunityService communityService, @NotNull final SessionService sessionService, @NotNull final CreateThreadNavigator navigator, @NotNull final DraftAnalyticsTracker analyticsTracker, @NotNull final CoroutineDispatcher appDispatcher) {
        // hasUnsavedChanges is a primitive, so only the object parameters are checked. The names
        // in the messages are userService and dispatcher, not the parameter names.
        Intrinsics.checkNotNullParameter(userRepositoryFacade, "userService");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(appDispatcher, "dispatcher");
        return new DraftListPresenter(hasUnsavedChanges, userRepositoryFacade, communityService, sessionService, navigator, analyticsTracker, appDispatcher);
    }
}
