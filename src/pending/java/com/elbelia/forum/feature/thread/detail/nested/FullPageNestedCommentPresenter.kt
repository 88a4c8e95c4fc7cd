package com.elbelia.forum.feature.thread.detail.nested

import com.elbelia.core.data.model.form.PostForm
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.feature.thread.detail.ThreadDetailOptions
import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BbcodeTag
import unnamed.CoroutineLauncher
import unnamed.CustomError
import unnamed.CommunityEventEmitter
import unnamed.ForumThreadDetail
import unnamed.NestedCommentContract
import unnamed.NestedCommentFlow
import unnamed.PagedList
import unnamed.PagingParam
import unnamed.PostThreadViewModel
import unnamed.Resource2
import unnamed.SchedulerComposer
import unnamed.SessionStorage
import unnamed.ThreadDetailState
import unnamed.ThreadPostLoadState
import unnamed.resolveId

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import javax.inject.Inject

class FullPageNestedCommentPresenter @Inject constructor(
    useCase: PostThreadViewModel,
    schedulerComposer: SchedulerComposer,
    eventEmitter: CommunityEventEmitter,
    sessionStorage: SessionStorage,
    dispatcher: CoroutineDispatcher
) : ThreadDetailPresenter(useCase, schedulerComposer, eventEmitter, dispatcher), NestedCommentContract {

    private val useCase = useCase
    private val dispatcher = dispatcher
    /**
     * The page size is read from session storage once, on first use, and then stays fixed for this
     * presenter.
     */
    private val pageSizeLazy = lazy { sessionStorage.getRetryCount() }
    private val sortParam = SortParam.OLDEST
    var view: FullPageNestedCommentView? = null
        set(value) {
            // The base presenter is attached before the field is stored, and a null value is
            // passed through as well.
            super.attachView(value)
            field = value
        }

    var detailState: ThreadDetailState? = null
    lateinit var parentPost: Post
    var rootCommentId: String? = null
    override var isReadOnly: Boolean = false
    private var savedPostId: String? = null
    private var state: ThreadPostLoadState = ThreadPostLoadState.IDLE
    override var focusedPostId: String? = null
    private var currentPage = 1
    private var lastPage = 1

    private val pageSize: Int
        get() = pageSizeLazy.value

    override fun findPost(postId: String): Post {
        if (postId == parentPost.id) {
            return parentPost
        }

        // Throws NoSuchElementException if the id is neither the parent post nor a loaded nested
        // post.
        return getNestedPosts().first { it.id == postId }
    }

    fun getCurrentUserName(): String = if (isLoggedIn()) useCase.getDisplayName() else "Guest"

    override fun getCurrentThread(): ForumThreadDetail? {
        return detailState?.thread
    }

    fun getThreadContentForView(): ForumThreadDetail? {
        return detailState?.thread
    }

    fun hasModeratorPermission(): Boolean {
        // A missing state or permission counts as no moderator rights.
        return detailState?.permission?.let {
            it.canModerate() || it.isAdmin()
        } ?: false
    }

    override fun hasMoreNestedPages(): Boolean {
        // This throws if called before a successful load has set detailState and its page. For
        // example, page 2 of 5 gives true.
        return detailState!!.page!!.let {
            it.page < it.pageCount
        }
    }

    fun loadMore() {
        // The loading indicator is hidden even when the request is skipped, so the list does not
        // keep spinning.
        if (state != ThreadPostLoadState.IDLE || !hasMoreNestedPages()) {
            view?.hideLoadingMore()
            return
        }

        val rootCommentId = rootCommentId
        // The local copy is checked so that the !! on the property inside the request refers to
        // the same non-blank id.
        if (rootCommentId.isNullOrBlank()) {
            view?.hideLoadingMore()
            return
        }

        state = ThreadPostLoadState.LOAD_MORE
        // Focus moves to the last post already shown, so the view can keep that post in place
        // while new posts are appended below it.
        focusedPostId = getNestedPosts().last().id
        view?.onLoadStarted()
        view?.showLoadingMore()

        CoroutineLauncher.launch(
            scope,
            {
                useCase.loadPagedPosts(
                    this.rootCommentId!!,
                    PagingParam(lastPage + 1, pageSize),
                    sortParam,
                    isPinned(),
                    !isEditable(),
                    isVisible()
                )
            },
            dispatcher,
            {
                if (it is Resource2.Success) {
                    detailState?.addPage(PagedList(it.data.list, it.data.page))
                    // Advances the upper bound only on success, so a failed request retries the
                    // same page next time.
                    lastPage = it.data.page.page
                    view?.appendNestedPosts(it.data.list)
                    view?.highlightPost(parentPost.id)
                } else if (it is Resource2.Error) {
                    view?.hideLoadingMore()
                    view?.showToast(it.exception.message ?: "Error")
                } else if (it == Resource2.Idle.INSTANCE) {
                    view?.hideLoadingMore()
                }
                // Every result branch returns the state to IDLE. Without this, all later loadMore,
                // loadPrevious and refresh calls would be ignored.
                state = ThreadPostLoadState.IDLE
            }
        )
    }

    fun loadPrevious() {
        if (state != ThreadPostLoadState.IDLE || !hasPreviousPages()) {
            return
        }

        view?.onLoadStarted()
        state = ThreadPostLoadState.LOAD_PREVIOUS
        // A fixed marker id rather than a post id, used for the "previous replies" entry while
        // older posts load.
        focusedPostId = "view-previous-replies"
        CoroutineLauncher.launch(
            scope,
            { useCase.loadPagedPosts(rootCommentId!!, PagingParam(currentPage - 1, pageSize), sortParam, isPinned(), !isEditable(), isVisible()) },
            dispatcher,
            {
                if (it is Resource2.Success) {
                    detailState?.addPage(PagedList(it.data.list, it.data.page))
                    // Moves the lower bound down to the page just prepended. currentPage - 1
                    // reaches 1 at most, because hasPreviousPages guards the call.
                    currentPage = it.data.page.page
                    view?.prependNestedPosts(it.data.list)
                    view?.highlightPost(parentPost.id)
                    view?.setCurrentThread(detailState?.thread!!)
                } else if (it is Resource2.Error) {
                    view?.hidePreviousProgress()
                    view?.showToast(it.exception.message ?: "Error")
                }

                state = ThreadPostLoadState.IDLE
            }
        )
    }

    fun buildMentionText(postId: String): String {
        // Replying to the root comment itself adds no mention tags.
        if (postId == rootCommentId) {
            return ""
        }

        val mentionIds = extractMentionIds(postId)
        return mentionIds.joinToString(" ") { id -> BbcodeTag.MentionTag(id).toString() }
    }

    fun refresh(optionalCursor: String? = null) {
        if (state != ThreadPostLoadState.IDLE) {
            return
        }

        state = ThreadPostLoadState.REFRESHING
        view?.onLoadStarted()
        view?.setRefreshing(true)
        // without a cursor, reload from the last requested post
        val postId = if (optionalCursor.isNullOrEmpty()) savedPostId!! else optionalCursor
        savedPostId = postId
        focusedPostId = postId
        loadNestedComment(postId)
    }

    fun replyNestedComment(content: String) {
        view?.showProgress()
        val threadId = resolveId(detailState?.thread?.id)
        val rootId = resolveId(rootCommentId)
        CoroutineLauncher.launch(
            scope,
            { useCase.createPost(threadId, rootId, PostForm("", content)) },
            dispatcher
        ) {
            if (it is Resource2.Success) {
                focusedPostId = it.data.postId
                refresh()
                view?.hideProgress()
                view?.clearReplyInput()
                view?.onReplySent()
                view?.hideKeyboard()
            } else if (it is Resource2.Error) {
                view?.hideProgress()
                val exception = it.exception
                if (exception is ElbeliaHttpException) {
                    view?.showCustomError(CustomError(exception.getErrorCode(), exception.message))
                } else {
                    view?.showToast(exception.message ?: "Error")
                }
            } else if (it == Resource2.Idle.INSTANCE) {
                view?.hideProgress()
            }
        }
    }

    fun updateSavedPostId(postId: String?) {
        savedPostId = postId
    }

    override fun shouldCollapse(postId: String): Boolean = false

    override fun isEditable(): Boolean {
        return useCase.isEditable()
    }

    override fun getAuthorName(): String = useCase.getAuthorName()

    override fun isVisible(): Boolean {
        return useCase.isVisible()
    }

    override fun getPost(): Post = detailState?.post!!

    override fun getPermission(): CommunityPermission = detailState!!.permission

    override fun hasPreviousPages(): Boolean {
        // A page number above 1 means earlier pages exist. This has the same non-null precondition
        // as hasMoreNestedPages.
        return detailState!!.page!!.page > 1
    }

    override fun getSubtitle(): String = detailState?.info?.subtitle?.value ?: ""

    override fun getForumName(): String = detailState?.info?.forumName ?: ""

    override fun getThreadTitle(): String = detailState?.info?.title ?: ""

    override fun isSubscribed(): Boolean = detailState?.thread?.run { isOpen } ?: false

    override fun getThreadOptions(): ThreadDetailOptions = useCase.getThreadOptions()

    override fun isLoggedIn(): Boolean = useCase.isLoggedIn()

    override fun getSelectedTags(): Set<String> = getTags()

    override fun getFooterText(): String = detailState?.info?.footer?.value ?: ""

    override fun isPinned(): Boolean = useCase.isPinned()

    override fun getPosts(): List<Post> = getNestedPosts()

    private fun getNestedPosts(): List<Post> {
        return detailState?.list ?: emptyList()
    }

    private fun loadNestedComment(postId: String) {
        scope.launch {
            NestedCommentFlow(useCase, postId, pageSize, sortParam)
                .nestedCommentStream()
                .flowOn(dispatcher)
                .collect { result ->
                    when (result) {
                        is Resource2.Success -> {
                            val data = result.data

                            // A full load replaces the whole state. It also resets both page
                            // bounds to the single loaded page, so paging restarts from there in
                            // both directions.
                            detailState = data
                            parentPost = data.post
                            rootCommentId = data.post.id

                            currentPage = data.page.page
                            lastPage = data.page.page

                            view?.onNestedCommentLoaded()

                            // A Success result has just assigned detailState, so it is non-null
                            // here.
                            val detail = detailState!!
                            val cacheCommunity = Category.create(
                                id = detail.thread.forum.id,
                                name = detail.thread.forum.name,
                                iconUrl = detail.thread.forum.iconUrl,
                                title = detail.thread.title,
                                icon = detail.thread.icon
                            )
                            // The forum of the loaded thread is stored as the last visited
                            // community, together with the thread title and icon.
                            useCase.saveLastVisitedCommunity(cacheCommunity)

                            saveThreadHistory(detail.thread)

                            view?.highlightPost(parentPost.id)
                            // The state is reset only once a result arrives, so a refresh stays
                            // exclusive until the flow emits.
                            state = ThreadPostLoadState.IDLE
                            view?.setRefreshing(false)
                        }

                        is Resource2.Error -> {
                            state = ThreadPostLoadState.IDLE
                            view?.showToast(result.exception.message ?: "Error")
                            view?.setRefreshing(false)
                        }

                        else -> {
                            state = ThreadPostLoadState.IDLE
                            view?.setRefreshing(false)
                        }
                    }
                }
        }
    }

    private fun saveThreadHistory(thread: ForumThreadDetail) {
        // This runs in its own coroutine so that the history write does not hold up the flow
        // collector.
        scope.launch { useCase.updatePostState(thread) }
    }

    private fun extractMentionIds(postId: String): Set<String> {
        val mentionIds = mutableListOf<String>()
        val post = findPost(postId)

        val content = post.content.text
        val posterName = post.poster.name.toString()

        // the current user's own posts allow one more mention
        val limit = if (posterName == useCase.getUsername()) 3 else 2
        if (content != null) {
            mentionIds.addAll(
                Regex("\\[mention\\](.*?)\\[\\/mention\\]", RegexOption.IGNORE_CASE).findAll(content)
                    .toList()
                    .filter { it.groupValues[1] != useCase.getUsername() }
                    .take(limit)
                    .map { it.groupValues[1] }
            )
        }

        if (posterName != useCase.getUsername()) {
            mentionIds.add(posterName)
        }

        // The poster's name is appended after the quoted mentions, and converting to a set drops
        // duplicates. An entry can therefore hold at most limit + 1 names, for example 2 quoted
        // names plus the poster, in first-seen order.
        return mentionIds.toSet()
    }

    interface FullPageNestedCommentView : ThreadDetailPresenter.ThreadDetailView {
        fun setCurrentThread(thread: ForumThreadDetail)
        fun setRefreshing(isRefreshing: Boolean)
        fun onNestedCommentLoaded()
        fun hidePreviousProgress()
        fun prependNestedPosts(posts: List<Post>)
        fun highlightPost(postId: String)
        fun showLoadingMore()
        fun appendNestedPosts(posts: List<Post>)
        fun hideLoadingMore()
        fun onLoadStarted()
        fun onReplySent()
    }
}
