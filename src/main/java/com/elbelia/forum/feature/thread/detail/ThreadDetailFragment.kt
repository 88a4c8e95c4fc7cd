package com.elbelia.forum.feature.thread.detail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.Unbinder
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.model.Category
import com.elbelia.forum.feature.editpost.EditPostActivity
import com.elbelia.forum.feature.report.ReportActivity
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.SimpleThreadCategoryInfo
import com.elbelia.forum.model.SimpleThreadInfo
import com.elbelia.forum.model.User
import com.elbelia.forum.feature.createpost.CreatePostActivity
import com.elbelia.android.editor.EditorSource
import com.elbelia.forum.model.param.SortParam
import com.elbelia.forum.ui.widget.ObservableWebView
import com.elbelia.forum.feature.thread.detail.tagsuggestion.TagSuggestionActivity
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject
import kotlinx.html.body
import kotlinx.html.div
import kotlinx.html.html
import kotlinx.html.stream.appendHTML
import unnamed.BaseFragment
import unnamed.ConfirmCallback
import unnamed.CustomError
import unnamed.ImageZoomDialogFragment
import unnamed.PollIntents
import unnamed.PostQuoteFormatter
import unnamed.ThreadDetailNavigator
import unnamed.PostVoteInfo
import unnamed.ReportType
import unnamed.ThreadDetailHtml
import unnamed.VoteResponse

/**
 * The thread page that ThreadDetailActivity hosts (its views come from ThreadDetailFragment_ViewBinding:
 * a swipe-to-refresh container around the web view). Its presenter (ThreadDetailPresenter2) loads
 * the thread a page at a time; each page is written as HTML with ThreadDetailHtml's parts (each post's
 * head and content) and shown in the web view. The thread's own renderer (ThreadDetailRenderer) does
 * not compile yet. The bottom bar's quick reply (ThreadDetailActivity) is sent by the presenter; the
 * page that holds the reply is shown once the server has it. The page's script reaches the screen
 * through its bridge, JsObject (registered on the web view as "jsInterface"), whose listener is
 * PageBridge below. The view callbacks of voting, mentions, moderation, subscriptions and the post
 * menus are left empty here, but for a post's edit and report menus: those jobs wait.
 */
class ThreadDetailFragment : BaseFragment(), ThreadDetailView2 {

    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    @JvmField
    var webView: ObservableWebView? = null

    @JvmField
    @Inject
    var presenter: ThreadDetailPresenter2? = null

    private var unbinder: Unbinder? = null

    private var jsObject: JsObject? = null

    /** Opens the screens that the page's links and menus lead to, from the hosting activity. */
    private val navigator: ThreadDetailNavigator?
        get() {
            val presenter = presenter ?: return null
            return ThreadDetailNavigator(host ?: return null, presenter.sessionService, presenter.themeManager)
        }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_thread_detail, container, false)
        unbinder = ThreadDetailFragment_ViewBinding(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = presenter!!
        presenter.attachView(this)
        webView!!.settings.javaScriptEnabled = true
        jsObject = JsObject(PageBridge(), Handler(Looper.getMainLooper()))
        webView!!.addJavascriptInterface(jsObject!!, JS_INTERFACE)
        val args = requireArguments()
        (args.getParcelable(ThreadDetailActivity.EXTRA_SORT) as SortParam?)?.let { presenter.sort = it }
        swipeRefreshLayout!!.setOnRefreshListener { presenter.loadPage(presenter.currentPage) }
        val threadId = args.getString(ThreadDetailActivity.EXTRA_THREAD_ID)
        val postId = args.getString(ThreadDetailActivity.EXTRA_POST_ID)
        if (!threadId.isNullOrEmpty()) {
            presenter.loadThread(threadId, maxOf(1, args.getInt(ThreadDetailActivity.EXTRA_PAGE, 1)))
        } else if (!postId.isNullOrEmpty()) {
            presenter.loadThreadOfPost(postId)
        }
    }

    override fun onDestroyView() {
        webView?.removeJavascriptInterface(JS_INTERFACE)
        jsObject?.destroy()
        jsObject = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter?.dispose()
        super.onDestroy()
    }

    private val host: ThreadDetailActivity?
        get() = activity as? ThreadDetailActivity

    /** The page's posts as HTML: the document head of ThreadDetailHtml, then each post's head and content. */
    private fun renderPage(presenter: ThreadDetailPresenter2): String {
        val title = presenter.currentThread?.title ?: ""
        val out = StringBuilder("<!DOCTYPE html>")
        out.appendHTML(prettyPrint = false).html {
            ThreadDetailHtml.buildDocument(this, title) {}
            body {
                div("thread-title") { +title }
                for (post in presenter.pagePosts) {
                    div("post") {
                        attributes["id"] = "post-" + post.id
                        // ThreadDetailHtml.addPostHead needs the poster's avatar border, which this
                        // version's post answer does not carry: the head is the poster's name and date.
                        div("post-head") {
                            div("user-name") { +(post.poster?.displayName ?: post.poster?.username ?: "") }
                            div("user-title-post-date") { +ThreadDetailHtml.formatTimestamp(post.createdDate, Locale.getDefault()) }
                        }
                        ThreadDetailHtml.addPostContent(this, post, presenter.fontSize)
                    }
                    ThreadDetailHtml.addPostDivider(this)
                }
            }
        }
        return out.toString()
    }

    override fun refreshPostList() {
        val html = renderPage(presenter ?: return)
        webView?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        webView?.scrollTo(0, 0)
    }

    override fun showLoadingPage() {
        swipeRefreshLayout?.isRefreshing = true
    }

    override fun hideLoading2() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun hideSwipeRefresh() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout?.isRefreshing = refreshing
    }

    override fun showThreadTitle(title: String) {
        host?.supportActionBar?.title = title
    }

    override fun showPageIndicator(currentPage: Int, totalPages: Int) {
        host?.showPagination(currentPage, totalPages)
    }

    override fun showError(message: String) {
        showErrorMessage(message)
    }

    override fun showToast(message: String) {
        showMessage(message)
    }

    override fun finishActivity() {
        activity?.finish()
    }

    // The jobs below (votes, mentions, moderation, subscriptions, post menus, sharing) wait.
    override fun onUserIgnored(user: User) {}
    override fun showLinkError(link: String) {}
    override fun onPostsApprovalUpdated() {}
    override fun showNotLoggedIn() {}
    override fun showVoteRemoved() {}
    override fun showVoted(response: VoteResponse, downvote: PostVoteInfo) {}
    override fun showUnvoted(response: VoteResponse, upvote: PostVoteInfo) {}
    override fun updateVoteDisplay(postId: String, voteType: Int, totalVote: String) {}
    override fun showPostApproved(post: Post) {}
    override fun onPostUndeleted(post: Post) {}
    override fun setVoteEnabled(enabled: Boolean) {}
    override fun refreshPostItem(postId: String) {}
    override fun showDownvoteCount(postId: String, newTotal: String) {}
    override fun onPostsUndeleted() {}
    override fun onPostsUnapproved() {}
    override fun showUpvoteCount(postId: String, newTotal: String) {}
    override fun showRetry() {}
    override fun showVoteOk() {}
    override fun showMentionListLoading() {}
    override fun hideMentionListLoading() {}
    override fun showCommunityPrompt(category: Category) {}
    override fun showCommunityJoinPrompt(category: Category, joinCommunityConfirmed: () -> Unit) {}
    override fun onNotificationEnabled(postId: String) {}
    override fun onPostsApproved() {}
    override fun onNotificationChanging(postId: String) {}
    override fun showVotePending(postId: String) {}
    override fun showCustomError(customError: CustomError) {}
    override fun showPostLoadError() {}
    override fun onNotificationDisabled(postId: String) {}
    override fun openRootPost(link: String, postId: String?) {}
    override fun showMentionLoading() {}
    override fun hideMentionLoading() {}
    override fun updateUserIgnored(user: User) {}
    override fun openExternalLink(url: String) {}
    override fun showLinkLoading() {}
    override fun showCommunityError(message: String) {}
    override fun showCommunityJoined(category: Category) {}
    override fun showNoNetwork() {}
    override fun showNoInternet() {}
    override fun showContent() {}
    override fun hideEmptyState() {}
    override fun showEmptyState() {}
    override fun refreshThread() {}
    override fun showPageNumber(page: Int) {}
    override fun showSelectedPosts(positions: Set<Int>) {}
    override fun updateSelectedPosts(positions: Set<Int>) {}
    override fun showCategory(section: Category) {}
    override fun openUrl(url: String) {}
    override fun setSubscribed(subscribed: Boolean) {}
    override fun openThread(threadInfo: SimpleThreadInfo, sectionReferrer: ElbeliaSectionReferrer, showLatest: Boolean) {}
    override fun showMoreOptions() {}
    /** A post's (or the thread's) report menu opens the report form with the reporter's name. */
    override fun showReportDialog(position: Int, postId: String, isThread: Boolean) {
        val presenter = presenter ?: return
        val thread = presenter.currentThread ?: return
        val session = presenter.sessionService
        startActivity(ReportActivity.createIntent(requireContext(), thread.category?.id ?: "",
            if (isThread) thread.threadId else postId, if (isThread) ReportType.THREAD else ReportType.POST,
            if (session.isLoggedIn()) session.username else "Guest", thread.title))
    }
    override fun showReplyForm(threadId: String, postId: String, contentType: ReportType, title: String, content: String) {}
    override fun hideThreadMenu() {}
    override fun showThreadUrl(url: String) {}
    override fun showPostMenu() {}
    override fun showPollResult(success: Boolean, error: CustomError) {}
    override fun copyToClipboard(text: String) {}
    override fun showShareSheet() {}
    /** A page saved from the page's save button: the saved-page list hears of it, and a message shows. */
    override fun showSaveSuccess() {
        val presenter = presenter ?: return
        host?.onPageSaved(presenter.threadId ?: return, presenter.currentPage)
        showMessage(getString(R.string.savedpage_saved_message))
    }
    override fun showUnsubscribeButton() {}
    override fun showConfirm() {}
    override fun dismissDialog() {}
    override fun showNoPosts() {}
    /**
     * A post's edit menu (the page's bridge names the post): the thread's opening post opens the
     * thread's edit form, any other post the post's edit form; an edit that is saved shows the
     * page again.
     */
    override fun showPostEditor(position: Int, postId: String, isFirstPost: Boolean) {
        val presenter = presenter ?: return
        val post = presenter.findPost(postId) ?: return
        val thread = presenter.currentThread ?: return
        val info = SimpleThreadCategoryInfo(thread.category?.id, 0, thread.category?.name, null, null,
            thread.threadId, thread.threadType)
        val intent = if (isFirstPost) {
            EditPostActivity.createThreadIntent(requireContext(), thread, post, info, false)
        } else {
            EditPostActivity.createPostIntent(requireContext(), null, post, info)
        }
        startActivityForResult(intent, REQUEST_EDIT_POST)
    }

    /** The page's edit button: the thread's opening post (the first on page 1) opens the thread's edit form. */
    fun editThread() {
        val presenter = presenter ?: return
        val firstPost = presenter.pagePosts.firstOrNull()
        if (presenter.currentPage == 1 && firstPost != null) showPostEditor(0, firstPost.id, true)
    }

    /** The page's quote button: the posts picked on the page go, quoted, into the bottom bar's reply draft. */
    fun quotePickedPosts() {
        val presenter = presenter ?: return
        val quotedPosts = presenter.postUsers.keys.mapNotNull { presenter.findPost(it) }
        if (quotedPosts.isNotEmpty()) host?.addToQuickReply(PostQuoteFormatter.formatQuotes(quotedPosts))
    }

    /**
     * The bottom bar's advanced reply: the reply form (CreatePostActivity) with the bar's draft and
     * the posts picked for quoting; a sent reply clears the bar and shows the page that holds it.
     */
    fun openReplyForm(quickReplyText: String) {
        val presenter = presenter ?: return
        val thread = presenter.currentThread ?: return
        val info = SimpleThreadCategoryInfo(thread.category?.id, 0, thread.category?.name, null, null,
            thread.threadId, thread.threadType)
        val quotedPosts = presenter.postUsers.keys.mapNotNull { presenter.findPost(it) }
        startActivityForResult(CreatePostActivity.newIntent(info, quotedPosts, quickReplyText, thread.author?.id ?: "",
            null, false, requireContext(), EditorSource.FROM_THREAD_DETAIL), REQUEST_REPLY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_EDIT_POST && resultCode == android.app.Activity.RESULT_OK) {
            presenter?.let { it.loadPage(it.currentPage) }
        }
        if (requestCode == REQUEST_REPLY && resultCode == android.app.Activity.RESULT_OK) {
            host?.clearQuickReply()
            presenter?.let { it.loadPage(it.replyPage) }
        }
    }

    private companion object {
        const val REQUEST_EDIT_POST = 1170
        const val REQUEST_REPLY = 1171
        const val JS_INTERFACE = "jsInterface"
    }

    /**
     * What the page's script asks for through JsObject: a poster's profile, a post's pictures, its
     * edit, report and reply menus, quoting, the thread's poll, tags and tag suggestion, communities, links
     * and similar threads.
     * Its share button shares the thread. The other calls (feedback, moderation, pinning,
     * notifications, reputation measures) wait, as the view callbacks above do.
     */
    private inner class PageBridge : ThreadDetailView {
        private fun postPosition(postId: String): Int = presenter?.pagePosts?.indexOfFirst { it.id == postId } ?: -1

        override fun openUserProfile(userId: String) { navigator?.openUserProfile(userId) }
        override fun onTagSelected(tag: String) { navigator?.openSearch(tag) }
        override fun openCommunityPage(communityId: String) { navigator?.openCategory(communityId) }
        override fun onUrlClicked(url: String) { navigator?.openUrl(url) }
        override fun openThreadWithTitle(threadId: String, threadTitle: String) {
            navigator?.openThread(0, threadId, threadTitle, ElbeliaSectionReferrer.ThreadDetail.INSTANCE, false)
        }

        /** The thread's opening post is the first post of its first page. */
        override fun showPostEditor(postId: String) {
            val position = postPosition(postId)
            if (position < 0) return
            showPostEditor(position, postId, presenter?.currentPage == 1 && position == 0)
        }

        override fun showReportDialog(postId: String) {
            showReportDialog(postPosition(postId), postId, false)
        }

        /** Replying to a post puts the post, quoted, into the bottom bar's reply draft. */
        override fun openPostComment(rootId: String, postNumber: String) {
            val post = presenter?.findPost(rootId) ?: return
            host?.addToQuickReply(PostQuoteFormatter.formatQuotes(listOf(post)))
        }

        /** A picture in a post opens zoomed over the page. */
        override fun openImage(imageUrl: String) {
            val zoomDialogs: ImageZoomDialogFragment.Companion = ImageZoomDialogFragment.Companion
            childFragmentManager.beginTransaction()
                .add(zoomDialogs.newInstance(imageUrl), "FRAGMENT_TAG_ZOOM_IMAGE_DIALOG")
                .commitAllowingStateLoss()
        }

        override fun showQuoteReply(postId: String) { presenter?.addPostUser(postId) }
        override fun removeQuotedPost(postId: String) { presenter?.removePostUser(postId) }

        override fun openVotePoll() {
            val thread = presenter?.currentThread ?: return
            startActivity(PollIntents.createVotePollIntent(requireContext(), thread.category?.id ?: "",
                thread.category?.name ?: "", thread.threadId, thread.title ?: ""))
        }

        override fun openViewPoll() {
            val thread = presenter?.currentThread ?: return
            navigator?.openThreadInCategory(thread.category?.id ?: "", thread.threadId)
        }

        override fun disableRefresh() {}
        override fun enableRefresh() {}
        override fun finishScreen() {}
        override fun hideLoading() {}
        override fun onAuthRequired() {}
        override fun onPostLiked(postId: String) {}
        override fun onRefreshStarted() {}
        override fun onScrollToTop() {}
        override fun openThread(threadId: String) {}
        override fun refreshPosts() {}
        override fun setCurrentPage(page: Int) {}
        override fun showAdPosition(position: Int, page: Int, index: Int, totalCount: Int) {}
        override fun showBookmarkState() {}
        override fun showCategoryName(categoryName: String) {}
        override fun showCommunityDetail(communityId: String) {}
        override fun showCommunityError(message: String) {}
        override fun showComment(comment: String) {}
        override fun showCommentError(message: String) {}
        override fun showDeleteConfirm() {}
        override fun showEmptyPosts() {}
        override fun showEmptyState() {}
        override fun showFab() {}
        override fun showKeyboard() {}
        override fun showMoreOptions() {}
        override fun showNoConnection() {}
        override fun showPagination(currentPage: Int, firstPage: Int, lastPage: Int, pageCount: Int) {}
        override fun showPostDeleted(postId: String) {}
        override fun showPostHidden(postId: String) {}
        override fun showPostInfo(postId: String) {}
        /** JsObject's suggest-tag call: the page's suggest-edit control opens the thread's tag suggestion. */
        override fun showProgress() {
            val thread = presenter?.currentThread ?: return
            startActivity(TagSuggestionActivity.createIntent(requireContext(), thread.category?.id ?: "", thread.threadId,
                thread.tagCollection?.tags ?: emptyList()))
        }
        override fun showRetry() {}
        override fun showSearchResult(query: String) {}
        /** The page's share button shares the thread as the page's FAB menu does. */
        override fun showShareSheet() { host?.onShareButtonClicked() }
        override fun showSnackbar(message: String) {}
        override fun showThreadError(message: String) {}
        override fun showTagList(tag: String) {}
        override fun showThreadTitle(title: String) {}
        override fun showToast(message: String) {}
        override fun shareThread(threadId: String, threadTitle: String) {}
        override fun showUserAction(userId: String, action: String) {}
        override fun showUserMention(postId: String, user: User) {}
        override fun showVoteResult(message: String) {}
        override fun applySort(sortParam: SortParam) {}
    }
    override fun updateSubscription(subscribed: Boolean?) {}
    override fun showSubscribeButton() {}
    override fun showPostPage(postId: String, page: Int, highlight: Boolean) {
        presenter?.loadPage(page)
    }
    override fun setBookmarkVisible(visible: Boolean) {}
    override fun setPollVisible(visible: Boolean) {}
    override fun showEmptyPosts() {}
    override fun showPostsLoaded() {}
    override fun showFavoriteState(favorited: Boolean) {}
    override fun setLoadingVisible(visible: Boolean) {
        host?.showReplySending(visible)
    }
    override fun hideKeyboard() {
        host?.clearQuickReply()
    }
    override fun scrollToPost(position: Int) {}
    override fun showThreadPage(callback: ConfirmCallback) {}
    override fun showUserProfile(userId: String, username: String) {}
    override fun showPostFailed() {}
}
