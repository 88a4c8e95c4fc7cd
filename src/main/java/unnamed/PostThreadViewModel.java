/*
 * Thread-detail interactor that hands post loading, paging, comment creation and thread caching on
 * to the ForumThreadService inherited from its base class. It keeps no state of its own. Each
 * method checks its parameters where it does so and then forwards them unchanged.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.forum.feature.thread.detail.ThreadDetailBaseInteractor;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.param.SortParam;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PostThreadViewModel extends ThreadDetailBaseInteractor {

    @Inject
    public PostThreadViewModel(
            @NotNull ForumThreadService forumThreadService,
            @NotNull SessionStorage sessionStorage,
            @NotNull SessionService sessionService,
            @NotNull UserRepositoryFacade userService,
            @NotNull UserStorage userStorage,
            @NotNull ThemeManager themeManager,
            @NotNull GeneralService generalService,
            @NotNull LastVisitedCommunityUseCase lastVisitedCommunityUseCase,
            @NotNull SearchService searchService,
            @NotNull SubscribeService subscribeService) {
        // The base constructor takes sessionService before sessionStorage, the reverse of this
        // constructor's order. The null checks below run only after super returns.
        super(forumThreadService, sessionService, sessionStorage, themeManager, userService, userStorage, generalService, lastVisitedCommunityUseCase,
                searchService, subscribeService);
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(lastVisitedCommunityUseCase, "lastVisitedCommunityUseCase");
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
    }

    @NotNull
    public final Resource2<Post> loadPost(@NotNull String postId, boolean noCache, boolean skipRefresh,
                                          boolean noAuth) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        // The cache, refresh and auth flags go to the service in the same order they arrive.
        return getForumThreadService().getPost(postId, noCache, skipRefresh, noAuth);
    }

    @NotNull
    public final Resource2<Page<Post>> loadPagedPosts(
            @NotNull String postId,
            @NotNull PagingParam pagingParam,
            @NotNull SortParam sortParam,
            boolean refresh,
            boolean skipRefresh,
            boolean noAuth) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        // Paging and sort parameters, together with the three flags, are passed straight through.
        // Their meaning is decided by the service.
        return getForumThreadService().getPostPage(postId, pagingParam, sortParam, refresh, skipRefresh,
                noAuth);
    }

    /**
     * The service result is returned directly. Note that createNestedComment takes the form before
     * the message, unlike this method's own parameter order.
     */
    @NotNull
    public final Resource2<CreatePostResponse> editPost(
            @NotNull String postId,
            @NotNull String message,
            @NotNull PostForm postForm) {
        return getForumThreadService().createNestedComment(postId, postForm, message);
    }

    /**
     * The thread update runs synchronously, so callers never get a result or a failure back
     * through it.
     */
    public final void updatePostState(@NotNull ForumThread thread) {
        // Hands the thread to the service's cache; nothing is returned.
        getForumThreadService().cacheThread(thread);
    }
}
