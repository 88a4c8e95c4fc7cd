package com.elbelia.forum.feature.thread.detail.nested

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout
import com.elbelia.forum.commonui.widget.ObservableWebView
import com.elbelia.forum.MainActivity
import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormActivity
import com.elbelia.forum.feature.editpost.EditPostActivity
import com.elbelia.forum.feature.login.LoginActivity
import com.elbelia.forum.feature.profile.ProfileActivity
import com.elbelia.forum.feature.report.ReportActivity
import com.elbelia.forum.feature.thread.detail.JsObject
import com.elbelia.forum.feature.thread.detail.ThreadDetailView
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.SimpleThreadCategoryInfo
import com.elbelia.forum.model.User
import com.elbelia.forum.model.param.SortParam
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.CommentAnalytics
import unnamed.CustomError
import unnamed.ForumThread
import unnamed.ImageZoomDialogFragment
import unnamed.InAppReviewCounter
import unnamed.LocaleProvider
import unnamed.PostListRenderer
import unnamed.PostVoteInfo
import unnamed.ReportType
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ThemeManager
import unnamed.UriRouter
import unnamed.VoteResponse

/**
 * The nested comment page hosted by FullPageNestedCommentActivity: a post and the page of its replies
 * that FullPageNestedCommentPresenter loads (from the post id the activity passes), written as HTML
 * by PostListRenderer into the web view; further pages of replies are added by the page's script
 * (html/js/nested_comments.js), which reaches the screen through JsObject (registered as
 * "jsInterface"), whose listener is PageBridge below. The quick reply bar under the page sends a
 * reply to the post.
 */
class FullPageNestedCommentFragment : BaseFragment(), FullPageNestedCommentPresenter.FullPageNestedCommentView {

    @JvmField @Inject var analytics: CommentAnalytics? = null
    @JvmField @Inject var inAppReviewCounter: InAppReviewCounter? = null
    @JvmField @Inject var localizationProvider: LocaleProvider? = null
    @JvmField @Inject var presenter: FullPageNestedCommentPresenter? = null
    @JvmField @Inject var sessionStorage: SessionStorage? = null
    @JvmField @Inject var themeManager: ThemeManager? = null
    /** Who reads: votes and replies need a signed-in reader; links open as theirs (UriRouter). */
    @JvmField @Inject var sessionService: SessionService? = null

    private var swipeRefreshLayout: CustomSwipeRefreshLayout? = null
    private var webView: ObservableWebView? = null
    private var loadMoreProgress: ProgressBar? = null
    /** The quick reply bar's draft (the bar is quick_reply_bar, included under the page). */
    private var draft: EditText? = null
    private var jsObject: JsObject? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_full_page_nested_comment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = presenter!!
        swipeRefreshLayout = view.findViewById<CustomSwipeRefreshLayout>(R.id.swipe_container)
        webView = view.findViewById<ObservableWebView>(R.id.webview)
        loadMoreProgress = view.findViewById<ProgressBar>(R.id.load_more_progress)
        val draft = view.findViewById<EditText>(R.id.txt_draft)
        this.draft = draft
        webView!!.settings.javaScriptEnabled = true
        jsObject = JsObject(PageBridge(), Handler(Looper.getMainLooper()))
        webView!!.addJavascriptInterface(jsObject!!, JS_INTERFACE)
        swipeRefreshLayout!!.setOnRefreshListener { presenter.refresh() }
        view.findViewById<ImageView>(R.id.img_send).setOnClickListener {
            val text = draft.text.toString()
            if (sessionService?.isLoggedIn() != true) showNotLoggedIn() else if (text.isNotBlank()) presenter.replyNestedComment(text)
        }
        presenter.nestedView = this
        val postId = requireArguments().getString(ARG_POST_ID)
        presenter.updateSavedPostId(postId)
        presenter.refresh(postId)
    }

    override fun onDestroyView() {
        webView?.removeJavascriptInterface(JS_INTERFACE)
        jsObject?.destroy()
        jsObject = null
        presenter?.nestedView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter?.dispose()
        super.onDestroy()
    }

    /** A renderer over the presenter's state as it is now (the renderer reads it once). */
    private fun renderer() = PostListRenderer(requireContext(), null, presenter!!, false, localizationProvider!!.locale)

    /** Runs a function of the page's script with the given arguments; [html] is passed as the renderer escaped it. */
    private fun callPage(function: String, vararg args: Any, html: String? = null) {
        val quoted = args.map { if (it is String) "'" + it.replace("\\", "\\\\").replace("'", "\\'") + "'" else it.toString() }
        val arguments = (listOfNotNull(html?.let { "'" + it.replace("\n", "\\n") + "'" }) + quoted).joinToString(", ")
        webView?.evaluateJavascript("NestedComments.$function($arguments);", null)
    }

    /** The whole page: the post, its loaded replies and the scripts. */
    override fun onNestedCommentLoaded() {
        val presenter = presenter ?: return
        if (presenter.detailState == null) return
        webView?.loadDataWithBaseURL(BASE_URL, renderer().renderPage(), "text/html", "UTF-8", null)
        presenter.getThreadContentForView()?.let { setCurrentThread(it) }
    }

    override fun refreshPostList() = onNestedCommentLoaded()

    override fun setCurrentThread(thread: ForumThread) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = thread.title
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        swipeRefreshLayout?.isRefreshing = isRefreshing
        if (!isRefreshing) callPage("hideProgress")
    }

    override fun onLoadStarted() = callPage("showProgress")
    override fun hidePreviousProgress() = callPage("hideProgress")

    /** Earlier replies go on top; the previous-replies control stays while there are more. */
    override fun prependNestedPosts(posts: List<Post>) {
        callPage("prependPosts", presenter?.hasPreviousPages() == true, html = renderer().renderPostListHtml(posts))
    }

    override fun appendNestedPosts(posts: List<Post>) {
        hideLoadingMore()
        callPage("appendPosts", html = renderer().renderPostListHtml(posts))
    }

    override fun highlightPost(postId: String) = callPage("highlightPost", postId)

    override fun showLoadingMore() {
        loadMoreProgress?.visibility = View.VISIBLE
    }

    override fun hideLoadingMore() {
        loadMoreProgress?.visibility = View.GONE
        callPage("hideProgress")
    }

    /** The refresh that the presenter starts after a sent reply writes the page again with it. */
    override fun onReplySent() {}

    override fun clearReplyInput() {
        draft?.setText("")
    }

    override fun hideKeyboard() {
        val draft = draft ?: return
        requireContext().getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(draft.windowToken, 0)
    }

    override fun showLoading() {
        swipeRefreshLayout?.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun showError(message: String) = showErrorMessage(message)
    override fun showCustomError(customError: CustomError) = showErrorMessage(customError.message)
    override fun showPostLoadError() = showErrorMessage(getString(R.string.general_error_message))
    override fun showCommunityError(message: String) = showErrorMessage(message)
    override fun showLinkError(link: String) = showErrorMessage(getString(R.string.thread_detail_unsupported_link_error))

    override fun showNotLoggedIn() {
        startActivity(LoginActivity.createIntent(requireContext()))
    }

    /** A vote's counts on the page: the new total at once, then the server's vote and total. */
    override fun showUpvoteCount(postId: String, newTotal: String) = callPage("setTotalVote", postId, newTotal)
    override fun showDownvoteCount(postId: String, newTotal: String) = callPage("setTotalVote", postId, newTotal)
    override fun updateVoteDisplay(postId: String, voteType: Int, totalVote: String) = callPage("setVote", postId, voteType, totalVote)
    override fun showVotePending(postId: String) = callPage("setVotePending", postId, true)
    override fun setVoteEnabled(enabled: Boolean) = callPage("setVoteEnabled", enabled)

    /** A post whose vote settled is written again in its place (the opening post: the whole page). */
    override fun refreshPostItem(postId: String) {
        val presenter = presenter ?: return
        if (postId == presenter.parentPost.id) return onNestedCommentLoaded()
        callPage("replacePost", postId, html = renderer().renderPostHtml(presenter.findPost(postId)))
    }

    override fun showVoteOk() = showMessage(getString(R.string.thread_detail_reputation_give_message))
    override fun showVoteRemoved() = showMessage(getString(R.string.thread_detail_reputation_undo_message))

    /** The vote's poster, thread and community, for the vote's measure: the app sends none. */
    override fun showVoted(response: VoteResponse, downvote: PostVoteInfo) {}
    override fun showUnvoted(response: VoteResponse, upvote: PostVoteInfo) {}

    /** Moderation and ignoring change what the server shows: the page is loaded again. */
    override fun showPostApproved(post: Post) = reload()
    override fun onPostUndeleted(post: Post) = reload()
    override fun onPostsApprovalUpdated() = reload()
    override fun onPostsApproved() = reload()
    override fun onPostsUndeleted() = reload()
    override fun onPostsUnapproved() = reload()
    override fun updateUserIgnored(user: User) = reload()
    override fun onUserIgnored(user: User) = showMessage(getString(R.string.ignore_success_message, user.username))

    private fun reload() {
        presenter?.refresh()
    }

    override fun showRetry() {
        Snackbar.make(requireView(), R.string.general_error_message, Snackbar.LENGTH_LONG)
            .setAction(R.string.event_checkin_scanner_retry) { reload() }.show()
    }

    override fun showMentionListLoading() = showLoading()
    override fun hideMentionListLoading() = hideLoading()
    override fun showMentionLoading() = showLoading()
    override fun hideMentionLoading() = hideLoading()
    override fun showLinkLoading() = showLoading()

    /** A vote of a reader who is no member of the thread's community asks them to join it first. */
    override fun showCommunityPrompt(category: Category) {}
    override fun showCommunityJoinPrompt(category: Category, joinCommunityConfirmed: () -> Unit) {
        val presenter = presenter ?: return
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.message_threaddetail_invitation_joincommunity)
            .setPositiveButton(R.string.button_join) { _, _ -> presenter.joinCommunity(category, joinCommunityConfirmed) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun showCommunityJoined(category: Category) = showMessage(getString(R.string.community_join_successmessage, category.name))

    /** A post's reply notifications: its menu item turns to the other one, and the screen says so. */
    override fun onNotificationChanging(postId: String) {}
    override fun onNotificationEnabled(postId: String) {
        callPage("setPostNotification", postId, true, getString(R.string.thread_detail_postnotification_turnoff))
        showMessage(getString(R.string.notification_enabled, ""))
    }

    override fun onNotificationDisabled(postId: String) {
        callPage("setPostNotification", postId, false, getString(R.string.thread_detail_postnotification_turnon))
        showMessage(getString(R.string.notification_disabled, ""))
    }

    override fun openRootPost(link: String, postId: String?) = openUrl(link)
    override fun openExternalLink(url: String) = openUrl(url)

    private fun openUrl(url: String) {
        UriRouter.openUrl(requireContext(), url, sessionService ?: return, null, ElbeliaSectionReferrer.ThreadDetail.INSTANCE)
    }

    private fun threadInfo(thread: ForumThread) =
        SimpleThreadCategoryInfo(thread.category?.id, 0, thread.category?.name, null, null, thread.threadId, thread.threadType)

    /**
     * What the page's script asks for through JsObject: votes, reply notifications, ignoring a
     * poster and moderation go through the presenter; a post's edit, report and block menus, its
     * poster and its pictures open their screens; replying mentions the post's poster in the reply bar; the next and
     * previous controls load more replies. Polls, tags, sharing and the thread page's other controls
     * are not on this page.
     */
    private inner class PageBridge : ThreadDetailView {
        override fun onUrlClicked(url: String) = openUrl(url)
        override fun openImage(imageUrl: String) {
            val zoomDialogs: ImageZoomDialogFragment.Companion = ImageZoomDialogFragment.Companion
            childFragmentManager.beginTransaction()
                .add(zoomDialogs.newInstance(imageUrl), "FRAGMENT_TAG_ZOOM_IMAGE_DIALOG")
                .commitAllowingStateLoss()
        }

        /** A comment of the page opens its edit form; the saved edit shows on the next refresh. */
        override fun showPostEditor(postId: String) {
            val presenter = presenter ?: return
            val thread = presenter.getThreadContentForView() ?: return
            startActivity(EditPostActivity.createPostIntent(requireContext(), presenter.rootCommentId, presenter.findPost(postId), threadInfo(thread)))
        }

        override fun showReportDialog(postId: String) {
            val presenter = presenter ?: return
            val thread = presenter.getThreadContentForView() ?: return
            startActivity(ReportActivity.createIntent(requireContext(), thread.category?.id ?: "", postId, ReportType.POST,
                sessionService?.takeIf { it.isLoggedIn() }?.username ?: "Guest", thread.title))
        }

        /** Replying to a post puts the mentions of its poster (and of whom it mentions) into the reply bar. */
        override fun openPostComment(rootId: String, postNumber: String) {
            val presenter = presenter ?: return
            val draft = draft ?: return
            val mentions = presenter.buildMentionText(rootId)
            if (mentions.isNotEmpty()) draft.setText(mentions)
            draft.requestFocus()
            draft.setSelection(draft.text.length)
        }

        /** JsObject's copy-link call: the thread's URL is copied. */
        override fun hideLoading() {
            val thread = presenter?.getThreadContentForView() ?: return
            val url = thread.shortUrl ?: THREAD_URL + thread.threadId
            requireContext().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(url, url))
            showMessage(getString(R.string.image_zoom_message_urlcopied))
        }

        /** JsObject's next-page call: the next page of replies. */
        override fun onAuthRequired() { presenter?.loadMore() }
        /** JsObject's previous-page call: the page of replies before the first shown. */
        override fun showKeyboard() { presenter?.loadPrevious() }
        /** JsObject's positive reputation (the post's cendol): an upvote. */
        override fun onPostLiked(postId: String) = vote(postId, true)
        /** JsObject's negative reputation (the post's bata): a downvote. */
        override fun showThreadError(message: String) = vote(message, false)
        override fun showQuoteReply(postId: String) { presenter?.addPostUser(postId) }
        override fun removeQuotedPost(postId: String) { presenter?.removePostUser(postId) }
        /** JsObject's moderation check box checked and unchecked. */
        override fun showPostInfo(postId: String) { presenter?.addPostUser(postId) }
        override fun showCategoryName(categoryName: String) { presenter?.removePostUser(categoryName) }
        /** JsObject's approve and undelete of a post. */
        override fun showCommunityDetail(communityId: String) { presenter?.approvePost(communityId) }
        override fun showPostHidden(postId: String) { presenter?.undeletePost(postId) }
        /** JsObject's post notifications on and off. */
        override fun showThreadTitle(title: String) { presenter?.turnOnPostNotification(title) }
        override fun showCommentError(message: String) { presenter?.turnOffPostNotification(message) }
        /** JsObject's ignore-user menu: the post's poster is ignored. */
        override fun showUserMention(postId: String, user: User) { presenter?.ignoreUser(user) }
        /** JsObject's moderation mode and its cancel: the page with check boxes, the checked posts let go. */
        override fun onRefreshStarted() = onNestedCommentLoaded()
        override fun onScrollToTop() { presenter?.clearMentions() }

        private fun vote(postId: String, up: Boolean) {
            val presenter = presenter ?: return
            if (sessionService?.isLoggedIn() != true) return showNotLoggedIn()
            if (up) presenter.upvotePost(postId) else presenter.downvotePost(postId)
        }

        /** A poster's name or picture opens their profile (the reader's own: the main screen's user page), as on the thread page. */
        override fun openUserProfile(userId: String) {
            val own = sessionService?.isCurrentUser(userId) == true
            startActivity(if (own) MainActivity.createUserIntent(requireContext(), userId)
                else ProfileActivity.createIntentWithUserId(requireContext(), userId, null))
        }

        /** JsObject's block-user menu (a post's poster): the block form for them in the thread's community. */
        override fun showPostDeleted(userId: String) {
            val presenter = presenter ?: return
            val category = presenter.getThreadContentForView()?.category ?: return
            val poster = (listOf(presenter.parentPost) + presenter.getPosts()).firstOrNull { it.poster?.id == userId }?.poster ?: return
            startActivity(BlockUserFormActivity.createIntent(requireContext(), SimpleCategory(category), listOf(poster)))
        }

        override fun onTagSelected(tag: String) {}
        override fun openCommunityPage(communityId: String) {}
        override fun openThreadWithTitle(threadId: String, threadTitle: String) {}
        override fun openVotePoll() {}
        override fun openViewPoll() {}
        override fun disableRefresh() {}
        override fun enableRefresh() {}
        override fun finishScreen() {}
        override fun openThread(threadId: String) {}
        override fun refreshPosts() {}
        override fun setCurrentPage(page: Int) {}
        override fun showAdPosition(position: Int, page: Int, index: Int, totalCount: Int) {}
        override fun showBookmarkState() {}
        override fun showCommunityError(message: String) {}
        override fun showComment(comment: String) {}
        override fun showDeleteConfirm() {}
        override fun showEmptyPosts() {}
        override fun showEmptyState() {}
        override fun showFab() {}
        override fun showMoreOptions() {}
        override fun showNoConnection() {}
        override fun showPagination(currentPage: Int, firstPage: Int, lastPage: Int, pageCount: Int) {}
        override fun showProgress() {}
        override fun showRetry() {}
        override fun showSearchResult(query: String) {}
        override fun showShareSheet() {}
        override fun showSnackbar(message: String) {}
        override fun showTagList(tag: String) {}
        override fun showToast(message: String) {}
        override fun shareThread(threadId: String, threadTitle: String) {}
        override fun showUserAction(userId: String, action: String) {}
        override fun showVoteResult(message: String) {}
        override fun applySort(sortParam: SortParam) {}
    }

    companion object {
        private const val ARG_POST_ID = "post_id"
        private const val JS_INTERFACE = "jsInterface"
        private const val BASE_URL = "file:///android_asset/"
        /** A thread's web address when its answer carries no short URL (as the thread page has it). */
        private const val THREAD_URL = "https://www.forum.example/thread/"

        @JvmStatic
        fun newInstance(postId: String?): FullPageNestedCommentFragment = FullPageNestedCommentFragment().apply {
            arguments = Bundle().apply { putString(ARG_POST_ID, postId) }
        }
    }
}
