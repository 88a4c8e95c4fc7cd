/*
 * Presents one comment with its nested replies on a full page, loading them through the use case
 * and pushing results to the attached view. refresh stores a post id as the cursor and runs
 * loadNestedComment, whose success result replaces the whole state and sets both page bounds to
 * the page it returned. loadMore and loadPrevious then widen that window by one page at a time,
 * and the single state field makes any new load return early while another is running. A reply
 * goes out through editPost and then refreshes with the new post as the cursor. A successful
 * refresh must come before paging, because hasMoreNestedPages and hasPreviousPages rely on the
 * state it sets.
 */
package com.elbelia.forum.feature.thread.detail.nested

import com.elbelia.core.data.model.form.PostForm
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.feature.thread.detail.ThreadTextScale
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
import unnamed.ForumThread
import unnamed.NestedCommentData
import unnamed.NestedCommentFlow
import unnamed.ObservableTransformerProvider
import unnamed.PagingParam
import unnamed.PostThreadViewModel
import unnamed.Resource2
import unnamed.SessionStorage
import unnamed.ThreadPostState
import unnamed.RefreshState

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import javax.inject.Inject

class FullPageNestedCommentPresenter @Inject constructor(
    useCase: PostThreadViewModel,
    schedulerComposer: ObservableTransformerProvider,
    eventEmitter: CommunityEventEmitter,
    sessionStorage: SessionStorage,
    dispatcher: CoroutineDispatcher
) : ThreadDetailPresenter(useCase, schedulerComposer, eventEmitter, dispatcher), ThreadPostState {

    private val useCase = useCase
    private val dispatcher = dispatcher
    /**
     * The page size is read from session storage on first use and then kept for the life of this
     * presenter.
     */
    private val pageSizeLazy = lazy { sessionStorage.getRetryCount() }
    private val sortParam = SortParam.OLDEST
    var nestedView: FullPageNestedCommentView? = null
        set(value) {
            // The base presenter's view is set before the field is stored, and a null value is
            // passed through as well.
            super.view = value
            field = value
        }

    @get:JvmName("getNestedCommentData")
    var detailState: NestedCommentData? = null
    lateinit var parentPost: Post
    var rootCommentId: String? = null
    var isReadOnly: Boolean = false
    /**
     * Cursor used by refresh when it is called without one; set either by updateSavedPostId or by
     * the previous refresh.
     */
    private var savedPostId: String? = null
    private var state: RefreshState = RefreshState.IDLE
    /**
     * currentPage is the lowest page loaded and lastPage the highest. If the first load returns
     * page 3, both are 3; loadPrevious then asks for page 2 and loadMore for page 4.
     */
    private var currentPage = 1
    private var lastPage = 1

    private val pageSize: Int
        get() = pageSizeLazy.value

    override fun findPost(postId: String): Post {
        if (postId == parentPost.id) {
            return parentPost
        }

        // first throws NoSuchElementException when no loaded reply has this id, so callers must
        // pass the root or a post already loaded.
        return getNestedPosts().first { it.id == postId }
    }

    fun getCurrentUserName(): String = if (isLoading()) useCase.getUsername() else "Guest"

    override val currentThread: ForumThread?
        get() = detailState?.thread

    fun getThreadContentForView(): ForumThread? {
        return detailState?.thread
    }

    fun hasModeratorPermission(): Boolean {
        return detailState?.permission?.let {
            it.canModerate() || it.canAdministrate()
        } ?: false
    }

    fun hasMoreNestedPages(): Boolean {
        // Both non-null assertions throw before the first successful load. The check uses the page
        // info in the state, not lastPage: page 2 of 5 gives true.
        return detailState!!.page!!.let {
            it.page < it.pageCount
        }
    }

    fun loadMore() {
        // The loading-more indicator is hidden even when the request is skipped, so the view is
        // not left showing it.
        if (state != RefreshState.IDLE || !hasMoreNestedPages()) {
            nestedView?.hideLoadingMore()
            return
        }

        // The local copy is only used for the blank check; the request lambda reads the field
        // again.
        val rootCommentId = rootCommentId
        if (rootCommentId.isNullOrBlank()) {
            nestedView?.hideLoadingMore()
            return
        }

        state = RefreshState.LOAD_MORE
        // Focus goes to the last reply shown before the new page is appended.
        focusedPostId = getNestedPosts().last().id
        nestedView?.onLoadStarted()
        nestedView?.showLoadingMore()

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
                    detailState?.addPage(it.data)
                    // lastPage comes from the page the server reports rather than being
                    // incremented, so the next request follows what was actually returned.
                    lastPage = it.data.pageInfo.page
                    nestedView?.appendNestedPosts(it.data.list)
                    nestedView?.highlightPost(parentPost.id)
                } else if (it is Resource2.Error) {
                    nestedView?.hideLoadingMore()
                    nestedView?.showError(it.exception.message ?: "Error")
                } else if (it == Resource2.Idle.INSTANCE) {
                    nestedView?.hideLoadingMore()
                }
                // state is reset after every result type, so a failed page can be requested again.
                state = RefreshState.IDLE
            }
        )
    }

    fun loadPrevious() {
        if (state != RefreshState.IDLE || !hasPreviousPages()) {
            return
        }

        nestedView?.onLoadStarted()
        state = RefreshState.LOAD_PREVIOUS
        // A fixed marker is used as the focus target instead of a post id while earlier replies
        // are prepended.
        focusedPostId = "view-previous-replies"
        CoroutineLauncher.launch(
            scope,
            { useCase.loadPagedPosts(rootCommentId!!, PagingParam(currentPage - 1, pageSize), sortParam, isPinned(), !isEditable(), isVisible()) },
            dispatcher,
            {
                if (it is Resource2.Success) {
                    detailState?.addPage(it.data)
                    // currentPage drops to the page returned, so hasPreviousPages is false once
                    // page 1 has been loaded.
                    currentPage = it.data.pageInfo.page
                    nestedView?.prependNestedPosts(it.data.list)
                    nestedView?.highlightPost(parentPost.id)
                    // This throws if the state has no thread.
                    nestedView?.setCurrentThread(detailState?.thread!!)
                } else if (it is Resource2.Error) {
                    nestedView?.hidePreviousProgress()
                    nestedView?.showError(it.exception.message ?: "Error")
                }

                state = RefreshState.IDLE
            }
        )
    }

    fun buildMentionText(postId: String): String {
        // Replying to the root comment adds no mentions.
        if (postId == rootCommentId) {
            return ""
        }

        val mentionIds = extractMentionIds(postId)
        // Each id becomes a mention tag, and the tags are joined by single spaces.
        return mentionIds.joinToString(" ") { id -> BbcodeTag.MentionTag(id).toString() }
    }

    fun refresh(optionalCursor: String? = null) {
        if (state != RefreshState.IDLE) {
            return
        }

        state = RefreshState.REFRESHING
        nestedView?.onLoadStarted()
        nestedView?.setRefreshing(true)
        // without a cursor, reload from the last requested post
        val postId = if (optionalCursor.isNullOrEmpty()) savedPostId!! else optionalCursor
        savedPostId = postId
        focusedPostId = postId
        loadNestedComment(postId)
    }

    fun replyNestedComment(content: String) {
        nestedView?.showLoading()
        // If the thread or root id is missing, an empty string is sent.
        val threadId = detailState?.thread?.threadId.orEmpty()
        val rootId = rootCommentId.orEmpty()
        CoroutineLauncher.launch(
            scope,
            { useCase.editPost(threadId, rootId, PostForm("", content)) },
            dispatcher
        ) {
            if (it is Resource2.Success) {
                focusedPostId = it.data.postId
                // Refresh makes the new post the saved cursor, but it returns without reloading if
                // a page load is still running.
                refresh(it.data.postId)
                nestedView?.hideLoading()
                nestedView?.clearReplyInput()
                nestedView?.onReplySent()
                nestedView?.hideKeyboard()
            } else if (it is Resource2.Error) {
                nestedView?.hideLoading()
                val exception = it.exception
                // HTTP failures keep their error code for the view; other failures show only their
                // message.
                if (exception is ElbeliaHttpException) {
                    nestedView?.showCustomError(CustomError(exception.errorCode, exception.message))
                } else {
                    nestedView?.showError(exception.message ?: "Error")
                }
            } else if (it == Resource2.Idle.INSTANCE) {
                nestedView?.hideLoading()
            }
        }
    }

    fun updateSavedPostId(postId: String?) {
        savedPostId = postId
    }

    override fun isRecordedPost(postId: String): Boolean = false

    override fun isFavorite(): Boolean = isReadOnly

    override fun isEditable(): Boolean {
        return useCase.isLoggedIn()
    }

    override fun getAuthorName(): String = useCase.getUsername()

    override fun isVisible(): Boolean {
        return useCase.isFirstLaunch()
    }

    override fun getPost(): Post = detailState?.post!!

    override fun getPermission(): CommunityPermission = detailState!!.permission

    override fun isLocked(): Boolean = hasPreviousPages()

    fun hasPreviousPages(): Boolean {
        // Earlier pages exist while the first page shown is above 1; the state's page is the last
        // page added, which after a next page is not the first.
        return currentPage > 1
    }

    override fun getSubtitle(): String = detailState?.info?.metaType?.value ?: ""

    override fun getForumName(): String = detailState?.info?.label ?: ""

    override fun getTitle2(): String = detailState?.info?.reason ?: ""

    override fun isSubscribed(): Boolean = detailState?.thread?.run { isOpen } ?: false

    override fun getDetailState(): ThreadTextScale = useCase.getThreadSortOrder()

    override fun isLoading(): Boolean = useCase.isLoggedIn()

    override fun getErrorMessage(): String? = focusedPostId

    override fun getSelectedTags(): Set<String> = mentionedPostIds

    override fun getFooterText(): String = detailState?.info?.metaCategory?.value ?: ""

    override fun isPinned(): Boolean = useCase.isDarkTheme()

    override fun getPosts(): List<Post> = getNestedPosts()

    private fun getNestedPosts(): List<Post> {
        return detailState?.list ?: emptyList()
    }

    private fun loadNestedComment(postId: String) {
        scope.launch {
            // Every result the flow emits goes through this collector, and each branch resets
            // state to IDLE and stops the refresh indicator.
            NestedCommentFlow(useCase, postId, pageSize, sortParam)
                .getStreamFlow()
                .flowOn(dispatcher)
                .collect { result ->
                    when (result) {
                        is Resource2.Success -> {
                            val data = result.data

                            // A success replaces the whole state, and the parent post and root id
                            // come from the loaded post, so later paging requests use that post's
                            // id.
                            detailState = data
                            parentPost = data.post
                            rootCommentId = data.post.id

                            // Both bounds restart at the page the root was found on, which
                            // discards any earlier paging window.
                            currentPage = data.page.page
                            lastPage = data.page.page

                            nestedView?.onNestedCommentLoaded()

                            val detail = detailState!!
                            // Only the category's id, name, title and icon are copied into the
                            // cached community.
                            val cacheCommunity = Category.create(
                                id = detail.thread.category.id,
                                name = detail.thread.category.name,
                                title = detail.thread.category.title,
                                icon = detail.thread.category.icon
                            )
                            useCase.saveLastVisitedCommunity(cacheCommunity)

                            saveThreadHistory(detail.thread)

                            nestedView?.highlightPost(parentPost.id)
                            state = RefreshState.IDLE
                            nestedView?.setRefreshing(false)
                        }

                        is Resource2.Error -> {
                            state = RefreshState.IDLE
                            nestedView?.showError(result.exception.message ?: "Error")
                            nestedView?.setRefreshing(false)
                        }

                        else -> {
                            state = RefreshState.IDLE
                            nestedView?.setRefreshing(false)
                        }
                    }
                }
        }
    }

    private fun saveThreadHistory(thread: ForumThread) {
        // A separate coroutine lets the collector go on without waiting for the history save.
        scope.launch { useCase.updatePostState(thread) }
    }

    private fun extractMentionIds(postId: String): Set<String> {
        val mentionIds = mutableListOf<String>()
        // findPost throws if the post is neither the parent nor a loaded reply.
        val post = findPost(postId)

        val content = post.content.bbCode
        val posterName = post.poster.username.toString()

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

        // The set drops a poster name that was also mentioned in the body.
        return mentionIds.toSet()
    }

    /**
     * Adds the paging, refresh, highlight and reply callbacks this presenter drives to the base
     * thread view.
     */
    interface FullPageNestedCommentView : ThreadDetailPresenter.ThreadDetailView {
        fun setCurrentThread(thread: ForumThread)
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
        fun clearReplyInput()
        fun hideKeyboard()
    }
}
