/*
 * Fetches a user's posts, and single posts, by delegating to two injected services. ContentLoader
 * supplies a user's paged post list and ForumThreadService handles single post lookups. Neither
 * method caches or transforms what it returns.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MyPostsProvider {
    @NotNull
    private final ContentLoader myService;
    @NotNull
    private final ForumThreadService forumThreadService;

    @Inject
    public MyPostsProvider(@NotNull ContentLoader myThreadService, @NotNull ForumThreadService forumThreadService) {
        // Both services are required, and a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(myThreadService, "myService");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        this.myService = myThreadService;
        this.forumThreadService = forumThreadService;
    }

    @NotNull
    public final rx.Observable<Page<MultiplePostDetail<Thread>>> getMyPosts2(@NotNull String str, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        rx.Observable<Page<MultiplePostDetail<Thread>>> posts = this.myService.loadSearchResults(str, pagingParam);
        Intrinsics.checkNotNullExpressionValue(posts, "getMyPosts(...)");
        return posts;
    }

    @NotNull
    public final Resource2<Post> getPostById(@NotNull String str) {
        // Mask 14 sets bits 1 to 3, so the three null arguments fall back to their defaults and
        // only the post id is given.
        return this.forumThreadService.getPost(str, null, null, null);
    }
}
