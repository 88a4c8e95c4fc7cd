/*
 * Keeps a paged, searchable list of thread history entries and deletes them, publishing the
 * results as LiveData. Each action sends a ForumThreadService call through CoroutineLauncher on
 * the injected dispatcher, and a callback then handles the Resource2 result. refresh rebuilds the
 * list from page 1, loadMore inserts the next page before the trailing Loading marker, and the
 * delete methods edit that same list. All of them share page, hasMore and query, so loadMore needs
 * a list already built by refresh or search.
 */
package com.elbelia.forum.feature.threadhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CoroutineLauncher
import unnamed.Event
import unnamed.ForumThreadService
import unnamed.Resource2
import unnamed.SessionStorage
import unnamed.ThreadHistory
import unnamed.Toggleable

/**
 * As a Toggleable, the view model reports itself enabled only while further pages are expected.
 */
class ThreadHistoryViewModel(
    private val forumThreadService: ForumThreadService,
    private val sessionStorage: SessionStorage,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), Toggleable {

    /**
     * Last page requested: refresh sets it to 1 on success, and loadMore raises it before its
     * request and lowers it again on Error.
     */
    private var page = 1
    /**
     * True while the last page came back full. It decides whether the Loading marker stays in the
     * list.
     */
    private var hasMore = true
    /**
     * An empty query means no filter. It also decides whether refresh adds the Empty header and
     * whether delete-all stays visible.
     */
    private var query = ""

    private val _history = MutableLiveData<List<ThreadHistoryState>>()
    val history: LiveData<List<ThreadHistoryState>>
        get() = _history

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _emptyVisible = MutableLiveData<Boolean>()
    val emptyVisible: LiveData<Boolean>
        get() = _emptyVisible

    private val _errorEvent = MutableLiveData<Event<ErrorType>>()
    val errorEvent: LiveData<Event<ErrorType>>
        get() = _errorEvent

    private val _deleteAllVisible = MutableLiveData<Boolean>()
    val deleteAllVisible: LiveData<Boolean>
        get() = _deleteAllVisible

    /**
     * True when the list is null or holds no Content2 entries, so a list with only the Empty and
     * Loading markers counts as empty.
     */
    private val hasNoThreadItems: Boolean
        get() = _history.value?.filterIsInstance<ThreadHistoryState.Content2>().isNullOrEmpty()

    /**
     * Example: with no content and query "", the result is false. With no content and query "abc",
     * it is true, so a search with no results keeps delete-all visible.
     */
    private val shouldShowDeleteAll: Boolean
        get() = !hasNoThreadItems || (hasNoThreadItems && query.isNotEmpty())

    private val _loadMoreEvent = MutableLiveData<Event<Unit>>()
    val loadMoreEvent: LiveData<Event<Unit>>
        get() = _loadMoreEvent

    private val _deletedEvent = MutableLiveData<Event<Unit>>()
    val deletedEvent: LiveData<Event<Unit>>
        get() = _deletedEvent

    fun deleteAllThreadHistory() {
        CoroutineLauncher.launch(viewModelScope, {
            forumThreadService.deleteAll()
        }, dispatcher) {
            // A Success whose data is false is treated as a failure, the same as Error. Idle and
            // Loading change nothing.
            when (it) {
                is Resource2.Success -> {
                    if (it.data) {
                        _history.value = mutableListOf()
                        _deletedEvent.value = Event(Unit)
                    } else {
                        _errorEvent.value = Event(ErrorType.DELETE_ERROR)
                    }
                }
                is Resource2.Idle -> Unit
                is Resource2.Error -> _errorEvent.value = Event(ErrorType.DELETE_ERROR)
                is Resource2.Loading -> Unit
            }

            // These run after every result, errors included, so both flags follow the current
            // list.
            _emptyVisible.value = hasNoThreadItems
            _deleteAllVisible.value = shouldShowDeleteAll
        }
    }

    fun deleteThreadHistory(threadHistory: ThreadHistory) {
        CoroutineLauncher.launch(viewModelScope, {
            forumThreadService.deleteThreadHistory(threadHistory)
        }, dispatcher) {
            when (it) {
                is Resource2.Success -> {
                    if (it.data) {
                        // If the value is not a MutableList, nothing is removed or reassigned, yet
                        // deletedEvent still fires. Removal matches by equals against a new
                        // Content2 that wraps the given entry.
                        val listThreadHistory = _history.value as? MutableList<ThreadHistoryState>
                        listThreadHistory?.remove(ThreadHistoryState.Content2(threadHistory))
                        listThreadHistory?.apply {
                            // Setting the same list instance again makes observers receive the
                            // change.
                            _history.value = this
                        }
                        _deletedEvent.value = Event(Unit)
                    } else {
                        _errorEvent.value = Event(ErrorType.DELETE_ERROR)
                    }
                }
                is Resource2.Idle -> Unit
                is Resource2.Error -> _errorEvent.value = Event(ErrorType.DELETE_ERROR)
                is Resource2.Loading -> Unit
            }

            _emptyVisible.value = hasNoThreadItems
            _deleteAllVisible.value = shouldShowDeleteAll
        }
    }

    fun loadMore() {
        // Raised before the request, so the call asks for the next page. The Error branch undoes
        // it so a retry asks for the same page.
        page++
        CoroutineLauncher.launch(viewModelScope, {
            // getRetryCount serves as the page size: a page counts as full when its size equals
            // this value.
            forumThreadService.getThreadHistory(query, page, sessionStorage.getRetryCount())
        }, dispatcher) {
            when (it) {
                is Resource2.Success -> {
                    val history = it.data
                    if (history.isEmpty()) {
                        hasMore = false
                    } else {
                        val newHistory = history.map { threadHistory ->
                            ThreadHistoryStateKt.toContentState(threadHistory)
                        }
                        // The list is expected to end with the Loading marker, and inserting at
                        // size - 1 keeps that marker last. Example: [Empty, A, B, Loading] plus
                        // [C] gives [Empty, A, B, C, Loading].
                        val listThreadHistory = _history.value as MutableList
                        // Insert before the trailing loading item
                        listThreadHistory.addAll(listThreadHistory.size - 1, newHistory)
                        _history.value = listThreadHistory
                        hasMore = history.size == sessionStorage.getRetryCount()
                        _loadMoreEvent.value = Event(Unit)
                    }

                    // An empty page or a short page ends paging, so the Loading marker is taken
                    // out.
                    if (!hasMore) {
                        val listThreadHistory = _history.value as MutableList
                        listThreadHistory.remove(ThreadHistoryState.Loading.INSTANCE)
                        _history.value = listThreadHistory
                    }
                }
                is Resource2.Idle -> Unit
                is Resource2.Error -> {
                    page--
                    _errorEvent.value = Event(ErrorType.REFRESH_ERROR)
                }
                is Resource2.Loading -> Unit
            }
        }
    }

    fun refresh() {
        _loading.value = true
        CoroutineLauncher.launch(viewModelScope, {
            forumThreadService.getThreadHistory(query, 1, sessionStorage.getRetryCount())
        }, dispatcher) {
            when (it) {
                is Resource2.Success -> {
                    val history = it.data
                    // An empty result clears the list without an Empty header.
                    if (history.isEmpty()) {
                        _history.value = mutableListOf()
                        hasMore = false
                    } else {
                        val listThreadHistory = history.map { threadHistory ->
                            ThreadHistoryStateKt.toContentState(threadHistory)
                        }.toMutableList()

                        // The Empty header goes in only when no search is active.
                        if (query.isEmpty()) listThreadHistory.add(0, ThreadHistoryState.Empty.INSTANCE)
                        hasMore = history.size == sessionStorage.getRetryCount()
                        // Example: with a page size of 20 and 20 results, Loading is appended
                        // because another page may exist.
                        if (hasMore) listThreadHistory.add(ThreadHistoryState.Loading.INSTANCE)
                        _history.value = listThreadHistory
                    }
                    // Reset only on success. After an Error, the earlier page count and list stay
                    // as they were.
                    page = 1
                }
                is Resource2.Idle -> Unit
                is Resource2.Error -> _errorEvent.value = Event(ErrorType.REFRESH_ERROR)
                is Resource2.Loading -> Unit
            }

            // The loading flag is cleared for every outcome.
            _loading.value = false
            _emptyVisible.value = hasNoThreadItems
            _deleteAllVisible.value = shouldShowDeleteAll
        }
    }

    fun search(query: String) {
        this.query = query
        // Searching always restarts from page 1 with the new query.
        refresh()
    }

    override fun isEnabled(): Boolean = hasMore

    enum class ErrorType {
        DELETE_ERROR, REFRESH_ERROR
    }

}
