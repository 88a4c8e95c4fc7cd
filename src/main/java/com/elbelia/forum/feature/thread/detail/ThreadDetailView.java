/*
 * Declares the methods a thread-detail view must provide, as signatures only: they take ids, urls,
 * titles, messages, page numbers and counts, a User or a SortParam, and return nothing. The
 * interface keeps no state and fixes no order of calls. The nested DefaultImpls class gives empty
 * static bodies for part of the methods. Each takes the view as its first argument, so an
 * implementation can forward to them instead of writing its own empty method.
 */
package com.elbelia.forum.feature.thread.detail;

import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public interface ThreadDetailView {
   void disableRefresh();

   void enableRefresh();

   void finishScreen();

   void hideLoading();

   void onAuthRequired();

   void onPostLiked(@NotNull String postId);

   void onRefreshStarted();

   void onScrollToTop();

   void onTagSelected(@NotNull String tag);

   void onUrlClicked(@NotNull String url);

   void openCommunityPage(@NotNull String communityId);

   void openImage(@NotNull String imageUrl);

   void openThread(@NotNull String threadId);

   /**
    * Both the root id and the post number arrive as Strings, so any numeric parsing or range check
    * on postNumber is up to the implementation.
    */
   void openPostComment(@NotNull String rootId, @NotNull String postNumber);

   void openThreadWithTitle(@NotNull String threadId, @NotNull String threadTitle);

   void openUserProfile(@NotNull String userId);

   void refreshPosts();

   void setCurrentPage(int page);

   void showAdPosition(int position, int page, int index, int totalCount);

   void showBookmarkState();

   void showCategoryName(@NotNull String categoryName);

   void showCommunityDetail(@NotNull String communityId);

   void showCommunityError(@NotNull String message);

   void showComment(@NotNull String comment);

   void showCommentError(@NotNull String message);

   void showDeleteConfirm();

   void showEmptyPosts();

   void showEmptyState();

   void showFab();

   void showKeyboard();

   void showMoreOptions();

   void showNoConnection();

   /**
    * Four unchecked ints. DefaultImpls.showPagination accepts any values, negatives or a firstPage
    * above lastPage included, without complaint.
    */
   void showPagination(int currentPage, int firstPage, int lastPage, int pageCount);

   void showPostDeleted(@NotNull String postId);

   void showPostEditor(@NotNull String postId);

   void showPostHidden(@NotNull String postId);

   void showPostInfo(@NotNull String postId);

   void showProgress();

   void showQuoteReply(@NotNull String postId);

   void showReportDialog(@NotNull String postId);

   void showRetry();

   void showSearchResult(@NotNull String query);

   void showShareSheet();

   void showSnackbar(@NotNull String message);

   void showThreadError(@NotNull String message);

   void showTagList(@NotNull String tag);

   void showThreadTitle(@NotNull String title);

   void showToast(@NotNull String message);

   void shareThread(@NotNull String threadId, @NotNull String threadTitle);

   void showUserAction(@NotNull String userId, @NotNull String action);

   void showUserMention(@NotNull String postId, @NotNull User user);

   void showVoteResult(@NotNull String message);

   /**
    * SortParam is the only parameter type here besides String, int and User. The default body
    * checks it for null and applies nothing.
    */
   void applySort(@NotNull SortParam sortParam);

   /** The page's bridge: a quoted post is taken out of the posts picked for quoting. */
   void removeQuotedPost(@NotNull String postId);

   /** The page's bridge: the thread's poll, to vote in it. */
   void openVotePoll();

   /** The page's bridge: the thread's poll results. */
   void openViewPoll();

   /**
    * Each method here receives the view but never reads or calls it. The only behaviour is a null
    * check on reference parameters, which throws if an argument is null. With no such parameters,
    * the body is empty.
    */
   final class DefaultImpls {
      /**
       * No reference parameters besides the view, so forwarding here has no effect at all.
       */
      public static void showDeleteConfirm(@NotNull ThreadDetailView view) {
      }

      public static void onRefreshStarted(@NotNull ThreadDetailView view) {
      }

      public static void showEmptyState(@NotNull ThreadDetailView view) {
      }

      public static void showRetry(@NotNull ThreadDetailView view) {
      }

      /**
       * The only work is the check on postId. A null postId throws; any other value returns at
       * once without touching the view.
       */
      public static void onPostLiked(@NotNull ThreadDetailView view, @NotNull String postId) {
         Intrinsics.checkNotNullParameter(postId, "postId");
      }

      public static void showFab(@NotNull ThreadDetailView view) {
      }

      public static void onTagSelected(@NotNull ThreadDetailView view, @NotNull String tag) {
         Intrinsics.checkNotNullParameter(tag, "tag");
      }

      public static void refreshPosts(@NotNull ThreadDetailView view) {
      }

      public static void showCommunityDetail(@NotNull ThreadDetailView view, @NotNull String communityId) {
         Intrinsics.checkNotNullParameter(communityId, "communityId");
      }

      public static void showEmptyPosts(@NotNull ThreadDetailView view) {
      }

      public static void finishScreen(@NotNull ThreadDetailView view) {
      }

      public static void hideLoading(@NotNull ThreadDetailView view) {
      }

      public static void showNoConnection(@NotNull ThreadDetailView view) {
      }

      public static void showPostHidden(@NotNull ThreadDetailView view, @NotNull String postId) {
         Intrinsics.checkNotNullParameter(postId, "postId");
      }

      public static void onUrlClicked(@NotNull ThreadDetailView view, @NotNull String url) {
         Intrinsics.checkNotNullParameter(url, "url");
      }

      public static void showKeyboard(@NotNull ThreadDetailView view) {
      }

      /**
       * threadId is checked before threadTitle, so a call with both null fails on threadId.
       */
      public static void shareThread(@NotNull ThreadDetailView view, @NotNull String threadId, @NotNull String threadTitle) {
         Intrinsics.checkNotNullParameter(threadId, "threadId");
         Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
      }

      public static void showBookmarkState(@NotNull ThreadDetailView view) {
      }

      /**
       * Only ints besides the view, so nothing is checked and the call does nothing whatever the
       * values.
       */
      public static void showAdPosition(@NotNull ThreadDetailView view, int position, int page, int index, int totalCount) {
      }

      /**
       * rootId is checked first, then postNumber. Neither value is read afterwards.
       */
      public static void openPostComment(@NotNull ThreadDetailView view, @NotNull String rootId, @NotNull String postNumber) {
         Intrinsics.checkNotNullParameter(rootId, "rootId");
         Intrinsics.checkNotNullParameter(postNumber, "postNumber");
      }

      public static void onAuthRequired(@NotNull ThreadDetailView view) {
      }

      public static void disableRefresh(@NotNull ThreadDetailView view) {
      }

      public static void showMoreOptions(@NotNull ThreadDetailView view) {
      }

      public static void showPagination(@NotNull ThreadDetailView view, int currentPage, int firstPage, int lastPage, int pageCount) {
      }

      /**
       * The sort is not applied. A view that forwards here keeps its current sort and only gains
       * the null check on sortParam.
       */
      public static void applySort(@NotNull ThreadDetailView view, @NotNull SortParam sortParam) {
         Intrinsics.checkNotNullParameter(sortParam, "sortParam");
      }

      public static void enableRefresh(@NotNull ThreadDetailView view) {
      }

      public static void showProgress(@NotNull ThreadDetailView view) {
      }

      public static void showShareSheet(@NotNull ThreadDetailView view) {
      }

      public static void openThreadWithTitle(@NotNull ThreadDetailView view, @NotNull String threadId, @NotNull String threadTitle) {
         Intrinsics.checkNotNullParameter(threadId, "threadId");
         Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
      }

      /**
       * postId is checked before user. The User object is only tested for null, never read.
       */
      public static void showUserMention(@NotNull ThreadDetailView view, @NotNull String postId, @NotNull User user) {
         Intrinsics.checkNotNullParameter(postId, "postId");
         Intrinsics.checkNotNullParameter(user, "user");
      }

      public static void onScrollToTop(@NotNull ThreadDetailView view) {
      }

      public static void setCurrentPage(@NotNull ThreadDetailView view, int page) {
      }

      public static void openCommunityPage(@NotNull ThreadDetailView view, @NotNull String communityId) {
         Intrinsics.checkNotNullParameter(communityId, "communityId");
      }

      public static void openThread(@NotNull ThreadDetailView view, @NotNull String threadId) {
         Intrinsics.checkNotNullParameter(threadId, "threadId");
      }

      /**
       * Like the others, this returns right after the null check, so a view forwarding here drops
       * the comment text.
       */
      public static void showComment(@NotNull ThreadDetailView view, @NotNull String comment) {
         Intrinsics.checkNotNullParameter(comment, "comment");
      }
   }
}
