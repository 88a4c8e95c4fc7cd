/*
 * Holds the full list of group items from a loading flow and a filtered copy that the list reads
 * through ListSource. refresh launches one collection at a time on the main scope, with upstream
 * work moved to the injected dispatcher. Each success replaces the full list, rebuilds the
 * filtered list and notifies the attached view. setSearchQuery rebuilds the same filtered list.
 * cancel stops every coroutine launched here.
 */
package com.elbelia.forum.feature.communitylist

import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.CategoryRepository
import unnamed.CustomError
import unnamed.ListSource
import unnamed.Page
import unnamed.LivePostingAdapterCallback
import unnamed.Resource2
import unnamed.SessionService
import kotlinx.coroutines.CoroutineDispatcher

class CommunityPresenter(
    private val searchable: Boolean,
    private val useCase: CategoryRepository,
    private val sessionService: SessionService,
    private val dispatcher: CoroutineDispatcher
) : ListSource<GroupItem> {
    private val items = ArrayList<GroupItem>()
    /**
     * Read once at construction, so a later change in login state is not reflected here.
     */
    private val enabled = useCase.isLoggedIn()

    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and cancel() cancels every
     * launched collection at once.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    // filtering
    private val visibleItems = ArrayList<GroupItem>()
    private var itemStates: Page<CategoryItem> = Page()
    private var searchQuery: String = ""
    private var view: CommunityView? = null

    /**
     * Holds only REFRESH_IDLE or REFRESH_REFRESHING; every result branch in refresh sets it back
     * to idle.
     */
    private var refreshState: Int = 0

    fun cancel() {
        job.cancel()
    }

    fun isRefreshing(): Boolean = refreshState == REFRESH_REFRESHING

    fun isEnabled(): Boolean {
        return enabled
    }

    fun refresh() {
        // A call made while a refresh is running returns without touching the view.
        if (refreshState != REFRESH_IDLE) {
            return
        }

        refreshState = REFRESH_REFRESHING

        view?.showLoading(true)

        scope.launch {
            val flow = CommunityListFlow(
                searchable,
                useCase,
                sessionService,
                dispatcher
            )

            // flowOn moves only upstream emission to the dispatcher; emit runs on the scope's main
            // dispatcher, so the lists and the view are changed on the main thread.
            flow.getFlow().flowOn(dispatcher).collect(object :
                FlowCollector<Resource2<List<GroupItem>>> {
                override suspend fun emit(value: Resource2<List<GroupItem>>) {
                    when (value) {
                        is Resource2.Error -> {
                            view?.apply {
                                showEmpty(isEmpty())
                                showLoading(false)
                                // A null exception message falls back to the literal "Error".
                                showError(value.exception, CustomError(value.exception.message ?: "Error"))
                            }
                            refreshState = REFRESH_IDLE
                        }
                        is Resource2.Success -> {
                            // Replaces the previous result rather than appending to it.
                            items.clear()
                            items.addAll(value.data)

                            applyFilter()

                            view?.apply {
                                showEmpty(isEmpty())
                                onItemsChanged()
                                onLoadCompleted()
                                showLoading(false)
                            }

                            refreshState = REFRESH_IDLE
                        }
                        else -> {
                            view?.showLoading(false)
                            refreshState = REFRESH_IDLE
                        }
                    }
                }
            })
        }
    }

    fun setView(value: CommunityView?) {
        view = value
        // Pushes the current empty state at once; a null view detaches it.
        view?.setEmptyState(isEmpty())
    }

    override fun size(): Int {
        return visibleItems.size
    }

    override fun get(index: Int): GroupItem {
        return visibleItems[index]
    }

    /**
     * Returns the live backing list before filtering.
     */
    fun getItems(): List<GroupItem> {
        return items
    }

    fun isEmpty(): Boolean = visibleItems.isEmpty()

    /**
     * Checks the unfiltered list, unlike isEmpty: with items loaded but none matching the query,
     * isEmpty is true and this is false.
     */
    override fun isEmptyList(): Boolean {
        return items.isEmpty()
    }

    fun setSearchQuery(value: String?) {
        // A null query becomes empty. Lowercasing with Locale.ROOT here and on category names
        // makes matching case-insensitive, whatever the device locale.
        searchQuery = value.orEmpty().lowercase(Locale.ROOT)

        applyFilter()
    }

    private fun applyFilter() {
        visibleItems.clear()

        val filteredItems = arrayListOf<GroupItem>()

        for (item in items) {
            // without a query only non-search items show; with one only matching search results
            val isValid = if (searchQuery.isEmpty()) {
                item.groupType != GroupItem.GroupType.SEARCH_RESULT
            } else if (item.groupType == GroupItem.GroupType.SEARCH_RESULT) {
                // Assumes every SEARCH_RESULT item is a CategoryItem; the cast throws otherwise.
                // Example: the query "car" keeps a result named "Cars".
                val categoryItem = item as CategoryItem
                categoryItem.category.name.lowercase(Locale.ROOT).contains(searchQuery)
            } else {
                false
            }

            if (isValid) {
                filteredItems.add(item)
            }
        }

        visibleItems.addAll(filteredItems)

        // Runs on every filter, including inside a successful refresh, so the view then gets
        // onItemsChanged twice.
        view?.apply {
            showEmpty(isEmpty())
            setEmptyState(isEmpty())
            onItemsChanged()
        }
    }

    interface CommunityView : LivePostingAdapterCallback {
        fun setEmptyState(empty: Boolean)
    }

    companion object {
        private const val REFRESH_IDLE = 0
        private const val REFRESH_REFRESHING = 1
    }
}
