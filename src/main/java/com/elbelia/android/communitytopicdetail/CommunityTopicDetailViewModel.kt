/*
 * Drives a community topic screen: it loads the community and the topic, pages through the topic's
 * threads, and turns user actions into service calls, analytics events and snackbar messages. Each
 * request runs through launchRequest, and its callback writes the result into Compose state
 * fields, which the screen reads through the getters at the end of the class. onEvent is the
 * single entry point for screen actions, and each branch changes state, starts a request or sets
 * the action property. loadCommunity stores the community first and only then calls refresh; until
 * it succeeds, thread-load analytics are skipped and onCommunityEvent ignores events. View mode
 * and sort order are saved per community in a local database and restored in init.
 */
package com.elbelia.android.communitytopicdetail

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.android.R
import com.elbelia.android.communitytopicdetail.db.CommunityTopicDetailDatabase
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.PostIdInfo
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.Resource2 as ApiResult
import unnamed.CommunityEvent
import unnamed.CommunityService
import unnamed.CommunityTopic
import unnamed.CommunityTopicDetailSort
import unnamed.ForumThread
import unnamed.ForumThreadService
import unnamed.ItemThreadUiState
import unnamed.LocaleProvider
import unnamed.PageInfo
import unnamed.PagingParam
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.SubscribeService
import unnamed.ThreadDisplayMode
import unnamed.TopicState
import unnamed.UserRepositoryFacade
import unnamed.launchRequest
import unnamed.message

/**
 * Snackbar texts arrive either as ready strings or as functions taking a thread title, community
 * name or display name, and the class only formats text through these parameters.
 */
class CommunityTopicDetailViewModel(
    private val db: CommunityTopicDetailDatabase,
    private val analytics: Analytics,

    private val communityId: String,
    private val isOwner: Boolean,
    private val topicId: String,

    private val communityService: CommunityService,
    private val forumThreadService: ForumThreadService,
    private val userService: UserRepositoryFacade,
    private val subscribeService: SubscribeService,
    private val sessionService: SessionService,
    private val sessionStorage: SessionStorage,

    private val successGiveReputationMessage: String,
    private val successUndoReputationMessage: String,
    private val successJoinCommunityMessage: (String) -> String,
    private val successRequestToJoinCommunityMessage: (String) -> String,
    private val successSubscribeThread: (String) -> String,
    private val successUnsubscribeThread: (String) -> String,
    private val successIgnoreUserMessage: (String) -> String,

    private val defaultDispatcher: CoroutineDispatcher,
    private val localizationProvider: LocaleProvider
) : ViewModel() {

    /**
     * Pairs a community with the callback to run once the user consents to join it; instances
     * travel through joinConsentEvents.
     */
    data class JoinCommunityConsentDialogData(
        val community: Category,
        val nextAction: () -> Unit
    )

    companion object {
        /**
         * mapOf keeps insertion order, so the first entry, "lastpost", is both the starting sort
         * and the fallback when a saved sort key is not one of these four keys.
         */
        val SORT_OPTIONS = mapOf(
            "lastpost" to CommunityTopicDetailSort(
                R.string.community_topic_detail_lastpost,
                R.string.elbelia_ga_label_community_topic_detail_sort_last_post,
                SortParam("lastpost")
            ),
            "thread" to CommunityTopicDetailSort(
                R.string.community_topic_detail_thread,
                R.string.elbelia_ga_label_community_topic_detail_sort_post,
                SortParam("thread")
            ),
            "popular" to CommunityTopicDetailSort(
                R.string.community_topic_detail_popular,
                R.string.elbelia_ga_label_community_topic_detail_sort_popular,
                SortParam("popular")
            ),
            "trending" to CommunityTopicDetailSort(
                R.string.community_topic_detail_trending,
                R.string.elbelia_ga_label_community_topic_detail_sort_trending,
                SortParam("trending")
            )
        )
    }

    /**
     * Null until loadCommunity succeeds; refresh, loadMore and onCommunityEvent check it before
     * using it.
     */
    private var community: Category? = null
    /**
     * Holds empty fields until loadCommunityTopic stores the server's topic.
     */
    private val communityTopic = mutableStateOf(CommunityTopic("", "", "", null, ""))

    /**
     * refresh replaces the contents and loadMore appends to them, so the list always reflects
     * pages 1 through pagination.page.
     */
    private val items = mutableStateListOf<ItemThreadUiState>()

    /**
     * Replaced by the pagination of each successful thread response; hasMorePages compares its
     * page and pageCount.
     */
    private val pagination = mutableStateOf(PageInfo())
    private val viewMode = mutableStateOf(ThreadDisplayMode.CARD)

    private val hasNoItems = mutableStateOf(false)
    private val isRefreshing = mutableStateOf(false)
    private val isLoadingMore = mutableStateOf(false)
    private val isLoading = mutableStateOf(false)

    val joinConsentEvents = MutableSharedFlow<JoinCommunityConsentDialogData>()

    private val sortOption = mutableStateOf(SORT_OPTIONS.values.first())
    /**
     * Read once at construction and exposed by isLoggedIn(); requireLogin asks sessionService
     * again on every call instead of using this value.
     */
    private val isLoggedIn = sessionService.isLoggedIn()

    private val messageHostState = SnackbarHostState()
    private val secondaryMessageHostState = SnackbarHostState()

    /**
     * A single pending screen action; each assignment replaces the previous value.
     */
    var action by mutableStateOf<TopicDetailAction?>(null)

    init {
        // Restore the display mode and sort order last saved for this community
        viewModelScope.launch {
            // getState returns null when nothing was saved for this community, and the defaults
            // set on the fields above then stay in place.
            db.getStateDao().getState(communityId)?.let {
                viewMode.value = it.viewMode
                sortOption.value = SORT_OPTIONS[it.sortKey] ?: SORT_OPTIONS.values.first()
            }
        }
    }

    /**
     * Runs nextAction only when a session exists; otherwise it starts no request and sets action
     * to Dismiss.
     */
    private fun requireLogin(nextAction: () -> Unit) {
        if (sessionService.isLoggedIn()) {
            nextAction.invoke()
        } else {
            action = TopicDetailAction.Dismiss
        }
    }

    /**
     * For example, page 3 with pageCount 3 gives false, so loadMore starts no request.
     */
    private fun hasMorePages() = pagination.value.page < pagination.value.pageCount

    /**
     * Fetches the page after the current one; when no pages remain it returns without touching
     * isLoadingMore.
     */
    private fun loadMore() {
        if (hasMorePages()) {
            isLoadingMore.value = true

            // With pagination.page at 2 this requests page 3, using the current sort and the page
            // size read at call time.
            viewModelScope.launchRequest({
                communityService.getCommunityThreads(
                    communityId,
                    emptyList(),
                    false,
                    topicId,
                    sortOption.value.sortParam,
                    PagingParam(pagination.value.page + 1, readPageSize())
                )
            }, defaultDispatcher) { result ->
                if (result is ApiResult.Success) {
                    // New threads go after the existing ones, mapped with the view mode that is
                    // current when the response arrives.
                    items.addAll(mapToItems(result.data.list))
                    pagination.value = result.data.pagination
                    hasNoItems.value = items.isEmpty()
                    community?.let { category -> analytics.trackThreadsLoaded(category, pagination.value.page) }
                } else if (result is ApiResult.Error) {
                    // On failure the loaded items stay in place and hasNoItems reflects only what
                    // is already shown.
                    hasNoItems.value = items.isEmpty()
                    viewModelScope.launch { messageHostState.showSnackbar(result.message) }
                }
                // Cleared after both outcomes, so the loading indicator stops even when the
                // request fails.
                isLoadingMore.value = false
            }
        }
    }

    /**
     * Picks the analytics event from the direction and the vote the server returns; for example,
     * isUp true with vote 0 tracks an undone upvote, and isUp true with vote -1 matches no branch,
     * so nothing is tracked.
     */
    private fun trackPostVote(thread: ForumThread, post: Post, vote: Int, isUp: Boolean) {
        when {
            isUp && vote == 1 -> analytics.trackUpvote(thread, post)
            isUp && vote == 0 -> analytics.trackUndoUpvote(thread, post)
            !isUp && vote == -1 -> analytics.trackDownvote(thread, post)
            !isUp && vote == 0 -> analytics.trackUndoDownvote(thread, post)
        }
    }

    /**
     * Reloads from page 1 with the current sort, replacing the whole list.
     */
    private fun refresh() {
        isRefreshing.value = true

        viewModelScope.launchRequest({
            communityService.getCommunityThreads(
                communityId,
                emptyList(),
                false,
                topicId,
                sortOption.value.sortParam,
                PagingParam(1, readPageSize())
            )
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                // The list is cleared only after a successful response, so on error the old
                // threads stay but hasNoItems is still set to true.
                items.clear()
                items.addAll(mapToItems(result.data.list))
                pagination.value = result.data.pagination
                hasNoItems.value = result.data.isEmpty()
                community?.let { category -> analytics.trackThreadsLoaded(category, pagination.value.page) }
            } else if (result is ApiResult.Error) {
                hasNoItems.value = true
                viewModelScope.launch { messageHostState.showSnackbar(result.message) }
            }
            isRefreshing.value = false
        }
    }

    /**
     * Chooses the third ItemThreadUiState argument at mapping time: the snippet in CARD mode,
     * otherwise the compact thumbnail URL, which may be null.
     */
    private fun mapToItems(list: List<ForumThread>): List<ItemThreadUiState> {
        return list.map {
            ItemThreadUiState(
                it,
                localizationProvider,
                if (viewMode.value == ThreadDisplayMode.CARD) it.snippet
                else it.thumbnailCompact?.url
            )
        }
    }

    /**
     * isLoading stays true until the response arrives; after a success the thread object itself is
     * marked subscribed.
     */
    private fun subscribeThread(thread: ForumThread) {
        isLoading.value = true

        viewModelScope.launchRequest({
            subscribeService.subscribe(thread.threadId)
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                analytics.trackSubscribeThread(thread)
                // Mutates the ForumThread instance held by the item rather than replacing the list
                // entry.
                thread.isSubscribed = true
                viewModelScope.launch { messageHostState.showSnackbar(successSubscribeThread(thread.title)) }
            } else if (result is ApiResult.Error) {
                viewModelScope.launch { messageHostState.showSnackbar(result.message) }
            }
            isLoading.value = false
        }
    }

    /**
     * Mirrors subscribeThread: on success the same thread object is marked unsubscribed and a
     * snackbar shows its title.
     */
    private fun unsubscribeThread(thread: ForumThread) {
        isLoading.value = true

        viewModelScope.launchRequest({
            subscribeService.unsubscribe(thread.threadId)
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                analytics.trackUnsubscribeThread(thread)
                thread.isSubscribed = false
                viewModelScope.launch { messageHostState.showSnackbar(successUnsubscribeThread(thread.title)) }
            } else if (result is ApiResult.Error) {
                viewModelScope.launch { messageHostState.showSnackbar(result.message) }
            }
            isLoading.value = false
        }
    }

    /**
     * Sets isIgnored on the first post's poster of every loaded thread whose poster id equals the
     * given value, changing the objects in place without touching the list.
     */
    private fun markUserIgnored(userId: String) {
        items.forEach { thread ->
            if (thread.thread.firstPost.poster.id == userId) {
                thread.thread.firstPost.poster.isIgnored = true
            }
        }
    }

    /**
     * The page size for both refresh and loadMore comes from sessionStorage.retryCount on every
     * request.
     */
    private fun readPageSize(): Int {
        return sessionStorage.retryCount
    }

    /**
     * Fetches a post for the thread and then routes through onEvent as a Navigation event, so the
     * resulting ThreadDetailPost action carries the post's rootPostId and id.
     */
    private fun getLastPostId(thread: ForumThread) {
        isLoading.value = true

        viewModelScope.launchRequest({
            forumThreadService.getPost(thread.threadId)
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                onEvent(
                    CommunityTopicAction.Navigation(
                        TopicDetailAction.ThreadDetailPost(
                            thread.title,
                            thread.forumThreadType!!.value,
                            PostIdInfo(
                                result.data.rootPostId,
                                result.data.id
                            )
                        )
                    )
                )
            } else if (result is ApiResult.Error) {
                viewModelScope.launch { messageHostState.showSnackbar(result.message) }
            }
            isLoading.value = false
        }
    }

    /**
     * Sends a positive reputation for the post; the server's vote decides which event is tracked
     * and which message is shown.
     */
    private fun giveReputation(thread: ForumThread, post: Post) {
        sendReputation(thread = thread, post = post, isGive = true)
    }

    /**
     * Routes to giveNegativeReputation in sendReputation, and onEvent's GiveNegativeReputation
     * branch reaches the service through this method.
     */
    private fun undoReputation(thread: ForumThread, post: Post) {
        sendReputation(thread = thread, post = post, isGive = false)
    }

    /**
     * Shared path for both reputation directions; isGive selects the service call and is passed to
     * trackPostVote as the direction.
     */
    private fun sendReputation(
        thread: ForumThread,
        post: Post,
        isGive: Boolean
    ) {
        isLoading.value = true

        viewModelScope.launchRequest({
            if (isGive) userService.giveReputation(post.id) else userService.giveNegativeReputation(post.id)
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                trackPostVote(thread, post, result.data.vote, isGive)
                viewModelScope.launch {
                    // A returned vote of 0 means the post ended up with no vote, so the undo
                    // message is shown; any other vote shows the give message.
                    messageHostState.showSnackbar(
                        if (result.data.vote == 0) successUndoReputationMessage else successGiveReputationMessage
                    )
                }
            } else if (result is ApiResult.Error) {
                viewModelScope.launch { messageHostState.showSnackbar(result.message) }
            }
            isLoading.value = false
        }
    }

    /**
     * The first argument goes to the service, to analytics and to markUserIgnored; the second is
     * only used to build the success snackbar.
     */
    private fun ignoreUser(username: String, message: String) {
        isLoading.value = true

        viewModelScope.launchRequest({
            userService.ignoreUser(username)
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                analytics.trackIgnoreUser(username)
                markUserIgnored(username)
                viewModelScope.launch { messageHostState.showSnackbar(successIgnoreUserMessage(message)) }
            } else if (result is ApiResult.Error) {
                viewModelScope.launch { messageHostState.showSnackbar(result.message) }
            }
            isLoading.value = false
        }
    }

    /**
     * nextAction runs only when the membership status is JOINED; a pending approval shows a
     * request message instead, and any other status just clears isLoading.
     */
    private fun joinCommunity(community: Category, nextAction: () -> Unit = {}) {
        isLoading.value = true

        viewModelScope.launchRequest({
            subscribeService.joinCommunity(community.id)
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                when (result.data) {
                    CommunityMembershipStatus.JOINED -> {
                        analytics.joinCommunity(community)
                        viewModelScope.launch {
                            messageHostState.showSnackbar(successJoinCommunityMessage(community.name))
                        }
                        nextAction.invoke()
                    }
                    CommunityMembershipStatus.WAITING_APPROVAL -> {
                        analytics.requestToJoinCommunity(community)
                        viewModelScope.launch {
                            messageHostState.showSnackbar(successRequestToJoinCommunityMessage(community.name))
                        }
                    }
                    else -> {}
                }
            } else if (result is ApiResult.Error) {
                viewModelScope.launch { messageHostState.showSnackbar(result.message) }
            }
            isLoading.value = false
        }
    }

    /**
     * Stores the community and then reloads the threads; on error nothing is stored and no thread
     * load starts.
     */
    private fun loadCommunity() {
        viewModelScope.launchRequest({
            communityService.getCommunity(communityId)
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                community = result.data
                refresh()
            }
        }
    }

    /**
     * Only a success updates communityTopic; on error the empty topic remains and no message is
     * shown.
     */
    private fun loadCommunityTopic() {
        viewModelScope.launchRequest({
            communityService.getCommunityTopic(communityId, topicId)
        }, defaultDispatcher) { result ->
            if (result is ApiResult.Success) {
                communityTopic.value = result.data
            }
        }
    }

    /**
     * Does nothing until the community is loaded, because every create-thread action needs its id
     * and name.
     */
    fun onCommunityEvent(event: CommunityEvent) {
        community?.let {
            val categoryInfo = SimpleCategory(it.id, it.name)
            val action = when (event) {
                is CommunityEvent.CreateThreadCommerce -> TopicDetailAction.CreateThreadCommerce(categoryInfo)
                is CommunityEvent.CreateThreadImage -> TopicDetailAction.CreateThreadImage(categoryInfo)
                is CommunityEvent.CreateThreadVideo -> TopicDetailAction.CreateThreadVideo(categoryInfo)
                is CommunityEvent.CreateThreadText -> TopicDetailAction.CreateThreadText(categoryInfo)
                is CommunityEvent.Retry -> TopicDetailAction.Retry
            }
            this.action = action
        }
    }

    /**
     * Refresh pages forward through loadMore and does nothing once the last page is reached, while
     * ClearError reloads the community and topic, and the threads reload through loadCommunity.
     */
    fun onEvent(event: CommunityTopicAction) {
        when (event) {
            CommunityTopicAction.Refresh.INSTANCE -> {
                loadMore()
            }
            CommunityTopicAction.ClearError.INSTANCE -> {
                loadCommunity()
                loadCommunityTopic()
            }
            is CommunityTopicAction.ChangeThreadDisplay -> {
                // Items already in the list keep the value mapped under the old mode; only threads
                // loaded afterwards use the new one.
                viewMode.value = event.threadDisplay
                viewModelScope.launch {
                    // Saves the sort key and view mode under this community id, which init reads
                    // back on the next launch.
                    db.getStateDao().saveState(
                        TopicState(
                            communityId,
                            sortOption.value.sortParam.getSort()!!,
                            viewMode.value
                        )
                    )
                }
            }
            is CommunityTopicAction.ChangeSort -> {
                sortOption.value = event.sort
                viewModelScope.launch {
                    db.getStateDao().saveState(
                        TopicState(
                            communityId,
                            sortOption.value.sortParam.getSort()!!,
                            viewMode.value
                        )
                    )
                }
                // Starts without waiting for the save coroutine, so the reload never depends on
                // the database write.
                refresh()
            }
            is CommunityTopicAction.Navigation -> {
                action = event.route
            }
            is CommunityTopicAction.GiveNegativeReputation -> {
                // Only the first post of the thread is voted on, in both reputation branches.
                requireLogin { undoReputation(event.thread, event.thread.firstPost) }
            }
            is CommunityTopicAction.GivePositiveReputation -> {
                requireLogin { giveReputation(event.thread, event.thread.firstPost) }
            }
            is CommunityTopicAction.JoinCommunity -> {
                joinCommunity(event.community)
            }
            is CommunityTopicAction.GoToLastPost -> {
                // Tracked before the request, so the event is recorded even if fetching the post
                // fails.
                analytics.trackGoToLastPost(event.thread)
                getLastPostId(event.thread)
            }
            is CommunityTopicAction.SubscribeThread -> {
                requireLogin { subscribeThread(event.thread) }
            }
            is CommunityTopicAction.UnsubscribeThread -> {
                requireLogin { unsubscribeThread(event.thread) }
            }
            is CommunityTopicAction.IgnoreUser -> {
                requireLogin { ignoreUser(event.userId, event.displayNameOrUsername) }
            }
            is CommunityTopicAction.ReportThread -> action =
                TopicDetailAction.ThreadReport(event.threadId, event.threadTitle, event.communityId)
            is CommunityTopicAction.ShareThread -> {
                analytics.trackShare(event.thread)
                action = TopicDetailAction.ThreadShareChooser(event.thread)
            }
        }
    }

    /**
     * These getters return the mutable state objects themselves, so callers see later updates
     * through the same references.
     */
    fun getMessageHostState() = messageHostState
    fun getSecondaryMessageHostState() = secondaryMessageHostState
    fun getItems() = items
    fun getCommunityTopic() = communityTopic
    fun getPagination2() = pagination
    fun getSortOption() = sortOption
    fun getViewMode() = viewMode
    fun getHasNoItems() = hasNoItems
    fun getIsLoadingMore() = isLoadingMore
    fun getIsLoading() = isLoading
    fun getIsRefreshing() = isRefreshing
    fun isOwner() = isOwner
    fun isLoggedIn() = isLoggedIn

}
