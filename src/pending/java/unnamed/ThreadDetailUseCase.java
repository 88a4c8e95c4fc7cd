/*
 * Collects what a thread detail screen needs from several injected services. getThreadDetail
 * combines the thread, two lists of similar threads, a few recent posts and the community
 * permission into one Resource2, in which only the thread request can fail the result. The
 * Observable methods wrap URL checks or saved-page reads in defer, so the work runs per
 * subscription. The remaining methods forward directly to the session, user, subscription, thread
 * and saved-page services.
 */
package unnamed;

import android.net.Uri;

import com.elbelia.forum.feature.thread.detail.ThreadDetailBaseInteractor;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class ThreadDetailUseCase {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int $stable;

    @NotNull
    private final ForumThreadService forumThreadService;

    @NotNull
    private final SubscribeService subscribeService;

    @NotNull
    private final UserStorage userStorage;

    @NotNull
    private final SessionService sessionService;

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final MySavedPagesStorage mySavedPagesStorage;

    static {
        $stable = 8;
    }

    @Inject
    public ThreadDetailUseCase(@NotNull ForumThreadService forumThreadService, @NotNull SubscribeService subscribeService, @NotNull UserStorage userStorage, @NotNull SessionService sessionService, @NotNull UserRepositoryFacade userService, @NotNull MySavedPagesStorage mySavedPagesStorage) {
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(mySavedPagesStorage, "mySavedPagesStorage");
        this.forumThreadService = forumThreadService;
        this.subscribeService = subscribeService;
        this.userStorage = userStorage;
        this.sessionService = sessionService;
        this.userService = userService;
        this.mySavedPagesStorage = mySavedPagesStorage;
    }

    /**
     * False unless the host matches the host pattern; only then is the last path segment checked
     * against the image pattern, so a URL without a host or without a path segment yields false.
     */
    private static final Observable checkThreadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "$url");
        Uri uri = Uri.parse(url);
        ThreadDetailBaseInteractor.Companion companion = ThreadDetailBaseInteractor.Companion;
        String host = uri.getHost();
        String lastPathSegment = uri.getLastPathSegment();
        return host != null && companion.getHostPattern().matcher(host).matches() ? Observable.just(Boolean.valueOf(lastPathSegment != null && companion.getImagePattern().matcher(lastPathSegment).matches())) : Observable.just(Boolean.FALSE);
    }

    /**
     * Runs inside defer, so the saved-pages lookup happens each time the Observable from
     * getCachedThreadId is subscribed.
     */
    private static final Observable loadCachedThreadId(ThreadDetailUseCase this$0, String threadId, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(threadId, "$threadId");
        return Observable.just(this$0.mySavedPagesStorage.getCachedThreadId(threadId, i));
    }

    /**
     * Same deferred pattern, used by getThreadSavedState, so the saved state is read per
     * subscription.
     */
    private static final Observable loadThreadSaved(ThreadDetailUseCase this$0, ForumThread thread, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(thread, "$thread");
        return Observable.just(this$0.mySavedPagesStorage.getThreadSavedState(thread, i));
    }

    /**
     * Null for any result that is not a Success, so a failed permission lookup does not fail the
     * bundle.
     */
    private final CommunityPermission extractPermission(Resource2<CommunityPermission> resource2) {
        if (resource2 instanceof Resource2.Success) {
            return (CommunityPermission) ((Resource2.Success) resource2).getData();
        }
        return null;
    }

    /**
     * Keeps at most the first three posts of a successful page, and any other result yields an
     * empty list. Example: a page of five posts gives the first three.
     */
    private final List<Post> extractPosts(Resource2<? extends Page<Post>> resource2) {
        List list;
        if (resource2 instanceof Resource2.Success) {
            List<Post> posts = ((Page) ((Resource2.Success) resource2).getData()).getList();
            Intrinsics.checkNotNullExpressionValue(posts, "getList(...)");
            list = CollectionsKt.take((Iterable) posts, 3);
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    /**
     * A non-Success result becomes an empty list rather than an error.
     */
    private final List<ForumThread> extractThreads(Resource2<? extends List<ForumThread>> resource2) {
        return resource2 instanceof Resource2.Success ? (List) ((Resource2.Success) resource2).getData() : CollectionsKt.emptyList();
    }

    @NotNull
    public final Observable<Boolean> isThreadUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // defer delays the URL parsing until subscription and repeats it for each subscriber.
        Observable observable = Observable.defer(() -> checkThreadUrl(url));
        Intrinsics.checkNotNullExpressionValue(observable, "defer(...)");
        return observable;
    }

    @NotNull
    public final Observable<Integer> getCachedThreadId(@NotNull String threadId, int page) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Observable observable = Observable.defer(() -> loadCachedThreadId(this, threadId, page));
        Intrinsics.checkNotNullExpressionValue(observable, "defer(...)");
        return observable;
    }

    /**
     * The session token, session user id and logged-in state come from sessionService, while
     * isGuest reads userStorage's login state instead.
     */
    @NotNull
    public final String getSessionToken() {
        return this.sessionService.getToken();
    }

    @NotNull
    public final Resource2<CommunityPermission> getCommunityPermission(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return this.userService.getCommunityPermission(communityId);
    }

    @NotNull
    public final String getSessionUserId() {
        return this.sessionService.getUserId();
    }

    @NotNull
    public final Observable<FollowResult> getUserProfile(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.userService.ignoreUserObservable(userId);
    }

    public final boolean isLoggedIn() {
        return this.sessionService.isLoggedIn();
    }

    /**
     * A synchronous check, unlike the deferred Observable lookups.
     */
    public final boolean isThreadSaved(@NotNull String threadId, int i) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        return this.mySavedPagesStorage.isThreadSaved(threadId, i);
    }

    /**
     * All four service calls run in order before any result is checked, so posts and similar
     * threads are requested even when the thread request fails. The permission lookup runs only
     * after a successful thread, using that thread's community id.
     */
    @NotNull
    public final Resource2<ThreadDetailBundle> getThreadDetail(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Resource2 threadResult = ForumThreadService.getThread$default(this.forumThreadService, threadId, null, null, null, 14, null);
        // Similar threads are fetched twice, once with the Community source and once with User,
        // and go into the bundle in that order.
        Resource2 communitySimilarResult = this.forumThreadService.getSimilarThreads(threadId, SourceParam.Community.INSTANCE);
        Resource2 userSimilarResult = this.forumThreadService.getSimilarThreads(threadId, SourceParam.User.INSTANCE);
        // Posts are requested with PagingParam(1, 5) and a "newest" sort, and extractPosts then
        // keeps at most three of them.
        Resource2 postsResult = ForumThreadService.getPosts$default(this.forumThreadService, threadId, new PagingParam(1, 5), new SortParam("newest", null, 2, null), null, null, null, 56, null);
        if (threadResult instanceof Resource2.Success) {
            Resource2.Success success = (Resource2.Success) threadResult;
            Resource2<CommunityPermission> permissionResult = getCommunityPermission(((ForumThread) success.getData()).getCommunity().getId());
            return new Resource2.Success<>(new ThreadDetailBundle((ForumThread) success.getData(), extractPosts(postsResult), extractThreads(communitySimilarResult), extractThreads(userSimilarResult), extractPermission(permissionResult)));
        }
        // An Error keeps its own exception, and any other non-Success variant is reported as a
        // generic exception.
        if (threadResult instanceof Resource2.Error) {
            return new Resource2.Error(((Resource2.Error) threadResult).getException());
        }
        return new Resource2.Error(new Exception("Error load thread data"));
    }

    @NotNull
    public final Observable<Record> getThreadSavedState(@NotNull ForumThread thread, int page) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Observable observable = Observable.defer(() -> loadThreadSaved(this, thread, page));
        Intrinsics.checkNotNullExpressionValue(observable, "defer(...)");
        return observable;
    }

    public final boolean isGuest() {
        // A missing login state counts as logged out: when get() returns null it becomes false, so
        // isGuest returns true.
        Boolean boolA = this.userStorage.getLoginState().get();
        if (boolA == null) {
            boolA = Boolean.FALSE;
        }
        return !boolA.booleanValue();
    }

    /**
     * subscribeThread, unsubscribeThread and updateCommerceStatus return the service's Resource2
     * unchanged.
     */
    @NotNull
    public final Resource2<ActionResponse> subscribeThread(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        return this.subscribeService.subscribeThread(threadId);
    }

    @NotNull
    public final Resource2<ActionResponse> unsubscribeThread(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        return this.subscribeService.unsubscribeThread(threadId);
    }

    @NotNull
    public final Resource2<Boolean> updateCommerceStatus(@NotNull String threadId, @NotNull CommerceStatus commerceStatus) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(commerceStatus, "commerceStatus");
        return this.forumThreadService.updateCommerceStatus(threadId, commerceStatus);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
