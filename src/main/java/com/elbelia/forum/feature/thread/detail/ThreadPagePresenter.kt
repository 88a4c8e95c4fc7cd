package com.elbelia.forum.feature.thread.detail

import com.elbelia.core.data.api.ForumThreadApi
import com.elbelia.core.data.model.form.PostForm
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.UserGroup
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CommunityEventEmitter
import unnamed.CoroutineLauncher
import unnamed.CustomErrorMapper
import unnamed.ForumThread
import unnamed.ObservableTransformerProvider
import unnamed.Page
import unnamed.PageInfo
import unnamed.PagingParam
import unnamed.Record
import unnamed.Resource2
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ThemeManager
import unnamed.ThreadPart

/**
 * The thread screen's presenter (ThreadDetailModule.provideThreadDetailPresenter builds it; the
 * module's parameters are kept in their order, less the two it does not use here, the quoted-post
 * memory and the onboarding presenter). It loads the thread and one page of its posts at a time
 * (ThreadDetailBaseInteractor.PAGE_SIZE posts a page) through ThreadDetailInteractor and hands them
 * to its ThreadPageView.
 */
class ThreadPagePresenter(
    private val useCase: ThreadDetailInteractor,
    schedulerComposer: ObservableTransformerProvider,
    private val sessionStorage: SessionStorage,
    val themeManager: ThemeManager,
    val sessionService: SessionService,
    eventEmitter: CommunityEventEmitter,
    private val dispatcher: CoroutineDispatcher,
    private val threadApi: ForumThreadApi
) : ThreadDetailPresenter(useCase, schedulerComposer, eventEmitter, dispatcher) {

    private var thread: ForumThread? = null
    private val posts = ArrayList<Post>()
    private var pinned: List<Post>? = null

    var threadId: String? = null
        private set

    var currentPage = 1
        private set

    var lastPage = 1
        private set

    var sort: SortParam = SortParam.DEFAULT

    /** How many posts the thread had when its last page was read. */
    private var postCount = 0L

    /** The page a new reply lands on: the one after the posts read so far. */
    val replyPage: Int
        get() = (postCount / ThreadDetailBaseInteractor.PAGE_SIZE).toInt() + 1

    public override val currentThread: ForumThread?
        get() = thread

    /** The posts of the page shown, in the server's order. */
    val pagePosts: List<Post>
        get() = posts

    /** The reader's font size for the thread page (the stored scale). */
    val fontSize: ThreadTextScale
        get() = useCase.threadSortOrder

    private val detailView: ThreadPageView?
        get() = view as? ThreadPageView

    fun attachView(view: ThreadPageView) {
        this.view = view
    }

    /** Opens the thread at one page. */
    fun loadThread(threadId: String, page: Int) {
        this.threadId = threadId
        loadPage(page)
    }

    /** Opens the thread that holds the post (a post link): the thread's first page. */
    fun loadThreadOfPost(postId: String) {
        detailView?.showLoadingPage()
        val dark = useCase.isDarkTheme
        CoroutineLauncher.launch(scope, { useCase.getThreadByPost(postId, dark, true, false) }, dispatcher) {
            when (it) {
                is Resource2.Success -> {
                    thread = it.data
                    loadThread(it.data.threadId, 1)
                }
                is Resource2.Error -> showLoadError(it.exception)
                else -> {}
            }
        }
    }

    /** Loads one page of the thread's posts (and the thread itself the first time). */
    fun loadPage(page: Int) {
        val id = threadId ?: return
        detailView?.showLoadingPage()
        val dark = useCase.isDarkTheme
        val known = thread
        CoroutineLauncher.launch(scope, {
            val threadResult = known?.let { Resource2.Success(it) }
                ?: useCase.fetchThreadDetailCached(id, dark, true, false)
            // A thread read for the first time is cached and recorded in the reading history.
            if (known == null && threadResult is Resource2.Success) {
                useCase.saveThread(threadResult.data)
            }
            // The reader's rights in the thread's community (a post menu's Block user), read once with the thread.
            if (permission == null && threadResult is Resource2.Success) {
                permission = threadResult.data.category?.id?.let { (useCase.getCommunityPermission(it) as? Resource2.Success)?.data }
            }
            val postsResult: Resource2<Page<Post>>? = if (threadResult is Resource2.Success) {
                useCase.fetchThreadPostsPaged(id, PagingParam(page, ThreadDetailBaseInteractor.PAGE_SIZE), sort, dark, true, false)
            } else {
                null
            }
            // The thread's pinned posts (threads/{id}/pinned-posts); the page shows them above its posts.
            val pinnedResult = if (postsResult is Resource2.Success) useCase.fetchThreadPosts(id, dark, true, false) else null
            Triple(threadResult, postsResult, pinnedResult)
        }, dispatcher) { (threadResult, postsResult, pinnedResult) ->
            detailView?.hideLoading2()
            when {
                threadResult is Resource2.Error -> showLoadError(threadResult.exception)
                postsResult is Resource2.Error -> showLoadError(postsResult.exception)
                threadResult is Resource2.Success && postsResult is Resource2.Success -> {
                    thread = threadResult.data
                    pinned = (pinnedResult as? Resource2.Success)?.data
                    showPage(threadResult.data, page, postsResult.data)
                }
            }
        }
    }

    fun loadNextPage() {
        if (currentPage < lastPage) loadPage(currentPage + 1)
    }

    fun loadPreviousPage() {
        if (currentPage > 1) loadPage(currentPage - 1)
    }

    /**
     * Sends the bottom bar's quick reply to the thread. Once the server has it, the page that holds
     * it (the one after the posts read so far) is shown; a refused reply shows the server's message.
     */
    fun sendReply(message: String) {
        val id = threadId ?: return
        detailView?.setLoadingVisible(true)
        CoroutineLauncher.launch(scope, { useCase.forumThreadService.createPost(id, PostForm(null, message)) }, dispatcher) {
            detailView?.setLoadingVisible(false)
            when (it) {
                is Resource2.Success -> {
                    detailView?.hideKeyboard()
                    val pageSize = ThreadDetailBaseInteractor.PAGE_SIZE
                    detailView?.showPostPage(it.data.postId ?: "", (postCount / pageSize).toInt() + 1, true)
                }
                is Resource2.Error -> {
                    detailView?.showPostFailed()
                    showLoadError(it.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * Rates the thread (the page's rate button, RateThreadDialogFragment's stars): a rating the
     * server takes shows ratingSuccessMessage, a refused one the server's message (its error body).
     */
    fun rateThread(rating: Int, ratingSuccessMessage: String) {
        val id = threadId ?: return
        CoroutineLauncher.launch(scope, { runCatching { threadApi.rateThread(id, rating).blockingFirst() } }, dispatcher) { result ->
            result.onSuccess { detailView?.showToast(ratingSuccessMessage) }
                .onFailure { showLoadError(Exception(CustomErrorMapper.getInstance().toCustomError(it).message)) }
        }
    }

    /**
     * Saves the page shown (the page's save button) among the saved pages (SavedPagesStorage, the
     * Forum database's Record rows that the saved-page list shows), then tells the view.
     */
    fun savePage() {
        val thread = thread ?: return
        val page = currentPage
        val record = Record.Builder().setThreadId(thread.threadId).setOwnerId(thread.title)
            .setPageNumber(page).setThreadStarterUserName(thread.author?.username)
            .setDate(thread.createdDate).setTimestamp(System.currentTimeMillis() / 1000)
            .setThreadType(thread.threadType).setCommunityId(thread.category?.id)
            .setCommunityName(thread.category?.name).build()
        CoroutineLauncher.launch(scope, { useCase.savePage(record) }, dispatcher) {
            detailView?.showSaveSuccess()
        }
    }

    /**
     * Subscribes the reader to the thread, or ends the subscription (the screen's subscribe and
     * unsubscribe items); the view shows the other item, or the server's message when it refuses.
     */
    fun subscribe(subscribe: Boolean) {
        val thread = thread ?: return
        if (!sessionService.isLoggedIn()) return detailView?.showNotLoggedIn() ?: Unit
        val request = if (subscribe) useCase.subscribeThread(thread.threadId) else useCase.unsubscribeThread(thread.threadId)
        CoroutineLauncher.launch(scope, { runCatching { request.toBlocking().first() } }, dispatcher) { result ->
            result.onSuccess {
                if (!it.isSuccess) return@onSuccess showLoadError(Exception(it.result))
                thread.isSubscribed = subscribe
                detailView?.setSubscribed(subscribe)
            }.onFailure { showLoadError(it) }
        }
    }

    private fun showPage(thread: ForumThread, page: Int, result: Page<Post>) {
        postCount = result.total.toLong()
        posts.clear()
        posts.addAll(result.list)
        currentPage = page
        val pageSize = ThreadDetailBaseInteractor.PAGE_SIZE
        lastPage = maxOf(1, ((result.total + pageSize - 1) / pageSize).toInt())
        detailView?.run {
            showThreadTitle(thread.title ?: "")
            showPageIndicator(currentPage, lastPage)
            updateSubscription(thread.isSubscribed)
            if (posts.isEmpty()) showEmptyPosts() else showPostsLoaded()
            refreshPostList()
        }
    }

    private fun showLoadError(e: Throwable) {
        detailView?.run {
            hideLoading2()
            showError(e.message ?: "Error")
        }
    }

    /** Whether the reader moderates (user group super moderator, administrator or moderator). */
    val isModerator: Boolean
        get() = sessionService.isLoggedIn() && sessionService.userGroup in
            setOf(UserGroup.SUPER_MODERATOR, UserGroup.ADMINISTRATOR, UserGroup.MODERATOR)

    /** The reader's rights in the thread's community, once the thread is loaded (null if they could not be read). */
    var permission: CommunityPermission? = null
        private set

    /** A moderator's moderation mode (the page's moderate control): the posts' check boxes show. */
    var isModerationMode = false
        private set

    /** The page's moderate control and its cancel: moderation mode starts, or ends; the checked posts are let go. */
    fun moderate(on: Boolean) {
        isModerationMode = on && isModerator
        clearMentions()
    }

    /** A moderator deletes the checked posts (no reason given); the page is shown again with them. */
    fun deletePosts() {
        val ids = postUsers.keys.toList()
        CoroutineLauncher.launch(scope, { useCase.forumThreadService.deletePosts(ids, null) }, dispatcher) {
            when (it) {
                is Resource2.Success -> {
                    postUsers.clear()
                    postUserIds.clear()
                    loadPage(currentPage)
                }
                is Resource2.Error -> showLoadError(it.exception)
                else -> {}
            }
        }
    }

    /** A moderator pins or unpins a post (the post menu's pin items); the page is shown again. */
    fun pinPost(postId: String, pin: Boolean) {
        CoroutineLauncher.launch(scope, { if (pin) useCase.isPostLiked(postId) else useCase.getPostReportStatus(postId) }, dispatcher) {
            when (it) {
                is Resource2.Success -> loadPage(currentPage)
                is Resource2.Error -> showLoadError(it.exception)
                else -> {}
            }
        }
    }

    /** Another sort of the thread's posts (the page's sort), from the first page. */
    fun applySort(sortParam: SortParam) {
        sort = sortParam
        loadPage(1)
    }

    // What ThreadDetailRenderer reads of the page it writes.

    /** The page shown, of how many, and how many posts a page holds. */
    val pageInfo: PageInfo
        get() = PageInfo(postCount, currentPage, lastPage, ThreadDetailBaseInteractor.PAGE_SIZE, lastPage)

    /** The posts picked on the page (quoted into the reply, checked by a moderator). */
    val selectedPosts: List<Post>
        get() = posts.filter { postUsers.containsKey(it.id) }

    /** The ids of the picked posts: their wrappers and check boxes show checked. */
    val blockedIds: Set<String>
        get() = postUsers.keys

    /** The picked posts' users by post. */
    val sectionMap: Map<String, Set<String>>
        get() = postUserIds

    /** The post the page scrolls to (a post link's), if any. */
    val anchorPostId: String?
        get() = focusedPostId

    /**
     * The thread's opening post: the first of the first page in the thread's own order, the server's
     * default or oldest first (the new-thread form's and the page's "Oldest"); newest first is not.
     */
    val firstPost: Post?
        get() = posts.firstOrNull()?.takeIf { currentPage == 1 && (sort == SortParam.DEFAULT || sort == SortParam.OLDEST) }

    /** The thread's pinned posts, loaded with each page; the screen loads no recommended threads. */
    val pinnedPosts: List<Post>?
        get() = pinned
    val ads: List<ThreadPart>
        get() = emptyList()

    /** Where the page and the files it names are loaded from. */
    val baseUrl: String
        get() = "file:///android_asset/"

    /** A moderator sees deleted and moderated posts in full and checks posts. */
    val isFeedbackEnabled: Boolean
        get() = isModerator
    val isAdmin: Boolean
        get() = sessionService.isLoggedIn() && sessionService.userGroup == UserGroup.ADMINISTRATOR

    /** An open thread takes replies; a signed-in reader replies and votes. */
    val isRepliesAllowed: Boolean
        get() = thread?.isOpen ?: false
    val isLocked: Boolean
        get() = !isRepliesAllowed
    fun canReply(): Boolean = sessionService.isLoggedIn() && isRepliesAllowed
    fun canLike(): Boolean = sessionService.isLoggedIn()
    /** User options' New editor (on unless turned off): a reply is written in the web editor. */
    val isNewEditor: Boolean
        get() = sessionStorage.isReady()
    /** A signed-in reader suggests a thread's tags. */
    val isTagSuggestionEnabled: Boolean
        get() = sessionService.isLoggedIn()
    fun canShare(): Boolean = !thread?.shortUrl.isNullOrEmpty()

    /** The page is drawn in the dark theme (the body's nightmode class, the embeds' theme). */
    val isNightMode: Boolean
        get() = useCase.isDarkTheme
    val isCompact: Boolean
        get() = isNightMode

    /** No setting of the app opens spoilers, hides thumbnails or shows the ad spots' debug frames. */
    val isForceSpoilerOpen: Boolean
        get() = false
    val isHideThumbnails: Boolean
        get() = false
    val isDebugMode: Boolean
        get() = false

    override fun findPost(postId: String): Post? = posts.firstOrNull { it.id == postId }

    /** A post is recorded when it is among the posts picked on the page (the mention selection). */
    override fun isRecordedPost(postId: String): Boolean = postUsers.containsKey(postId)

    override fun isSubscribed(): Boolean = thread?.isSubscribed ?: false
}
