/*
 * Carries what one thread detail view needs: the thread, its discussion posts, similar threads
 * from the community and from the user, and an optional community permission. Values are set once
 * in the constructor and only read back through the getters.
 */
package unnamed;

import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDetailBundle {

    @NotNull
    private final List<ForumThread> communitySimilarThreads;
    @Nullable
    private final CommunityPermission communityPermission;

    @NotNull
    private final List<Post> discussionPosts;
    @NotNull
    private final ForumThread thread;
    @NotNull
    private final List<ForumThread> userSimilarThreads;

    /**
     * Every argument except communityPermission must be non-null. Intrinsics.checkNotNullParameter
     * throws, naming the offending parameter, before any field is assigned.
     */
    public ThreadDetailBundle(@NotNull ForumThread thread, @NotNull List<? extends Post> discussionPosts, @NotNull List<ForumThread> communitySimilarThreads, @NotNull List<ForumThread> userSimilarThreads, @Nullable CommunityPermission communityPermission) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(discussionPosts, "discussionPosts");
        Intrinsics.checkNotNullParameter(communitySimilarThreads, "communitySimilarThreads");
        Intrinsics.checkNotNullParameter(userSimilarThreads, "userSimilarThreads");
        this.thread = thread;
        // Unchecked cast from List<? extends Post> to List<Post>. The same list object is stored
        // without copying, so later changes by the caller show through getDiscussionPosts.
        this.discussionPosts = (List<Post>) discussionPosts;
        this.communitySimilarThreads = communitySimilarThreads;
        this.userSimilarThreads = userSimilarThreads;
        this.communityPermission = communityPermission;
    }

    @NotNull
    public final List<ForumThread> getCommunitySimilarThreads() {
        return this.communitySimilarThreads;
    }

    @NotNull
    public final List<Post> getDiscussionPosts() {
        return this.discussionPosts;
    }

    @Nullable
    public final CommunityPermission getCommunityPermission() {
        return this.communityPermission;
    }

    @NotNull
    public final ForumThread getThread() {
        return this.thread;
    }

    @NotNull
    public final List<ForumThread> getUserSimilarThreads() {
        return this.userSimilarThreads;
    }
}
