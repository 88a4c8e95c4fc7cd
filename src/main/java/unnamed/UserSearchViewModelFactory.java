/*
 * A ViewModelProvider.Factory that holds one community id, the services, a dispatcher and two
 * message-format strings. It passes all ten values unchanged, in the same order, to each
 * MemberListViewModel that create builds. A new view model is built on every call; keeping it
 * across configuration changes is left to ViewModelProvider.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Builds only MemberListViewModel (MembershipModule.provideUserSearchViewModelFactory), the
 * membership screen's member list with its search, over one community.
 */
public final class UserSearchViewModelFactory implements ViewModelProvider.Factory {
    private final String communityId;
    private final CommunityService communityService;
    private final UserRepositoryFacade userService;
    private final ObservableTransformerProvider schedulerComposer;
    private final CoroutineDispatcher defaultDispatcher;
    private final SessionStorage sessionStorage;
    private final SessionService sessionService;
    private final MemberAnalytics analyticsTracker;
    /**
     * The promoted and demoted formats are both Strings, so swapping them in the constructor
     * compiles but shows the wrong success message.
     */
    private final String promotedSuccessMessageFormat;
    private final String demotedSuccessMessageFormat;

    public UserSearchViewModelFactory(@NotNull String communityId, @NotNull CommunityService communityService,
            @NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull CoroutineDispatcher defaultDispatcher, @NotNull SessionStorage sessionStorage,
            @NotNull SessionService sessionService, @NotNull MemberAnalytics analyticsTracker,
            @NotNull String promotedSuccessMessageFormat, @NotNull String demotedSuccessMessageFormat) {
        this.communityId = communityId;
        this.communityService = communityService;
        this.userService = userService;
        this.schedulerComposer = schedulerComposer;
        this.defaultDispatcher = defaultDispatcher;
        this.sessionStorage = sessionStorage;
        this.sessionService = sessionService;
        this.analyticsTracker = analyticsTracker;
        this.promotedSuccessMessageFormat = promotedSuccessMessageFormat;
        this.demotedSuccessMessageFormat = demotedSuccessMessageFormat;
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is MemberListViewModel or one of its
        // supertypes. Asking for MemberListViewModel.class or ViewModel.class both pass, while any
        // unrelated view model class throws.
        if (!modelClass.isAssignableFrom(MemberListViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The unchecked cast holds because the check above proved that T is MemberListViewModel or
        // a supertype of it.
        return (T) new MemberListViewModel(communityId, communityService, userService, schedulerComposer,
                defaultDispatcher, sessionStorage, sessionService, analyticsTracker, promotedSuccessMessageFormat,
                demotedSuccessMessageFormat);
    }
}
