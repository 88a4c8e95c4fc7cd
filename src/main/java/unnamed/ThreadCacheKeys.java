/*
 * Builds string cache keys for thread data. The hot-thread and feed keys stay readable, while the
 * forum thread and thread list keys put a fixed prefix before CacheKeyKt.hash of their variable
 * parts.
 */
package unnamed;

import com.elbelia.forum.model.param.SortParam;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class ThreadCacheKeys {

    @NotNull
    public final String hotThreadsKey(@NotNull String channelId, @NotNull FeedType feedType) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        // The channel id and the feed type's value follow the prefix, each after an underscore, so
        // the same channel under two feed types gets two keys.
        return "hot_threads_" + channelId + '_' + feedType.getValue();
    }

    @NotNull
    public final String feedForYouKey() {
        return "feed_for_you";
    }

    @NotNull
    public String forumThreadKey(@NotNull String threadId, @Nullable PagingParam paging, @Nullable ForumThreadParam param, @Nullable SortParam sortParam) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        // A null param falls back to ForumThreadParam.DEFAULT, so passing null or DEFAULT yields
        // the same key.
        ForumThreadParam actualParam = param == null ? ForumThreadParam.DEFAULT : param;

        // Night mode counts only when getNightMode() equals Boolean.TRUE, giving _n1; anything
        // else, null included, gives _n0, and the sort and paging parts are appended before
        // hashing.
        return "forum_thread_" + CacheKeyKt.hash(threadId +
                "_n" + (Intrinsics.areEqual(Boolean.TRUE, actualParam.getNightMode()) ? 1 : 0) +
                CacheKeyKt.sortKey(sortParam) + CacheKeyKt.pagingKey(paging));
    }

    @NotNull
    public String forumThreadListKey(@NotNull String categoryId, @Nullable PagingParam paging) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // The paging part makes each page of a category its own key.
        return "forum_thread_list_" + CacheKeyKt.hash(categoryId + CacheKeyKt.pagingKey(paging));
    }

    @Inject
    public ThreadCacheKeys() {
    }
}
