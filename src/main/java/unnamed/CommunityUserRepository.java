/*
 * Gathers the thread, settings, session, search and subscription services and the two scheduler
 * composers behind one object that callers use for forum user data. Nearly every public method
 * forwards one call to one service and returns its stream or value unchanged. Depending on the
 * source, that result is an RxJava 1 observable, an RxJava 2 flowable or observable, a Resource2
 * or a coroutine Flow. Only searchUsers reshapes its data, running results through the shared
 * UserListMapper. Every collaborator sits in a final field, so the set of services is fixed once
 * the object is built.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public class CommunityUserRepository {

    @NotNull
    private final AuthenticationService authService;
    @NotNull
    private final UserStorage userStorage;
    @NotNull
    private final ForumThreadService forumThreadService;
    @NotNull
    private final GeneralService generalService;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final NewSchedulerComposer newSchedulerComposer;
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final SearchService searchService;
    @NotNull
    private final SubscribeService subscribeService;

    /**
     * Each checkNotNullParameter call throws as soon as its argument is null, before any field is
     * assigned, so construction fails instead of producing a repository with a missing service.
     */
    public CommunityUserRepository(@NotNull AuthenticationService authenticationService, @NotNull UserStorage userStorage, @NotNull ForumThreadService forumThreadService, @NotNull GeneralService generalService, @NotNull SessionService sessionService, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull NewSchedulerComposer newSchedulerComposer, @NotNull UserRepositoryFacade userService, @NotNull SearchService searchService, @NotNull SubscribeService subscribeService) {
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        this.authService = authenticationService;
        this.userStorage = userStorage;
        this.forumThreadService = forumThreadService;
        this.generalService = generalService;
        this.sessionService = sessionService;
        this.schedulerComposer = schedulerComposer;
        this.newSchedulerComposer = newSchedulerComposer;
        this.userService = userService;
        this.searchService = searchService;
        this.subscribeService = subscribeService;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava map lambda: it checks that the mapper is non-null,
     * applies it to the emitted item and casts the result to List, so the mapper must return a
     * List or the cast throws.
     */
    private static final List invokeAsList(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (List) mapper.invoke(obj);
    }

    @NotNull
    public Flowable<ReportResponse> loadUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return this.forumThreadService.fetchByUrl(url);
    }

    @NotNull
    public rx.Observable<LiveChatInfo> observeGeneral() {
        return this.generalService.getForumSettings();
    }

    /**
     * Unlike observeGeneral, which returns generalService.getForumSettings as an RxJava 1 stream,
     * this returns the Resource2 that generalService.getGeneral gives.
     */
    @NotNull
    public final Resource2<LiveChatInfo> observeGeneralUpdates() {
        return this.generalService.getGeneral();
    }

    @NotNull
    public final NewSchedulerComposer getNewSchedulerComposer() {
        return this.newSchedulerComposer;
    }

    @NotNull
    public ObservableTransformerProvider getSchedulerComposer() {
        return this.schedulerComposer;
    }

    /**
     * Delegates to userService.observeMergedUserSettings.
     */
    @NotNull
    public final rx.Observable<UserSettings> observeMergedUserSettings() {
        return this.userService.observeMergedUserSettings();
    }

    @NotNull
    public final Flow<Resource2<UserSettings>> getUserSettingsFlow() {
        return this.userService.createFeedStream();
    }

    /**
     * Asks sessionService at each call; no login state is cached in this class.
     */
    public final boolean isLoggedIn() {
        return this.sessionService.isLoggedIn();
    }

    @NotNull
    public final rx.Observable<CommunityMembershipStatus> observeMembershipStatus(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return this.subscribeService.getMembershipStatus(communityId);
    }

    @NotNull
    public final Observable<List<MentionVm>> searchUsers(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // Passes a fixed 10 as the second argument to searchUsers, alongside the typed username.
        Observable searchUsers = this.searchService.searchUsers(username, 10);
        final Function1 userListMapper = UserListMapper.INSTANCE;
        // Each emitted list of users becomes a list of MentionVm entries, one UserVm per user in
        // the same order; an empty result maps to an empty list.
        Observable mapped = searchUsers.map(obj -> invokeAsList(userListMapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
