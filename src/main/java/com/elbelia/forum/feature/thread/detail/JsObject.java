/*
 * Bridges calls from a WebView page into the thread detail screen. Page script calls each
 * @JavascriptInterface method on the WebView's background bridge thread. Each one returns early
 * once destroyed, and otherwise posts a matching private dispatch method to the handler. The
 * dispatch method checks the flag again and makes at most one call on the ThreadDetailView
 * listener, often under a name unlike the entry point's. After destroy sets the flag and clears
 * the handler queue, no entry point posts and no queued dispatch reaches the listener.
 */
package com.elbelia.forum.feature.thread.detail;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

/**
 * Javascript object untuk menghandle interaksi javascript.
 */
public class JsObject {

    /**
     * Touched only inside dispatch methods, so listener calls run on the handler's thread and
     * never on the bridge thread.
     */
    private final ThreadDetailView listener;
    /**
     * Every listener call passes through this handler; destroy clears its whole queue.
     */
    private final Handler handler;
    /**
     * Volatile so the bridge thread sees the write made by destroy on another thread; protected so
     * subclasses can read it.
     */
    protected volatile boolean destroyed = false;

    public JsObject(ThreadDetailView listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    /**
     * Page script calls this on the WebView bridge thread. The early return avoids queuing work
     * after destroy, and the post moves the work to the handler. The user id ends in
     * listener.openUserProfile, and every entry point below follows the same shape.
     */
    @JavascriptInterface
    public final void onPosterClicked(final String userId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchPosterClicked(userId));
    }

    /**
     * The URL reaches listener.openImage unchanged.
     */
    @JavascriptInterface
    public void onImageClicked(final String imageUrl) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchImageClicked(imageUrl));
    }

    /**
     * The thread id ends in listener.showCommunityError.
     */
    @JavascriptInterface
    public void onSendFeedbackClicked(final String threadId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchSendFeedbackClicked(threadId));
    }

    /**
     * Ends in listener.showRetry, with no arguments.
     */
    @JavascriptInterface
    public void onFeedbackCloseButtonClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchFeedbackCloseButtonClicked());
    }

    /**
     * Ends in listener.disableRefresh.
     */
    @JavascriptInterface
    public void onFeedbackLikeClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchFeedbackLikeClicked());
    }

    /**
     * Ends in listener.showEmptyPosts.
     */
    @JavascriptInterface
    public void onFeedbackNeutralClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchFeedbackNeutralClicked());
    }

    /**
     * Ends in listener.refreshPosts.
     */
    @JavascriptInterface
    public void onFeedbackDislikeClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchFeedbackDislikeClicked());
    }

    /**
     * Ends in listener.showMoreOptions.
     */
    @JavascriptInterface
    public void onSettingsClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchSettingsClicked());
    }

    /**
     * The tag string is passed to listener.onTagSelected.
     */
    @JavascriptInterface
    public void onTagClicked(final String tag) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchTagClicked(tag));
    }

    /**
     * Ends in listener.showProgress.
     */
    @JavascriptInterface
    public void onSuggestTagClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchSuggestTagClicked());
    }

    /**
     * The thread id reaches listener.showPostInfo; the unchecked counterpart below goes to
     * showCategoryName instead.
     */
    @JavascriptInterface
    public void onPostChecked(final String threadId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchPostChecked(threadId));
    }

    /**
     * The thread id ends in listener.showCategoryName.
     */
    @JavascriptInterface
    public void onPostUnchecked(final String threadId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchPostUnchecked(threadId));
    }

    /**
     * The post id ends in listener.removeQuotedPost, the counterpart of addQuotedPost below.
     */
    @JavascriptInterface
    public void removeQuotedPost(final String postId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchRemoveQuotedPost(postId));
    }

    /**
     * The post id ends in listener.showQuoteReply.
     */
    @JavascriptInterface
    public void addQuotedPost(final String postId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchAddQuotedPost(postId));
    }


    /**
     * Declared final, like several entry points here, so a subclass cannot override it; the
     * non-final ones can be overridden. The alias ends in listener.openCommunityPage.
     */
    @JavascriptInterface
    public final void onCommunityClicked(final String communityAlias) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchCommunityClicked(communityAlias));
    }

    /**
     * Ends in listener.showBookmarkState.
     */
    @JavascriptInterface
    public void onCreateNewClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchCreateNewClicked());
    }

    /**
     * The post id and author name reach listener.openPostComment in the same order.
     */
    @JavascriptInterface
    public final void replyPost(final String postId, final String authorName) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchReplyPost(postId, authorName));
    }

    /**
     * The post id ends in listener.showPostEditor.
     */
    @JavascriptInterface
    public final void onEditPostClicked(final String postId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchEditPostClicked(postId));
    }

    /**
     * The post id ends in listener.showPostHidden.
     */
    @JavascriptInterface
    public void onUndeletePostClicked(final String postId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchUndeletePostClicked(postId));
    }

    /**
     * The page sends the post id first, but the dispatch call moves it last. Example:
     * ("p1","u1","name","Disp","a.png") ends in showUserMention("p1", user built from "u1","name")
     * with display name "Disp" and avatar Image("a.png").
     */
    @JavascriptInterface
    public final void onIgnoreUserMenuClicked(final String postId,
                                              final String userId,
                                              final String username,
                                              final String displayname,
                                              final String avatar) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchIgnoreUser(userId, username, displayname, avatar, postId));
    }

    /**
     * The URL ends in listener.onUrlClicked.
     */
    @JavascriptInterface
    public final void onLinkMenuClicked(final String url) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchLinkMenuClicked(url));
    }

    /**
     * The thread id ends in listener.openThread.
     */
    @JavascriptInterface
    public final void onLiveChatClicked(final String threadId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchLiveChatClicked(threadId));
    }

    /**
     * The thread id ends in listener.showReportDialog.
     */
    @JavascriptInterface
    public final void onReportMenuClicked(final String threadId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchReportMenuClicked(threadId));
    }

    /**
     * The thread id ends in listener.showToast; the unpin variant below goes to showSnackbar.
     */
    @JavascriptInterface
    public final void onPinPostMenuClicked(final String threadId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchPinPostMenuClicked(threadId));
    }

    @JavascriptInterface
    public final void onUnpinPostMenuClicked(final String threadId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchUnpinPostMenuClicked(threadId));
    }

    /**
     * The user id ends in listener.showPostDeleted.
     */
    @JavascriptInterface
    public final void onBlockUserMenuClicked(final String userId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchBlockUser(userId));
    }

    /**
     * The item id ends in listener.onPostLiked; the negative variant below goes to
     * showThreadError.
     */
    @JavascriptInterface
    public final void sendPositiveReputation(final String reputationItemId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchSendPositiveReputation(reputationItemId));
    }

    @JavascriptInterface
    public final void sendNegativeReputation(final String reputationItemId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchSendNegativeReputation(reputationItemId));
    }

    /**
     * Ends in listener.openVotePoll; the view variant below calls openViewPoll.
     */
    @JavascriptInterface
    public final void onVotePollClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchVotePollClicked());
    }

    @JavascriptInterface
    public final void onViewPollClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchViewPollClicked());
    }

    /**
     * The thread id ends in listener.showThreadTitle; the turn-off variant below goes to
     * showCommentError.
     */
    @JavascriptInterface
    public final void onTurnOnPostNotificationClicked(final String threadID) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchTurnOnPostNotificationClicked(threadID));
    }

    @JavascriptInterface
    public final void onTurnOffPostNotificationClicked(final String threadID) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchTurnOffPostNotificationClicked(threadID));
    }

    @JavascriptInterface
    public final void sendRedirectToQuotePostEventTracker() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchRedirectToQuotePostEventTracker());
    }

    /**
     * The post id ends in listener.showCommunityDetail.
     */
    @JavascriptInterface
    public void onApprovePostClicked(final String postId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchApprovePost(postId));
    }

    /**
     * Ends in listener.showUserAction(postId, postUserId); the second value is the poster's user
     * id, whatever the dispatch parameter is called.
     */
    @JavascriptInterface
    public final void onSeeReplies(final String postId,final String postUserId) {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchSeeReplies(postId,postUserId));
    }

    /**
     * Ends in listener.onRefreshStarted; the cancel variant below calls onScrollToTop.
     */
    @JavascriptInterface
    public void onEnterModerationModeClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchEnterModerationMode());
    }

    @JavascriptInterface
    public void onCancelModerationClicked() {
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchCancelModeration());
    }

    /**
     * The video id ends in listener.showComment.
     */
    @JavascriptInterface
    public void onPlayVideoClicked(String videoId){
        if (destroyed) {
            return;
        }

        handler.post(() -> dispatchPlayVideoClicked(videoId));
    }
    /**
     * The method reference behaves the same as the lambda form used above; it ends in
     * listener.enableRefresh.
     */
    @JavascriptInterface
    public void onViewOtherDiscussionsClicked(){
        if (destroyed) {
            return;
        }
        handler.post(this::dispatchViewOtherDiscussionsClicked);
    }
    /**
     * This and the community variant below both end in listener.openThreadWithTitle with the same
     * two strings, so the page cannot tell them apart by result.
     */
    @JavascriptInterface
    public void onUserSimilarThreadClicked(String threadId,String threadTitle){
        if (destroyed) {
            return;
        }
        handler.post(()-> dispatchUserSimilarThreadClicked(threadId,threadTitle));
    }
    @JavascriptInterface
    public void onCommunitySimilarThreadClicked(String threadId,String threadTitle){
        if (destroyed) {
            return;
        }
        handler.post(()-> dispatchCommunitySimilarThreadClicked(threadId,threadTitle));
    }
    /**
     * The int placement id is passed through to listener.setCurrentPage.
     */
    @JavascriptInterface
    public void onRecommendedForYouClicked(int placementId){
        if (destroyed) {
            return;
        }
        handler.post(()-> dispatchRecommendedForYouClicked(placementId));
    }
    /**
     * The string ends in listener.showTagList.
     */
    @JavascriptInterface
    public final void onDocumentReady(String documentV2){
        if (destroyed){
            return;
        }
        handler.post(() -> dispatchDocumentReady(documentV2));
    }
    /**
     * Ends in listener.showDeleteConfirm.
     */
    @JavascriptInterface
    public void onDeleteThreadClicked(){
        if(destroyed){
            return;
        }
        handler.post(this::dispatchDeleteThreadClicked);
    }
    /**
     * The URL ends in listener.showVoteResult.
     */
    @JavascriptInterface
    public void onMarketPlaceLinkClicked(final String marketPlaceUrl){
        if(destroyed){
            return;
        }
        handler.post(()->dispatchMarketPlaceLinkClicked(marketPlaceUrl));
    }

    /**
     * The four values keep their order (height, left, top, width) into listener.showPagination;
     * the quote variant below uses showAdPosition.
     */
    @JavascriptInterface
    public void onGiveReputationMeasured(int height, int left, int top, int width){
        if(destroyed){
            return;
        }
        handler.post(()->dispatchGiveReputationMeasured(height,left,top,width));
    }
    @JavascriptInterface
    public void onQuoteMeasured(int height, int left, int top, int width){
        if(destroyed){
            return;
        }
        handler.post(()->dispatchQuoteMeasured(height,left,top,width));
    }
    /**
     * Ends in listener.showShareSheet; next calls onAuthRequired and prev calls showKeyboard.
     */
    @JavascriptInterface
    public final void onShareButtonClicked(){
        if(destroyed){
            return;
        }
        handler.post(this::dispatchShareButtonClicked);
    }
    @JavascriptInterface
    public final void onNextButtonClicked(){
        if(destroyed){
            return;
        }
        handler.post(this::dispatchNextButtonClicked);
    }
    @JavascriptInterface
    public final void onPrevButtonClicked(){
        if(destroyed){
            return;
        }
        handler.post(this::dispatchPrevButtonClicked);
    }


    /**
     * The id is wrapped in a new SortParam before it reaches listener.applySort.
     */
    @JavascriptInterface
    public final void onChangeSort(String sortId){
        if(destroyed){
            return;
        }
        handler.post(()->dispatchChangeSort(sortId));
    }

    /**
     * Ends in listener.hideLoading.
     */
    @JavascriptInterface
    public void onCopyLinkClicked(){
        if(destroyed){
            return;
        }
        handler.post(this::dispatchCopyLinkClicked);
    }

    /**
     * Ends in listener.finishScreen.
     */
    @JavascriptInterface
    public void onCommerceInfoClicked(){
        if(destroyed){
            return;
        }
        handler.post(this::dispatchCommerceInfoClicked);
    }

    /**
     * Ends in listener.showFab.
     */
    @JavascriptInterface
    public void onCreateEventClicked(){
        if(destroyed){
            return;
        }
        handler.post(this::dispatchCreateEventClicked);
    }

    /**
     * Clean up dan destroy js object
     */
    public void destroy() {
        // Set before the purge, so any bridge call arriving from now on returns early instead of
        // posting.
        destroyed = true;
        // A null token removes every pending callback and message on this handler, including any
        // posted by other code that shares it.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on the handler's thread. This second check catches a runnable from a bridge call that
     * passed its own check just before destroy and was posted after the purge.
     */
    private void dispatchLinkMenuClicked(String url){
        if(destroyed){
            return;
        }
        listener.onUrlClicked(url);
    }
    private void dispatchLiveChatClicked(String url){
        if(destroyed){
            return;
        }
        listener.openThread(url);
    }
    private void dispatchReportMenuClicked(String url){
        if(destroyed){
            return;
        }
        listener.showReportDialog(url);
    }
    private void dispatchBlockUser(String userId){
        if(destroyed){
            return;
        }
        listener.showPostDeleted(userId);
    }
    private void dispatchCommunityClicked(String communityAlias){
        if(destroyed){
            return;
        }
        listener.openCommunityPage(communityAlias);
    }
    private void dispatchCreateNewClicked(){
        if(destroyed){
            return;
        }
        listener.showBookmarkState();
    }
    private void dispatchReplyPost(String postId,String postAuthor){
        if(destroyed){
            return;
        }
        listener.openPostComment(postId,postAuthor);
    }
    private void dispatchEditPostClicked(String postId){
        if(destroyed){
            return;
        }
        listener.showPostEditor(postId);
    }
    private void dispatchSendPositiveReputation(String postId){
        if(destroyed){
            return;
        }
        listener.onPostLiked(postId);
    }
    private void dispatchViewPollClicked(){
        if(destroyed){
            return;
        }
        listener.openViewPoll();
    }
    private void dispatchVotePollClicked(){
        if(destroyed){
            return;
        }
        listener.openVotePoll();
    }
    private void dispatchTurnOnPostNotificationClicked(String postIds){
        if(destroyed){
            return;
        }
        listener.showThreadTitle(postIds);
    }
    private void dispatchUnpinPostMenuClicked(String moderatorId){
        if(destroyed){
            return;
        }
        listener.showSnackbar(moderatorId);
    }
    private void dispatchSendFeedbackClicked(String pollId){
        if(destroyed){
            return;
        }
        listener.showCommunityError(pollId);
    }
    private void dispatchCommunitySimilarThreadClicked(String sectionIdAndThreadId,String threadTitle){
        if(destroyed){
            return;
        }
        listener.openThreadWithTitle(sectionIdAndThreadId,threadTitle);
    }
    private void dispatchTurnOffPostNotificationClicked(String threadIds){
        if(destroyed){
            return;
        }
        listener.showCommentError(threadIds);
    }
    private void dispatchTagClicked(String tagId){
        if(destroyed){
            return;
        }
        listener.onTagSelected(tagId);
    }
    /**
     * The first argument holds the user id and becomes the builder's first argument, and the
     * avatar string is wrapped in an Image.
     */
    private void dispatchIgnoreUser(String sourceId,String username,String displayName,String avatar,String postId){
        if(destroyed){
            return;
        }
        listener.showUserMention(postId,
                new User.UserBuilder(sourceId,username).setDisplayName(displayName).setAvatar(new Image(avatar)).build());
    }
    private void dispatchCommerceInfoClicked(){
        if(destroyed){
            return;
        }
        listener.finishScreen();
    }
    /**
     * The second argument carries the postUserId the page sent, despite its name.
     */
    private void dispatchSeeReplies(String parentPostId,String replyId){
        if(destroyed){
            return;
        }
        listener.showUserAction(parentPostId,replyId);
    }
    private void dispatchCopyLinkClicked(){
        if(destroyed){
            return;
        }
        listener.hideLoading();
    }
    private void dispatchPlayVideoClicked(String videoId){
        if (destroyed){
            return;
        }
        listener.showComment(videoId);
    }
    private void dispatchSettingsClicked(){
        if(destroyed){
            return;
        }
        listener.showMoreOptions();
    }
    private void dispatchFeedbackNeutralClicked(){
        if(destroyed){
            return;
        }
        listener.showEmptyPosts();
    }
    private void dispatchSuggestTagClicked(){
        if(destroyed){
            return;
        }
        listener.showProgress();
    }
    private void dispatchFeedbackLikeClicked(){
        if(destroyed){
            return;
        }
        listener.disableRefresh();
    }
    private void dispatchPosterClicked(String userId){
        if(destroyed){
            return;
        }
        listener.openUserProfile(userId);
    }
    private void dispatchAddQuotedPost(String postId){
        if(destroyed){
            return;
        }
        listener.showQuoteReply(postId);
    }
    private void dispatchRemoveQuotedPost(String postId){
        if(destroyed){
            return;
        }
        listener.removeQuotedPost(postId);
    }
    private void dispatchRecommendedForYouClicked(int placementId){
        if(destroyed){
            return;
        }
        listener.setCurrentPage(placementId);
    }
    private void dispatchFeedbackDislikeClicked(){
        if(destroyed){
            return;
        }
        listener.refreshPosts();
    }
    private void dispatchSendNegativeReputation(String postId){
       if(destroyed){
           return;
       }
       listener.showThreadError(postId);
    }
    private void dispatchUndeletePostClicked(String postId){
        if(destroyed){
            return;
        }
        listener.showPostHidden(postId);
    }
    private void dispatchShareButtonClicked(){
        if(destroyed){
            return;
        }
        listener.showShareSheet();
    }
    private void dispatchPostUnchecked(String sort){
        if(destroyed){
            return;
        }
        listener.showCategoryName(sort);
    }
    private void dispatchGiveReputationMeasured(int height, int left, int top, int width){
        if(destroyed){
            return;
        }
        listener.showPagination(height, left, top, width);
    }
    private void dispatchNextButtonClicked(){
        if(destroyed){
            return;
        }
        listener.onAuthRequired();
    }
    private void dispatchPostChecked(String sort){
        if(destroyed){
            return;
        }
        listener.showPostInfo(sort);
    }
    private void dispatchQuoteMeasured(int height, int left, int top, int width){
        if(destroyed){
            return;
        }
        listener.showAdPosition(height, left, top, width);
    }
  /**
   * Makes the same call as dispatchCommunitySimilarThreadClicked, so both page events lead to the
   * same screen action.
   */
  private void dispatchUserSimilarThreadClicked(String sectionIdAndThreadId,String threadTitle){
        if (destroyed){
            return;
        }
        listener.openThreadWithTitle(sectionIdAndThreadId,threadTitle);
  }
    private void dispatchFeedbackCloseButtonClicked(){
          if (destroyed){
              return;
          }
          listener.showRetry();
    }
    private void dispatchEnterModerationMode(){
        if (destroyed){
            return;
        }
        listener.onRefreshStarted();
    }
    private void dispatchCreateEventClicked(){
        if (destroyed){
            return;
        }
        listener.showFab();
    }
    private void dispatchCancelModeration(){
        if(destroyed){
            return;
        }
        listener.onScrollToTop();
    }
    private void dispatchImageClicked(String sectionIdAndThreadId){
         if (destroyed){
             return;
         }
         listener.openImage(sectionIdAndThreadId);
    }
     private void dispatchDeleteThreadClicked(){
        if (destroyed){
            return;
        }
        listener.showDeleteConfirm();
     }
    /**
     * The argument is the documentV2 string from onDocumentReady, handed to showTagList.
     */
    private void dispatchDocumentReady(String category){
         if (destroyed){
             return;
         }
         listener.showTagList(category);
    }
    private void dispatchApprovePost(String postId){
         if (destroyed){
             return;
         }
         listener.showCommunityDetail(postId);
    }
    private void dispatchViewOtherDiscussionsClicked(){
        if (destroyed){
            return;
        }
        listener.enableRefresh();
    }
    private void dispatchPinPostMenuClicked(String replyPost){
        if (destroyed){
            return;
        }
        listener.showToast(replyPost);
    }
    private void dispatchRedirectToQuotePostEventTracker(){
    }
    private void dispatchMarketPlaceLinkClicked(String marketPlaceUrl){
        if (destroyed){
            return;
        }
        listener.showVoteResult(marketPlaceUrl);
    }
    private void dispatchPrevButtonClicked(){
        if(destroyed){
            return;
        }
        listener.showKeyboard();
    }
    /**
     * SortParam is built here on the handler's thread rather than on the bridge thread.
     */
    private void dispatchChangeSort(String sortId){
        if(destroyed){
            return;
        }
        listener.applySort(new SortParam(sortId));
    }
}
