package unnamed;

import com.elbelia.forum.model.Post;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Thin access layer over the post-listing service and the thread service.
 */
public final class MyPostsProvider {
    @NotNull
    private final MyThreadService myService;
    @NotNull
    private final ForumThreadService forumThreadService;

    @Inject
    public MyPostsProvider(@NotNull MyThreadService myThreadService, @NotNull ForumThreadService forumThreadService2) {
        Intrinsics.checkNotNullParameter(myThreadService, "myService");
        Intrinsics.checkNotNullParameter(forumThreadService2, "forumThreadService");
        this.myService = myThreadService;
        this.forumThreadService = forumThreadService2;
    }

    @NotNull
    public final ReactiveStream<ApiResponse<Page<ForumThread>>> getMyPosts2(@NotNull String str, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        // Returns the service stream unchanged, after checking it is not null.
        ReactiveStream<ApiResponse<Page<ForumThread>>> posts = this.myService.getMyPosts(str, pagingParam);
        Intrinsics.checkNotNullExpressionValue(posts, "getMyPosts(...)");
        return posts;
    }

    @Nullable
    public final Object getPostById(@NotNull String str, @NotNull Continuation<? super Outcome<? extends Post>> continuation) {
        // Mask 14 sets bits 1 to 3, so the three null arguments fall back to their defaults and
        // only the post id is given; the continuation argument goes unused.
        return this.forumThreadService.getPost(str, null, null, null);
    }
}
