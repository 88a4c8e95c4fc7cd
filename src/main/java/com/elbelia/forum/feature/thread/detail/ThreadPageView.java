/*
 * Declares the calls a thread page screen must answer, joining
 * ThreadDetailPresenter.ThreadDetailView and LoadingView.Listener into one contract. The methods
 * cover screen states, page numbers, post selections, dialogs, navigation, and subscription,
 * bookmark and poll visibility. Every method here returns void, so any state these calls set has
 * to be kept by the implementing screen.
 */
package com.elbelia.forum.feature.thread.detail;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.SimpleThreadInfo;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elbelia.forum.model.Category;
import unnamed.ConfirmCallback;
import unnamed.ReportType;
import unnamed.CustomError;
import unnamed.LoadingView;

/**
 * Because it extends two interfaces, an implementing screen must provide their methods as well as
 * these.
 */
public interface ThreadPageView extends ThreadDetailPresenter.ThreadDetailView, LoadingView.Listener {
   void showNoNetwork();

   void showNoInternet();

   void showContent();

   void showLoadingPage();

   void hideLoading2();

   void hideEmptyState();

   void showEmptyState();

   void refreshThread();

   void showThreadTitle(@NotNull String title);

   void showPageNumber(int page);

   void showPageIndicator(int currentPage, int totalPages);

   /**
    * Positions come as a Set, so the same position can never arrive twice in one call.
    */
   void showSelectedPosts(@NotNull Set<Integer> positions);

   void updateSelectedPosts(@NotNull Set<Integer> positions);

   void showCategory(@NotNull Category section);

   void openUrl(@NotNull String url);

   void hideSwipeRefresh();

   void setSubscribed(boolean subscribed);

   void openThread(@NotNull SimpleThreadInfo threadInfo, @NotNull ElbeliaSectionReferrer sectionReferrer, boolean showLatest);

   void showMoreOptions();

   void showReportDialog(int position, @NotNull String postId, boolean isThread);

   void showReplyForm(@NotNull String threadId, @NotNull String postId, @NotNull ReportType contentType, @NotNull String title, @NotNull String content);

   void hideThreadMenu();

   void showThreadUrl(@NotNull String url);

   void showPostMenu();

   void showPollResult(boolean success, @NotNull CustomError error);

   void copyToClipboard(@NotNull String text);

   void showShareSheet();

   void showSaveSuccess();

   void showUnsubscribeButton();

   void showToast(@NotNull String message);

   void finishActivity();

   void showConfirm();

   void dismissDialog();

   void showNoPosts();

   void showPostEditor(int position, @NotNull String postId, boolean isFirstPost);

   void setRefreshing(boolean refreshing);

   /**
    * Unlike setSubscribed, this takes a nullable Boolean, so an implementation must handle null as
    * well as true and false.
    */
   void updateSubscription(@Nullable Boolean subscribed);

   void showSubscribeButton();

   void showPostPage(@NotNull String postId, int page, boolean highlight);

   void setBookmarkVisible(boolean visible);

   void setPollVisible(boolean visible);

   void showEmptyPosts();

   void showPostsLoaded();

   void showFavoriteState(boolean favorited);

   void setLoadingVisible(boolean visible);

   void hideKeyboard();

   void scrollToPost(int position);

   /**
    * The screen is handed a ConfirmCallback and must call it back itself, since this method
    * returns nothing.
    */
   void showThreadPage(@NotNull ConfirmCallback callback);

   void showUserProfile(@NotNull String userId, @NotNull String username);

   void showPostFailed();
}
