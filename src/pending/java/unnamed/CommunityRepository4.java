/*
 * Forwards forum requests to eight collaborators that the injected constructor supplies once and
 * keeps in final fields, so an instance holds no other state and its methods can be called in any
 * order. Most methods null-check their arguments with Kotlin's Intrinsics, which throw before any
 * collaborator is touched, then hand them to one collaborator and return its result as it is. The
 * exceptions are the live-chat stream, which gets an error fallback, and isLoggedOut, which reads
 * and negates a stored flag. Per-thread lookups take a list of thread ids and go to the forum
 * thread service, while subscription actions take the id from the item passed in.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.CommunitySettings;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Observable;
import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A facade over the community, thread, user and subscription services; most methods check their
 * arguments and hand them to a single service.
 */
public final class CommunityRepository4 {

    /**
     * Read only by the live-chat error fallback, through the static getSessionService accessor, to
     * decide whether an error is logged.
     */
    private final SessionService sessionService;

    /**
     * Handles join-request cancellation, community permission, ignore, reputation votes and
     * notification settings for this class.
     */
    private final UserRepositoryFacade userService;

    /**
     * Read only by isLoggedOut for its logged-out flag.
     */
    private final UserStorage userStorage;

    /**
     * Target of every per-thread list lookup and of the paged community thread flow.
     */
    private final ForumThreadService forumThreadService;

    /**
     * Serves membership status and the category and thread subscribe and unsubscribe calls.
     */
    private final SubscribeService subscribeService;

    /**
     * Used only to fetch the live-chat info stream.
     */
    private final GeneralService generalService;

    /**
     * Used for community settings and the icon upload.
     */
    private final CommunityService communityService;

    /**
     * Updated only by saveLastVisitedCommunity.
     */
    private final LastVisitedCommunityUseCase lastVisitedCommunityUseCase;

    /**
     * A null for any of the eight collaborators throws before any field is assigned, so
     * construction fails at once instead of at first use.
     */
    @Inject
    public CommunityRepository4(@NotNull SessionService sessionService, @NotNull UserRepositoryFacade userService, @NotNull UserStorage userStorage, @NotNull ForumThreadService forumThreadService, @NotNull SubscribeService subscribeService, @NotNull GeneralService generalService, @NotNull CommunityService communityService, @NotNull LastVisitedCommunityUseCase lastVisitedCommunityUseCase) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(lastVisitedCommunityUseCase, "lastVisitedCommunityUseCase");
        this.sessionService = sessionService;
        this.userService = userService;
        this.userStorage = userStorage;
        this.forumThreadService = forumThreadService;
        this.subscribeService = subscribeService;
        this.generalService = generalService;
        this.communityService = communityService;
        this.lastVisitedCommunityUseCase = lastVisitedCommunityUseCase;
    }

    /**
     * Static accessor so the local ErrorFallback class can reach the session service.
     */
    public static final SessionService getSessionService(CommunityRepository4 repository) { return repository.sessionService; }

    /**
     * The list is forwarded as given, and an empty list is passed on too; what the service does
     * with it decides the result. The other per-thread lookups below follow the same pattern.
     */
    @NotNull
    public final Resource2<List<String>> fetchThreadLikes(@NotNull List<String> threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        return forumThreadService.getThreadLikes(threadIds);
    }

    /**
     * This delegates to cancelCommunityJoinRequest (DELETE v3/users/community_join_requests).
     */
    @NotNull
    public final Resource2<ActionResponse> fetchCommunityMembership(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return userService.cancelCommunityJoinRequest(communityId);
    }

    @NotNull
    public final Resource2<List<String>> fetchThreadDownvotes(@NotNull List<String> threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        return forumThreadService.getThreadDownvotes(threadIds);
    }

    /**
     * The continuation is not passed on; the settings call is returned as it is.
     */
    @Nullable
    public final Object fetchSettings(@NotNull Continuation<? super Resource2<CommunitySettings>> continuation) {
        // The Object return type lets the service result be returned directly without suspending,
        // and the continuation itself is never checked or used.
        return communityService.getCommunitySettings();
    }

    /**
     * Errors never reach subscribers: the stream just completes empty. Live-chat info comes from
     * the general service.
     */
    @NotNull
    public final Observable<LiveChatInfo> fetchCategoriesSafely() {
        Observable observable = generalService.getLiveChatInfo();
        // A one-argument Kotlin function object that captures this repository so it can reach the
        // session service when an error arrives.
        final class ErrorFallback extends Lambda<Observable<? extends LiveChatInfo>>
                implements Function1<Throwable, Observable<? extends LiveChatInfo>> {
            ErrorFallback() {
                // The 1 passed to the Lambda base class is the function's arity, which matches the
                // single Throwable parameter.
                super(1);
            }

            @Override
            public final Observable<? extends LiveChatInfo> invoke(Throwable error) {
                // errors are only logged for signed-in sessions
                if (CommunityRepository4.getSessionService(CommunityRepository4.this).isLoggedIn()) {
                    AppLogger.INSTANCE.log(error);
                }
                return Observable.empty();
            }
        }
        // Created on each call, so every returned stream gets its own fallback bound to this
        // repository.
        Function1 errorFallback = new ErrorFallback();
        // onErrorResumeNext swaps in the fallback stream, which is always empty.
        Observable result = observable.onErrorResumeNext(value -> CommunityRepository4.applyFunction(errorFallback, value));
        // Asserts that the Rx operator returned a non-null stream before it goes out under
        // @NotNull.
        Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
        return result;
    }

    /**
     * Bridges the RxJava error-handler lambda to the Kotlin Function1: it invokes the function
     * with the error and casts the result to Observable, so a result of another type would throw
     * ClassCastException.
     */
    private static final Observable applyFunction(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Observable) function.invoke(p0);
    }

    /**
     * All three arguments are checked before the thread service builds the Flow, and paging and
     * sort are passed through unchanged.
     */
    @NotNull
    public final Flow<Resource2<ThreadListResult<ForumThread>>> fetchCommunityPosts(@NotNull String communityId, @NotNull PagingParam pagingParam, @NotNull SortParam sortParam) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        return forumThreadService.getCommunityThreads(communityId, pagingParam, sortParam);
    }

    @NotNull
    public final Resource2<CommunityPermission> fetchCommunityPermission(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return userService.getCommunityPermission(communityId);
    }

    /**
     * Hands the id to the user service's ignoreUserObservable and returns that FollowResult
     * stream.
     */
    @NotNull
    public final Observable<FollowResult> fetchUserProfile(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return userService.ignoreUserObservable(userId);
    }

    @NotNull
    public final Resource2<List<String>> fetchThreadViews(@NotNull List<String> threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        return forumThreadService.getThreadViews(threadIds);
    }

    @NotNull
    public final Resource2<List<String>> fetchThreadBookmarks(@NotNull List<String> threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        return forumThreadService.getThreadBookmarks(threadIds);
    }

    @NotNull
    public final Resource2<List<String>> fetchThreadReplies(@NotNull List<String> threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        return forumThreadService.getThreadReplies(threadIds);
    }

    /**
     * Returns nothing: the category goes to updateLastVisitedCommunities and any outcome stays
     * inside the use case.
     */
    public final void saveLastVisitedCommunity(@NotNull Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        lastVisitedCommunityUseCase.updateLastVisitedCommunities(category);
    }

    /**
     * likePost calls giveNegativeReputationObservable and unlikePost calls giveReputationObservable; the names of the two user-service
     * methods differ from the action.
     */
    @NotNull
    public final Observable<VoteResponse> likePost(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return userService.giveNegativeReputationObservable(postId);
    }

    @NotNull
    public final Observable<VoteResponse> unlikePost(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return userService.giveReputationObservable(postId);
    }

    /**
     * Returns true when the stored logged-out flag is false or not set. Null counts as false, so
     * the result is then true.
     */
    public final boolean isLoggedOut() {
        Boolean value = userStorage.getLoggedOutFlag().getValue();
        // The guard keeps unboxing from throwing NullPointerException: a missing flag counts as
        // false, so true gives false while false or null gives true.
        boolean booleanValue = value == null ? Boolean.FALSE : value.booleanValue();
        return !booleanValue;
    }

    /**
     * The status is keyed by the category id, the same id that subscribeCategory sends.
     */
    @NotNull
    public final Observable<CommunityMembershipStatus> getSubscriptionStatus(@NotNull Category item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Looks up the status by the category id.
        return subscribeService.getMembershipStatus(item.getId());
    }

    /**
     * The id passed on is the thread id of the item, and it must not be null.
     */
    @NotNull
    public final Observable<ActionResponse> subscribeCommunity(@NotNull ThreadItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SubscribeService subscribeService = this.subscribeService;
        String threadId = item.getThreadId();
        // If the item has no thread id, this throws NullPointerException with the message
        // getId(...) before any subscribe request is made.
        Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
        return subscribeService.subscribeThread(threadId);
    }

    /**
     * Read and unread states come from two separate thread-service calls, so callers that need
     * both make two requests.
     */
    @NotNull
    public final Resource2<List<String>> fetchReadStates(@NotNull List<String> threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        return forumThreadService.getReadStates(threadIds);
    }

    @NotNull
    public final Resource2<List<String>> fetchUnreadStates(@NotNull List<String> threadIds) {
        Intrinsics.checkNotNullParameter(threadIds, "threadIds");
        return forumThreadService.getUnreadStates(threadIds);
    }

    /**
     * Subscribes by category id; unlike the thread variants, this id is not checked for null here.
     */
    @NotNull
    public final Observable<ActionResponse> subscribeCategory(@NotNull Category item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return subscribeService.subscribeCategory(item.getId());
    }

    @NotNull
    public final Observable<ActionResponse> unsubscribeCommunity(@NotNull ThreadItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SubscribeService subscribeService = this.subscribeService;
        String threadId = item.getThreadId();
        // Same guard as subscribeCommunity: a missing thread id throws before unsubscribeThread is
        // called.
        Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
        return subscribeService.unsubscribeThread(threadId);
    }

    /**
     * The continuation is ignored and the call goes to getCommunityNotificationSettings with the user id.
     */
    @Nullable
    public final Object fetchUserCommunity(@NotNull String userId, @NotNull Continuation<? super Resource2<? extends ActionResponse>> continuation) {
        return userService.getCommunityNotificationSettings(userId);
    }

    /**
     * Uploads the file for the given community in a single call to the community service.
     */
    @NotNull
    public final Resource2<ActionStatus> uploadCommunityImage(@NotNull String communityId, @NotNull File file) {
        // Only null is rejected here; whether the file exists or is readable is left to the
        // community service.
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(file, "file");
        return communityService.uploadCommunityIcon(communityId, file);
    }
}
