/*
 * Backs a paged moderation log for one community. refresh loads page one for the current sort and
 * moderator filter, and loadMore fetches the next page and appends it to the page already held.
 * Both requests run through launchRequest on the given dispatcher and publish results to private
 * MutableLiveData fields, which are exposed as read-only LiveData. Any change of sort or moderator
 * selection triggers a refresh. loadMore does nothing until a refresh has stored a page that
 * reports a next page.
 */
package com.elbelia.forum.feature.threadlist.moderationlog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.User
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CommunityMember
import unnamed.CommunityService
import unnamed.Event
import unnamed.Page
import unnamed.PagingParam
import unnamed.Resource2
import unnamed.SessionStorage
import unnamed.Toggleable
import unnamed.launchRequest

class ModerationLogViewModel(
    private val communityId: String,
    moderators: List<User>,
    private val communityService: CommunityService,
    private val sessionStorage: SessionStorage,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), Toggleable {

    val moderatorList: List<User> = moderators

    /**
     * Starts as descending, and each sort change reloads from page one so the list never mixes
     * orders.
     */
    private var sortParam: SortParam = SortParam("desc")

    private val _items: MutableLiveData<Page<ModerationLogItem>> = MutableLiveData()
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val _isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    private val _isLoadingMore: MutableLiveData<Boolean> = MutableLiveData()
    private val _isEmpty: MutableLiveData<Boolean> = MutableLiveData()
    private val _errorEvent: MutableLiveData<Event<ModerationLogError>> = MutableLiveData()
    private val _hasMore: MutableLiveData<Boolean> = MutableLiveData()
    private val _scrollEvent = MutableLiveData<Event<Unit>>()

    /**
     * The ids of these users go with every request, and the list also decides hasMore when a
     * result is empty.
     */
    private var selectedModeratorList: List<User> = emptyList()

    enum class ModerationLogError {
        REFRESH_ERROR
    }

    val isEmpty: LiveData<Boolean>
        get() = _isEmpty
    val error: LiveData<Event<ModerationLogError>>
        get() = _errorEvent
    val hasMore: LiveData<Boolean>
        get() = _hasMore
    val loadingMore: LiveData<Boolean>
        get() = _isLoadingMore
    val items: LiveData<Page<ModerationLogItem>>
        get() = _items
    val loading: LiveData<Boolean>
        get() = _isLoading
    val refreshing: LiveData<Boolean>
        get() = _isRefreshing
    val selectedModerators: List<User>
        get() = selectedModeratorList
    val scrollEvents: LiveData<Event<Unit>>
        get() = _scrollEvent

    fun setModerators(moderators: List<User>) {
        selectedModeratorList = moderators
        refresh()
    }

    private fun applySort(sort: SortParam) {
        sortParam = sort
        refresh()
    }

    fun sortDescending() {
        applySort(SortParam("desc"))
    }

    fun sortAscending() {
        applySort(SortParam("asc"))
    }

    private fun getPageSize(): Int {
        // Read fresh on each request, so a change in storage takes effect on the next page
        // fetched.
        return sessionStorage.retryCount
    }

    private fun getNextPage(): PagingParam {
        // Safe to force only because loadMore calls this after isEnabled has confirmed a page is
        // held. With page 2 held, this asks for page 3.
        val currentPage = _items.value!!
        val nextPageNo = currentPage.pageInfo.page + 1
        return PagingParam(nextPageNo, getPageSize())
    }

    private fun buildFirstPage(): PagingParam {
        return PagingParam(1, getPageSize())
    }

    private fun checkFirstPageEmpty(): Boolean {
        // Gives false, not true, when nothing is loaded yet, since a null total does not equal 0.
        return _items.value?.pageInfo?.total?.toInt() == 0
    }

    private fun canLoadMoreItems(): Boolean {
        // Reduces to: not empty, or a moderator filter is set. A total of 0 with no filter gives
        // false, while a total of 0 with one selected moderator still gives true.
        return !checkFirstPageEmpty() ||
            (checkFirstPageEmpty() && selectedModeratorList.isNotEmpty())
    }

    private fun mapToItems(page: Page<CommunityMember>): Page<ModerationLogItem> {
        return Page<ModerationLogItem>(
            page.list.map { item: CommunityMember ->
                ModerationLogItem.ContentItem(item)
            },
            page.pageInfo
        )
    }

    override fun isEnabled(): Boolean {
        // Stays false until a page is held, then follows that page's hasNextPage. loadMore also
        // uses this as its gate.
        return _items.value?.hasNextPage() ?: false
    }

    fun loadMore() {
        // Drops the call while an earlier loadMore is still running or there is no next page, so
        // the same page is not requested twice.
        if (_isLoadingMore.value == true || !isEnabled()) {
            return
        }

        _isLoadingMore.value = true
        viewModelScope.launchRequest(
            provider = {
                communityService.getModerationLogs(
                    communityId = communityId,
                    sortParam = sortParam,
                    pagingParam = getNextPage(),
                    selectedModeratorIds = selectedModerators.map { it.id }
                )
            },
            dispatcher = dispatcher,
            onResult = { result: Resource2<Page<CommunityMember>> ->
                _isLoadingMore.value = false
                when (result) {
                    is Resource2.Success -> {
                        // Appends into the held Page instance and sets it again, because LiveData
                        // notifies observers on every set, even for the same object.
                        _items.value!!.run {
                            append(mapToItems(result.data))
                            _items.value = this
                        }
                        // Only isEmpty is recomputed here. hasMore keeps the value set by the last
                        // refresh.
                        _isEmpty.value = checkFirstPageEmpty()
                    }
                    is Resource2.Error -> {
                        // A failed page leaves the held items as they were, so the next loadMore
                        // asks for the same page number again.
                        _errorEvent.value = Event(ModerationLogError.REFRESH_ERROR)
                        _isEmpty.value = checkFirstPageEmpty()
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Unlike loadMore, refresh has no guard. Each call starts a new request, and each successful
     * result replaces the held page.
     */
    fun refresh() {
        _isRefreshing.value = true
        viewModelScope.launchRequest(
            provider = {
                communityService.getModerationLogs(
                    communityId = communityId,
                    sortParam = sortParam,
                    pagingParam = buildFirstPage(),
                    selectedModeratorIds = selectedModerators.map { it.id }
                )
            },
            dispatcher = dispatcher,
            onResult = { result ->
                _isRefreshing.value = false

                when (result) {
                    is Resource2.Success -> {
                        _items.value?.list?.clear()
                        _items.value = mapToItems(result.data)
                        _isEmpty.value = checkFirstPageEmpty()
                        _hasMore.value = canLoadMoreItems()
                        // Emitted only after a successful refresh, never after loadMore.
                        _scrollEvent.value = Event(Unit)
                    }
                    is Resource2.Error -> {
                        _errorEvent.value = Event(ModerationLogError.REFRESH_ERROR)
                        // On failure the previous page stays, and isEmpty is recomputed from it.
                        _isEmpty.value = checkFirstPageEmpty()
                    }
                    else -> {}
                }
            }
        )
    }
}
