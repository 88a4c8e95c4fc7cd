/*
 * Loads the replies under one parent post of a forum thread, pages through them in both
 * directions, works out which usernames a reply should mention, and sends replies. refresh picks
 * the parent id and calls loadNestedComment, which replaces state, parentPost, the page counters
 * and the reply ids; loadMore and loadPrevious then fetch the pages after activePage and before
 * firstPage and splice them into state's list. One state2 field gates refresh, load-more and
 * load-previous, and each result branch sets it back to IDLE. Several getters use state!! or
 * parentPost, so they need a successful load first.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import com.elbelia.core.data.model.form.PostForm
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.feature.thread.detail.ThreadTextScale
import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Presenter for nested-comment drill-in threads.
 *
 * Owns paginated comment loading, mention management, and reply composition
 * for a single nested-comment thread page.
 */
class NestedCommentPresenter @Inject constructor(
    private val useCase: PostThreadViewModel,
    schedulerComposer: ObservableTransformerProvider,
    eventEmitter: CommunityEventEmitter,
    sessionStorage: SessionStorage,
    private val dispatcher: CoroutineDispatcher
) : ThreadDetailPresenter(useCase, schedulerComposer, eventEmitter, dispatcher), ThreadPostState {

    /**
     * Set only through attachView; while it is null every view?. callback below does nothing.
     */
    var view: PresenterView? = null
        private set

    /**
     * Stays null until the first successful nested load, and is then replaced whole on each later
     * refresh.
     */
    var state: ThreadDetailPage? = null

    override val posts: List<Post>
        get() = currentPosts()

    /**
     * Throws NullPointerException if read before the first successful load.
     */
    override val permission: CommunityPermission
        get() = state!!.permission

    override val selectedTags: Set<String>
        get() = postUsernames

    /**
     * Always false for nested-comment pages.
     */
    override fun isRecordedPost(postId: String): Boolean = false

    /**
     * Assigned on each successful nested load; findPost, loadMore and loadPrevious read it and
     * throw before that.
     */
    lateinit var parentPost: Post
    /**
     * Changed only by setRootId, so it always matches currentPid after a successful load; loadMore
     * refuses while it is blank.
     */
    var replyId: String? = null
        private set
    var threadId: String? = null

    var isOp: Boolean = false
    var isExpanded: Boolean = false
    /**
     * refresh(postId) moves this ahead of replyId until the new load succeeds and setRootId brings
     * them back together.
     */
    private var currentPid: String? = null // post whose nested comments are loaded
    override var isFavorite: Boolean = false
    lateinit var sortParam: SortParam
    /**
     * Only one load may run at a time: refresh, loadMore and loadPrevious each return early unless
     * this is IDLE.
     */
    private var state2 = LoadState.IDLE
    /**
     * Besides error text, this is given the last reply id before load-more, a fixed marker before
     * load-previous, the target id on refresh, and the new post id after a reply.
     */
    override var errorMessage: String? = null

    /**
     * Read once from sessionStorage.retryCount, on first use.
     */
    private val pageSize by lazy { sessionStorage.retryCount }
    /**
     * Lowest page loaded, while activePage is the highest; for example, a first load returning
     * page 3 sets both to 3, so load-previous asks for 2 and load-more asks for 4.
     */
    private var firstPage = 1

    // ── Mention helpers ──

    private fun collectMentionIds(postId: String): Set<String> {
        // Mentions are taken in text order, skipping the current user, and the cap is applied
        // before duplicates are removed: with limit 2, "a, a, b" yields only a, and a non-self
        // poster x is added after, giving {a, x}.
        val ids = mutableListOf<String>()
        val post = findPost(postId)
        val posterUsername = post.poster.username.toString()
        val limit = mentionLimit(posterUsername)
        post.content.text?.let { text ->
            // usernames inside [mention]...[/mention] tags, except the current user
            Regex("\\[mention\\](.*?)\\[\\/mention\\]", RegexOption.IGNORE_CASE).findAll(text).toList()
                .filter { it.groupValues[1] != useCase.username }
                .take(limit)
                .forEach { ids += it.groupValues[1] }
        }
        // The poster is added after take, so it never uses up one of the capped slots.
        if (posterUsername != useCase.username) ids += posterUsername
        return ids.toSet()
    }

    /**
     * Allows three tag mentions when the current user wrote the post, two otherwise.
     */
    private fun mentionLimit(posterUsername: String): Int =
        if (posterUsername == useCase.username) 3 else 2

    private fun currentPosts(): List<Post> = state?.list ?: emptyList()

    override fun findPost(postId: String): Post {
        // The parent is checked first because it is not part of the reply list; first throws
        // NoSuchElementException for an unknown id.
        return if (postId == parentPost.id) parentPost
        else currentPosts().first { it.id == postId }
    }

    // ── Loading ──

    private fun loadNestedComment(postId: String) {
        scope.launch {
            // flowOn moves the upstream work onto dispatcher, while collect runs in scope's
            // context.
            NestedCommentFlow(useCase, postId, pageSize, sortParam)
                .nestedCommentStream().flowOn(dispatcher)
                .collect { result ->
                    when (result) {
                        is Resource2.Success -> {
                            state = result.data
                            parentPost = result.data.post
                            // Keeps currentPid and replyId equal to the loaded parent, even if
                            // refresh was given a different id.
                            setRootId(parentPost.id)
                            firstPage = result.data.pageInfo.page
                            // A fresh load resets both ends of the page window to the single page
                            // returned.
                            activePage = result.data.pageInfo.page
                            if (isOp) selectPost(parentPost.id, parentPost.poster) else unselectPost(parentPost.id)
                            // Poster lookups are filled only once some mention entries already
                            // exist.
                            if (postUsers.isNotEmpty()) updateMentionUsers(result.data.list)

                            // Old replies are cleared before the root is redrawn, so no rows from
                            // an earlier parent remain.
                            view?.clearReplies()
                            view?.refreshRootPost(parentPost.id)
                            val page = state!!
                            // Records the thread's category and channel as the last visited
                            // community on every successful load.
                            useCase.saveLastVisitedCommunity(Category.create(
                                id = page.thread.category.id,
                                name = page.thread.category.name,
                                icon = page.thread.category.icon,
                                channelId = page.thread.channelId,
                                channelName = page.thread.channelName
                            ))
                            // Each branch below returns state2 to IDLE and stops the refresh
                            // spinner, so a failed load does not block later ones.
                            state2 = LoadState.IDLE
                            view?.setRefreshing(false)
                        }
                        is Resource2.Error -> {
                            state2 = LoadState.IDLE
                            view?.showError(result.exception.message ?: "Error")
                            view?.setRefreshing(false)
                        }
                        else -> {
                            state2 = LoadState.IDLE
                            view?.setRefreshing(false)
                        }
                    }
                }
        }
    }

    private fun updateMentionUsers(list: List<Post>) {
        // Fills in a poster only for ids already listed in postUsernames that have none yet;
        // existing entries are kept. The list view is refreshed even if nothing changed.
        list.forEach { item ->
            if (item.id in postUsernames && postUsers[item.id] == null) {
                postUsers[item.id] = item.poster
            }
        }
        view?.refreshPostList()
    }

    // ── Read/write helpers ──

    fun setRootId(value: String?) {
        // Both fields are written together so paging and reply targeting use the same parent.
        currentPid = value
        replyId = value
    }

    /**
     * Gives the display name when isLoading() reports true, otherwise "Guest".
     */
    val username: String get() = if (isLoading()) useCase.displayName else "Guest"

    // ── Paging ──

    private var activePage = 1

    /**
     * There is taken to be more while the last loaded page is below lastPage.
     * This throws if nothing has loaded, since state is null then.
     */
    override val hasMore: Boolean
        get() = activePage < state!!.pageInfo.lastPage

    fun loadMore() {
        // Refuses while another load runs, when no page is left, or before a parent is known, and
        // hides the load-more indicator so the UI does not hang.
        if (state2 != LoadState.IDLE || !hasMore || replyId.isNullOrBlank()) {
            view?.hideLoadMore()
            return
        }
        // Set before launching so a second tap returns at the guard above.
        state2 = LoadState.LOAD_MORE
        // Needs at least one loaded reply, since last() throws on an empty list.
        errorMessage = posts.last().id
        view?.showLoadMore()
        view?.hideLoadMoreButton()
        CoroutineLauncher.launch(scope, {
            useCase.loadPagedPosts(
                currentPid!!, PagingParam(page = activePage + 1, size = pageSize),
                sortParam, isVisible(), !isEditable(), isFiltered()
            )
        }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    state?.append(result.data)
                    // Takes the page number the server returned rather than assuming activePage +
                    // 1.
                    activePage = result.data.pageInfo.page
                    if (postUsers.isNotEmpty()) updateMentionUsers(result.data.list)
                    view?.appendReplies(result.data.list)
                    view?.refreshRootPost(parentPost.id)
                }
                is Resource2.Error -> {
                    view?.hideLoadMore()
                    view?.showError(result.exception.message ?: "Error")
                }
                else -> {}
            }
            // Reset after every outcome, including the unhandled else branch.
            state2 = LoadState.IDLE
        }
    }

    override val hasPrevious: Boolean get() = firstPage > 1

    fun loadPrevious() {
        // Unlike loadMore, this returns silently without touching the view when it refuses.
        if (state2 != LoadState.IDLE || !hasPrevious) return
        view?.showLoadMore()
        state2 = LoadState.LOAD_PREVIOUS
        errorMessage = "view-previous-replies"
        CoroutineLauncher.launch(scope, {
            useCase.loadPagedPosts(
                currentPid!!, PagingParam(page = firstPage - 1, size = pageSize),
                sortParam, isVisible(), !isEditable(), isFiltered()
            )
        }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    // Older replies go in at index 0 in their own order; if state is null the list
                    // is skipped but firstPage still moves.
                    state?.list?.addAll(0, result.data.list)
                    firstPage = result.data.pageInfo.page
                    if (postUsers.isNotEmpty()) updateMentionUsers(result.data.list)
                    view?.prependReplies(result.data.list)
                    view?.refreshRootPost(parentPost.id)
                }
                is Resource2.Error -> {
                    view?.hideLoadPrevious()
                    view?.showError(result.exception.message ?: "Error")
                }
                else -> {}
            }
            state2 = LoadState.IDLE
        }
    }

    // ── Reply ──

    fun formatMentions(postId: String): String {
        // Replying to the current root needs no mention prefix, so the result is empty.
        if (postId == replyId) return ""
        return collectMentionIds(postId).joinToString(" ") {
            MentionTag(it).toString()
        }
    }

    /**
     * A null or empty id reloads the current parent (and throws if none has been set); any other
     * id switches to that post.
     */
    fun refresh(postId: String? = null) {
        if (state2 != LoadState.IDLE) return
        state2 = LoadState.REFRESHING
        view?.showLoadMore()
        // The spinner started here is stopped by whichever branch of loadNestedComment handles the
        // result.
        view?.setRefreshing(true)
        val pid: String
        if (postId.isNullOrEmpty()) {
            pid = currentPid!!
        } else {
            errorMessage = postId
            currentPid = postId
            pid = postId
        }
        loadNestedComment(pid)
    }

    val threadOrNull: ForumThread? get() = state?.thread

    override fun currentThread(): ForumThread? = state?.thread

    /**
     * False until something has loaded, and otherwise true for owners and moderators.
     */
    fun canModerate(): Boolean = state?.permission?.let { it.isOwner || it.isModerator } ?: false

    override val isSubscribed: Boolean get() = state?.thread?.isOpen == true

    /**
     * This and the next text getters fall back to an empty string when state or meta is missing.
     */
    override val title: String get() = state?.meta?.label?.value ?: ""

    override val primaryText: String get() = state?.meta?.primaryText ?: ""

    override val secondaryText: String get() = state?.meta?.secondaryText ?: ""

    override val footerText: String get() = state?.meta?.source?.value ?: ""

    override val fontSize: ThreadTextScale get() = useCase.fontSize

    /**
     * Throws if nothing has loaded yet.
     */
    override fun rootPost(): Post = state!!.post

    fun attachView(view: PresenterView?) {
        // The superclass binding is made first, then the local reference that the callbacks here
        // use.
        super.bindView(view)
        this.view = view
    }

    /**
     * Replies are not gated by state2, so they can run during a load.
     */
    fun replyNestedComment(content: String) {
        view?.showRetry()
        // The first form field is left empty and only the reply text is filled.
        val envelope = PostForm("", content)
        val topicId = state?.thread?.threadId
        val rootId = ReplyTextUtils.format(this, topicId)
        val threadTopic = ReplyTextUtils.format(this, replyId)

        CoroutineLauncher.launch(this.scope, {
            this.useCase.editPost(rootId, threadTopic, envelope)
        }, this.dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    errorMessage = result.data.postId
                    // Reloads the current parent with no id; the reload is skipped if another load
                    // is still running.
                    refresh()
                    view?.apply {
                        hideLoading()
                        onPostsApprovalUpdated()
                        setReplyText(threadTopic)
                        hideMentionListLoading()
                    }
                }
                is Resource2.Error -> {
                    view?.apply {
                        hideLoading()
                        when (val error = result.exception) {
                            is ElbeliaHttpException -> showCustomError(
                                CustomError(error.errorCode, error.message)
                            )
                            else -> showError(error.message ?: "Error")
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * These flags come straight from the use case and are also passed into each paged request.
     */
    override fun isEditable(): Boolean = useCase.isEditable

    override fun isFiltered(): Boolean = useCase.isFiltered

    override fun isVisible(): Boolean = useCase.isVisible

    override fun isLoading(): Boolean = useCase.isLoading

    override fun accountId(): String = useCase.accountId

    // ── Types ──

    interface PresenterView : ThreadDetailPresenter.ThreadDetailView {
        /**
         * Callbacks the presenter drives during loading: appendReplies follows loadMore and
         * prependReplies follows loadPrevious.
         */
        fun clearReplies()
        fun refreshRootPost(postId: String)
        fun appendReplies(posts: List<Post>)
        fun prependReplies(posts: List<Post>)
        fun setReplyText(text: String)
        fun hideLoadMore()
        fun showLoadMore()
        fun hideLoadMoreButton()
        fun hideLoadPrevious()
        fun setRefreshing(refreshing: Boolean)
    }

}
