/*
 * Builds the community landing view model for a ViewModelProvider. The constructor captures every
 * dependency, the community id and three message format strings. Each time create is asked, it
 * passes them unchanged into a new CommunityLandingViewModel, so all view models from one factory
 * share the same service, storage and dispatcher instances. Any class the check rejects ends in an
 * IllegalArgumentException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.communitylanding.CommunityLandingViewModel;

import org.jetbrains.annotations.NotNull;

public final class CommunityLandingViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final CommunityService communityService;

    @NotNull
    private final SubscribeService subscribeService;

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final SessionStorage sessionStorage;

    @NotNull
    private final SessionService sessionService;

    @NotNull
    private final CoroutineDispatcher dispatcher;

    @NotNull
    private final String communityId;

    /**
     * The three format strings are consecutive String parameters in both this constructor and the
     * view model's, so swapping two of them still compiles; keep the join, request-join, leave
     * order.
     */
    @NotNull
    private final String joinSuccessMessageFormat;

    @NotNull
    private final String requestJoinSuccessMessageFormat;

    @NotNull
    private final String leaveSuccessMessageFormat;

    @NotNull
    private final LocaleProvider localizationProvider;

    @NotNull
    private final ThemeManager themeManager;

    @NotNull
    private final CommunityLandingTracker analyticsTracker;

    /**
     * The format parameter names differ from the field names: successJoinCommunityMessageFormat
     * goes to joinSuccessMessageFormat, and likewise for request-join and leave.
     */
    public CommunityLandingViewModelFactory(@NotNull CommunityService communityService, @NotNull SubscribeService subscribeService, @NotNull UserRepositoryFacade userService, @NotNull SessionStorage sessionStorage, @NotNull SessionService sessionService, @NotNull CoroutineDispatcher dispatcher, @NotNull String communityId, @NotNull String successJoinCommunityMessageFormat, @NotNull String successRequestJoinCommunityMessageFormat, @NotNull String successLeaveCommunityMessageFormat, @NotNull LocaleProvider localizationProvider, @NotNull ThemeManager themeManager, @NotNull CommunityLandingTracker analyticsTracker) {
        this.communityService = communityService;
        this.subscribeService = subscribeService;
        this.userService = userService;
        this.sessionStorage = sessionStorage;
        this.sessionService = sessionService;
        this.dispatcher = dispatcher;
        this.communityId = communityId;
        this.joinSuccessMessageFormat = successJoinCommunityMessageFormat;
        this.requestJoinSuccessMessageFormat = successRequestJoinCommunityMessageFormat;
        this.leaveSuccessMessageFormat = successLeaveCommunityMessageFormat;
        this.localizationProvider = localizationProvider;
        this.themeManager = themeManager;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is CommunityLandingViewModel or any supertype
        // of it. Asking for ViewModel.class therefore also gets a CommunityLandingViewModel, while
        // a subclass of it is rejected.
        if (modelClass.isAssignableFrom(CommunityLandingViewModel.class)) {
            CommunityService communityService2 = this.communityService;
            // The locals only copy the fields one by one; the constructor call below depends on
            // their order matching its parameter list.
            CommunityLandingViewModelFactory communityLandingViewModelFactory = this;
            SubscribeService subscribeService2 = communityLandingViewModelFactory.subscribeService;
            UserRepositoryFacade userService2 = communityLandingViewModelFactory.userService;
            SessionStorage sessionSettings = communityLandingViewModelFactory.sessionStorage;
            SessionService sessionService2 = communityLandingViewModelFactory.sessionService;
            CoroutineDispatcher appDispatcher = communityLandingViewModelFactory.dispatcher;
            String id = communityLandingViewModelFactory.communityId;
            String joinFormat = communityLandingViewModelFactory.joinSuccessMessageFormat;
            String requestJoinFormat = communityLandingViewModelFactory.requestJoinSuccessMessageFormat;
            String leaveFormat = communityLandingViewModelFactory.leaveSuccessMessageFormat;
            LocaleProvider localeProvider = communityLandingViewModelFactory.localizationProvider;
            ThemeManager themeManager2 = communityLandingViewModelFactory.themeManager;
            CommunityLandingTracker analyticsTracker2 = communityLandingViewModelFactory.analyticsTracker;
            // A new instance is built on every call; keeping one per owner is left to
            // ViewModelProvider, which caches what the factory returns. The cast to T is unchecked
            // and holds because of the check above.
            return (T) new CommunityLandingViewModel(communityService2, subscribeService2, userService2, sessionSettings, sessionService2, appDispatcher, id, joinFormat, requestJoinFormat, leaveFormat, localeProvider, themeManager2, analyticsTracker2);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
