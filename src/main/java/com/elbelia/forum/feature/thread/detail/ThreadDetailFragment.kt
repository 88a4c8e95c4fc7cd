package com.elbelia.forum.feature.thread.detail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.Unbinder
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.feature.editpost.EditPostActivity
import com.elbelia.forum.feature.report.ReportActivity
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.SimpleThreadCategoryInfo
import com.elbelia.forum.model.SimpleThreadInfo
import com.elbelia.forum.model.User
import com.elbelia.forum.feature.createpost.CreatePostActivity
import com.elbelia.android.editor.EditorActivity
import com.elbelia.android.editor.EditorSource
import com.elbelia.forum.model.param.SortParam
import com.elbelia.forum.ui.widget.ObservableWebView
import com.elbelia.forum.feature.thread.detail.tagsuggestion.TagSuggestionActivity
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity
import com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ConfirmCallback
import unnamed.CustomError
import unnamed.ImageZoomDialogFragment
import unnamed.PollIntents
import unnamed.PostQuoteFormatter
import unnamed.ThreadDetailNavigator
import unnamed.PostVoteInfo
import unnamed.ReportType
import unnamed.ThreadDetailRenderer
import unnamed.LocaleProvider
import unnamed.AppInfo
import unnamed.VoteResponse

/**
 * The thread page that ThreadDetailActivity hosts (its views come from ThreadDetailFragment_ViewBinding:
 * a swipe-to-refresh container around the web view). Its presenter (ThreadPagePresenter) loads
 * the thread a page at a time; each page is written as HTML by ThreadDetailRenderer (over
 * ThreadDetailHtml's parts) and shown in the web view. The bottom bar's quick reply (ThreadDetailActivity) is sent by the presenter; the
 * page that holds the reply is shown once the server has it. The page's script reaches the screen
 * through its bridge, JsObject (registered on the web view as "jsInterface"), whose listener is
 * PageBridge below. The toolbar's subscribe or unsubscribe item follows the thread's subscription.
 */
class ThreadDetailFragment : BaseFragment(), ThreadPageView {

    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    @JvmField
    var webView: ObservableWebView? = null

    @JvmField
    @Inject
    var presenter: ThreadPagePresenter? = null

    /** The reader's locale (the posts' dates) and the environment (profile links) that the page is written with. */
    @JvmField
    @Inject
    var localizationProvider: LocaleProvider? = null

    @JvmField
    @Inject
    var environment: AppInfo? = null

    private var unbinder: Unbinder? = null

    private var jsObject: JsObject? = null

    /** Whether the reader subscribes to the thread, once the thread is loaded. */
    private var subscribed: Boolean? = null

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
        requireActivity().addMenuProvider(SubscriptionMenu(), viewLifecycleOwner)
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

    /** Runs a function of the page's script (thread_detail.js) with the given arguments. */
    private fun callPage(function: String, vararg args: Any) {
        val arguments = args.joinToString(", ") { if (it is String) "'" + it.replace("\\", "\\\\").replace("'", "\\'") + "'" else it.toString() }
        webView?.evaluateJavascript("ThreadDetail.$function($arguments);", null)
    }

    override fun refreshPostList() {
        val presenter = presenter ?: return
        val html = ThreadDetailRenderer(requireContext(), presenter, localizationProvider!!, environment!!).buildHtmlPage()
        webView?.loadDataWithBaseURL(presenter.baseUrl, html, "text/html", "UTF-8", null)
        webView?.scrollTo(0, 0)
        activity?.invalidateOptionsMenu()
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

    override fun showLoading() {
        swipeRefreshLayout?.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout?.isRefreshing = false
    }

    /** An ignored poster: the screen says so; updateUserIgnored shows the page again without them. */
    override fun onUserIgnored(user: User) {
        showMessage(getString(R.string.ignore_success_message, user.username))
    }

    override fun updateUserIgnored(user: User) {
        presenter?.let { it.loadPage(it.currentPage) }
    }

    /** A link that is no picture: the screen says it cannot open it here. */
    override fun showLinkError(link: String) {
        showErrorMessage(getString(R.string.thread_detail_unsupported_link_error))
    }

    override fun showLinkLoading() {
        showLoading()
    }

    override fun openExternalLink(url: String) {
        navigator?.openUrl(url)
    }

    /** The post that a link names opens at its own page of the thread. */
    override fun openRootPost(link: String, postId: String?) {
        navigator?.openUrl(link)
    }

    override fun showNotLoggedIn() {
        navigator?.openLogin()
    }

    /** A vote's counts on the page: the new total at once, then the server's vote and total. */
    override fun showUpvoteCount(postId: String, newTotal: String) = callPage("setTotalVote", postId, newTotal)
    override fun showDownvoteCount(postId: String, newTotal: String) = callPage("setTotalVote", postId, newTotal)
    override fun updateVoteDisplay(postId: String, voteType: Int, totalVote: String) = callPage("setVote", postId, voteType, totalVote)
    override fun showVotePending(postId: String) = callPage("setVotePending", postId, true)
    /** The post's vote settled (taken or rolled back): the page is written again with it. */
    override fun refreshPostItem(postId: String) = refreshPostList()
    override fun setVoteEnabled(enabled: Boolean) = callPage("setVoteEnabled", enabled)

    /** The server took the vote (a reputation given) or withdrew it. */
    override fun showVoteOk() { showMessage(getString(R.string.thread_detail_reputation_give_message)) }
    override fun showVoteRemoved() { showMessage(getString(R.string.thread_detail_reputation_undo_message)) }

    /** The vote's poster, thread and community, for the vote's measure: the app sends none. */
    override fun showVoted(response: VoteResponse, downvote: PostVoteInfo) {}
    override fun showUnvoted(response: VoteResponse, upvote: PostVoteInfo) {}

    /** Moderation shows the page again with the posts' new states. */
    override fun showPostApproved(post: Post) = refreshPostList()
    override fun onPostUndeleted(post: Post) = refreshPostList()
    override fun onPostsApprovalUpdated() = reloadPage()
    override fun onPostsApproved() = reloadPage()
    override fun onPostsUndeleted() = reloadPage()
    override fun onPostsUnapproved() = reloadPage()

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

    /** Mention search (the presenter's loadMentions) shows its progress and its failure's retry. */
    override fun showMentionListLoading() = showLoading()
    override fun hideMentionListLoading() = hideLoading()
    override fun showMentionLoading() = showLoading()
    override fun hideMentionLoading() = hideLoading()
    override fun showRetry() {
        val presenter = presenter ?: return
        com.google.android.material.snackbar.Snackbar.make(requireView(), R.string.general_error_message,
            com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
            .setAction(R.string.event_checkin_scanner_retry) { presenter.loadPage(presenter.currentPage) }.show()
    }

    /** A vote of a reader who is no member of the thread's community asks them to join it first. */
    override fun showCommunityPrompt(category: Category) {}
    override fun showCommunityJoinPrompt(category: Category, joinCommunityConfirmed: () -> Unit) {
        val presenter = presenter ?: return
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setMessage(R.string.message_threaddetail_invitation_joincommunity)
            .setPositiveButton(R.string.button_join) { _, _ -> presenter.joinCommunity(category, joinCommunityConfirmed) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
    override fun showCommunityJoined(category: Category) {
        showMessage(getString(R.string.community_join_successmessage, category.name))
    }
    override fun showCommunityError(message: String) = showErrorMessage(message)
    override fun showCustomError(customError: CustomError) = showErrorMessage(customError.message)
    override fun showPostLoadError() = showErrorMessage(getString(R.string.general_error_message))

    private fun reloadPage() {
        presenter?.let { it.loadPage(it.currentPage) }
    }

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
    /** A subscription the server took: the toolbar shows the other item, and the screen says so. */
    override fun setSubscribed(subscribed: Boolean) {
        updateSubscription(subscribed)
        showMessage(getString(if (subscribed) R.string.subscribe_thread_success else R.string.unsubscribe_thread_success))
    }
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
    /** A post's copy-URL menu: the thread's URL goes to the clipboard. */
    override fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(android.content.ClipboardManager::class.java)
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text))
        showMessage(getString(R.string.image_zoom_message_urlcopied))
    }
    override fun showShareSheet() {}
    /** The thread's link, as its copy-link and share give it: its short URL, else its address on the forum. */
    fun threadLink(thread: unnamed.ForumThread): String = thread.shortUrl ?: THREAD_URL + thread.threadId
    /** A page saved from the page's save button: the saved-page list hears of it, and a message shows. */
    override fun showSaveSuccess() {
        val presenter = presenter ?: return
        host?.onPageSaved(presenter.threadId ?: return, presenter.currentPage)
        showMessage(getString(R.string.savedpage_saved_message))
    }
    override fun showUnsubscribeButton() = updateSubscription(true)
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
     * The bottom bar's advanced reply: the reply form with the bar's draft and the posts picked for quoting, the web
     * editor (EditorActivity) while User options' New editor is on, else CreatePostActivity; a sent reply clears the
     * bar and shows the page that holds it.
     */
    fun openReplyForm(quickReplyText: String) {
        val presenter = presenter ?: return
        val thread = presenter.currentThread ?: return
        val info = SimpleThreadCategoryInfo(thread.category?.id, 0, thread.category?.name, null, null,
            thread.threadId, thread.threadType)
        val quotedPosts = presenter.postUsers.keys.mapNotNull { presenter.findPost(it) }
        val starter = thread.author?.id ?: ""
        val editors: EditorActivity.Companion = EditorActivity.Companion
        startActivityForResult(if (presenter.isNewEditor) editors.newIntent(info, quotedPosts, quickReplyText, starter,
            null, false, requireContext(), EditorSource.FROM_THREAD_DETAIL) else CreatePostActivity.newIntent(info, quotedPosts,
            quickReplyText, starter, null, false, requireContext(), EditorSource.FROM_THREAD_DETAIL), REQUEST_REPLY)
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
        /** A thread's web address when its answer carries no short URL (UriRouter's /thread/ route; the host a guess). */
        const val THREAD_URL = "https://www.forum.example/thread/"
    }

    /**
     * What the page's script asks for through JsObject: a poster's profile, a post's pictures, its
     * edit, report, block and reply menus, quoting, the thread's poll, tags and tag suggestion, communities, links
     * and similar threads.
     * Its share button shares the thread; votes, post notifications, pinning and moderation go
     * through the presenter. Feedback and reputation measures do nothing here.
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
        /** JsObject's copy-link call: the thread's URL is copied. */
        override fun hideLoading() {
            val thread = presenter?.currentThread ?: return
            copyToClipboard(threadLink(thread))
        }
        /** JsObject's next-page call. */
        override fun onAuthRequired() { presenter?.loadNextPage() }
        /** JsObject's positive reputation (the post's cendol): an upvote. */
        override fun onPostLiked(postId: String) { vote(postId, true) }
        /** JsObject's moderation mode: the page is written with a moderator's check boxes. */
        override fun onRefreshStarted() { presenter?.moderate(true) }
        /** JsObject's cancel of moderation: the checked posts are let go. */
        override fun onScrollToTop() { presenter?.moderate(false) }
        override fun openThread(threadId: String) {}
        override fun refreshPosts() {}
        override fun setCurrentPage(page: Int) {}
        override fun showAdPosition(position: Int, page: Int, index: Int, totalCount: Int) {}
        override fun showBookmarkState() {}
        /** JsObject's moderation check box unchecked. */
        override fun showCategoryName(categoryName: String) { presenter?.removePostUser(categoryName) }
        /** JsObject's approve of a post waiting for a moderator. */
        override fun showCommunityDetail(communityId: String) { presenter?.approvePost(communityId) }
        override fun showCommunityError(message: String) {}
        /**
         * JsObject's play control (the video block's, with the thread's id): the thread's video opens in
         * the player, as a video thread's row opens it, by the video's id (its URL's last part).
         */
        override fun showComment(comment: String) {
            val url = presenter?.currentThread?.mediaVideo?.url ?: return
            startActivity(YoutubePlayerActivity.newIntent(requireContext(), url.substringAfterLast("/").substringBefore("?")))
        }
        /** JsObject's post notifications off. */
        override fun showCommentError(message: String) { presenter?.turnOffPostNotification(message) }
        override fun showDeleteConfirm() {}
        override fun showEmptyPosts() {}
        override fun showEmptyState() {}
        override fun showFab() {}
        /** JsObject's previous-page call. */
        override fun showKeyboard() { presenter?.loadPreviousPage() }
        override fun showMoreOptions() {}
        override fun showNoConnection() {}
        override fun showPagination(currentPage: Int, firstPage: Int, lastPage: Int, pageCount: Int) {}
        /** JsObject's block-user menu (the post's poster): the block form for them in the thread's community. */
        override fun showPostDeleted(userId: String) {
            val presenter = presenter ?: return
            val category = presenter.currentThread?.category ?: return
            val poster = (presenter.pagePosts + presenter.pinnedPosts.orEmpty()).firstOrNull { it.poster?.id == userId }?.poster ?: return
            startActivity(BlockUserFormActivity.createIntent(requireContext(), SimpleCategory(category), listOf(poster)))
        }
        /** JsObject's undelete of a deleted post. */
        override fun showPostHidden(postId: String) { presenter?.undeletePost(postId) }
        /** JsObject's moderation check box checked: the post is picked. */
        override fun showPostInfo(postId: String) { presenter?.addPostUser(postId) }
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
        /** JsObject's unpin menu. */
        override fun showSnackbar(message: String) { presenter?.pinPost(message, false) }
        /** JsObject's negative reputation (the post's bata): a downvote. */
        override fun showThreadError(message: String) { vote(message, false) }
        override fun showTagList(tag: String) {}
        /** JsObject's post notifications on. */
        override fun showThreadTitle(title: String) { presenter?.turnOnPostNotification(title) }
        /** JsObject's pin menu. */
        override fun showToast(message: String) { presenter?.pinPost(message, true) }
        override fun shareThread(threadId: String, threadTitle: String) {}
        /** JsObject's see-replies call (the post, its poster): the post's replies open on their own page. */
        override fun showUserAction(userId: String, action: String) {
            startActivity(FullPageNestedCommentActivity.factory.newIntent(requireContext(), userId, ElbeliaSectionReferrer.ThreadDetail.INSTANCE))
        }
        /** JsObject's ignore-user menu: the post's poster is ignored. */
        override fun showUserMention(postId: String, user: User) { presenter?.ignoreUser(user) }
        override fun showVoteResult(message: String) {}
        override fun applySort(sortParam: SortParam) { presenter?.applySort(sortParam) }

        /** A vote needs a signed-in reader; the presenter sends it. */
        private fun vote(postId: String, up: Boolean) {
            val presenter = presenter ?: return
            if (!presenter.sessionService.isLoggedIn()) return showNotLoggedIn()
            if (up) presenter.upvotePost(postId) else presenter.downvotePost(postId)
        }
    }
    /** The thread's subscription state: the toolbar shows subscribe or unsubscribe (neither while it is unknown). */
    override fun updateSubscription(subscribed: Boolean?) {
        this.subscribed = subscribed
        activity?.invalidateOptionsMenu()
    }
    override fun showSubscribeButton() = updateSubscription(false)

    /**
     * The toolbar's subscribe and unsubscribe items (the ids of the thread menus' items), and in moderation mode,
     * once posts are checked, approve, unapprove, delete and undelete (the thread list's moderation items); the presenter sends them.
     */
    private inner class SubscriptionMenu : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menu.add(Menu.NONE, R.id.menu_subscribe, Menu.NONE, R.string.subscribeThread)
            menu.add(Menu.NONE, R.id.menu_unsubscribe, Menu.NONE, R.string.label_unsubscribe)
            menu.add(Menu.NONE, R.id.menu_approve, Menu.NONE, R.string.general_label_approve)
            menu.add(Menu.NONE, R.id.menu_unapprove, Menu.NONE, R.string.label_unapprove)
            menu.add(Menu.NONE, R.id.menu_delete, Menu.NONE, R.string.label_delete)
            menu.add(Menu.NONE, R.id.menu_undelete, Menu.NONE, R.string.label_undelete)
        }

        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.menu_subscribe)?.isVisible = subscribed == false
            menu.findItem(R.id.menu_unsubscribe)?.isVisible = subscribed == true
            val moderating = presenter?.let { it.isModerationMode && it.postUsers.isNotEmpty() } ?: false
            for (id in intArrayOf(R.id.menu_approve, R.id.menu_unapprove, R.id.menu_delete, R.id.menu_undelete)) {
                menu.findItem(id)?.isVisible = moderating
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            val presenter = presenter ?: return false
            when (menuItem.itemId) {
                R.id.menu_approve -> presenter.approvePosts()
                R.id.menu_unapprove -> presenter.unapprovePosts()
                R.id.menu_delete -> presenter.deletePosts()
                R.id.menu_undelete -> presenter.undeletePosts()
                R.id.menu_subscribe, R.id.menu_unsubscribe -> presenter.subscribe(menuItem.itemId == R.id.menu_subscribe)
                else -> return false
            }
            return true
        }
    }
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
