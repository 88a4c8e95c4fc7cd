/*
 * Holds what one page of a forum thread needs: the thread, the posts on this page, pinned posts,
 * recommended threads, a CommunityPermission and the paging info in PageInfo. The constructor
 * rejects null arguments and stores each reference in a final field. The getters hand back those
 * same references without copying, so a list stays fixed only as long as its owner leaves it
 * unchanged.
 */
package unnamed;

import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadPageData {
   @NotNull
   private final ForumThread thread;
   @NotNull
   private final List<Post> pagePosts;
   @NotNull
   private final CommunityPermission permission;
   @NotNull
   private final List<Post> pinnedPosts;
   @NotNull
   private final List<ForumThread> recommendedThreads;
   @NotNull
   private final PageInfo pagination;

   @NotNull
   public final List<Post> getPagePosts() {
      return this.pagePosts;
   }

   @NotNull
   public final PageInfo getPagination() {
      return this.pagination;
   }

   @NotNull
   public final CommunityPermission getPermission() {
      return this.permission;
   }

   @NotNull
   public final List<Post> getPinnedPosts() {
      return this.pinnedPosts;
   }

   @NotNull
   public final List<ForumThread> getRecommendedThreads() {
      return this.recommendedThreads;
   }

   @NotNull
   public final ForumThread getThread() {
      return this.thread;
   }

   /**
    * The post lists are typed List<? extends Post> so that callers can pass lists of a Post
    * subtype.
    */
   public ThreadPageData(@NotNull ForumThread thread, @NotNull List<? extends Post> pagePosts, @NotNull CommunityPermission permission, @NotNull List<? extends Post> pinnedPosts, @NotNull List<ForumThread> recommendedThreads, @NotNull PageInfo pagination) {
      super();
      // Kotlin's checkNotNullParameter throws with the parameter name, so a null argument fails
      // here before any field is assigned.
      Intrinsics.checkNotNullParameter(thread, "thread");
      Intrinsics.checkNotNullParameter(pagePosts, "pagePosts");
      Intrinsics.checkNotNullParameter(permission, "permission");
      Intrinsics.checkNotNullParameter(pinnedPosts, "pinnedPosts");
      Intrinsics.checkNotNullParameter(recommendedThreads, "recommendedThreads");
      Intrinsics.checkNotNullParameter(pagination, "pagination");
      this.thread = thread;
      // An unchecked cast stores the caller's own list object as List<Post>; it is not a copy.
      this.pagePosts = (List<Post>) pagePosts;
      this.permission = permission;
      this.pinnedPosts = (List<Post>) pinnedPosts;
      this.recommendedThreads = recommendedThreads;
      this.pagination = pagination;
   }
}
