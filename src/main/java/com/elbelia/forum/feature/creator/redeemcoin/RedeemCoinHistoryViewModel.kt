/*
 * Keeps a paged redeem-coin history as one mutable list of rows (a header, history entries, an
 * empty-state row and a trailing loading footer) and publishes it through LiveData. refresh resets
 * paging, loads the creator summary and then page 1 with the current date filters; loadMore
 * appends later pages before the footer. isEnabled reports whether pagination says pages remain,
 * and it gates both loadMore and the footer. Failures become one-shot Event messages, and the
 * analytics tracker is told when the last page is reached.
 */
package com.elbelia.forum.feature.creator.redeemcoin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CoroutineLauncher
import unnamed.Event
import unnamed.PageInfo
import unnamed.RedeemCoinAnalyticsTracker
import unnamed.ForumDataSource
import unnamed.Resource2
import unnamed.Toggleable

class RedeemCoinHistoryViewModel(
    private val useCase: ForumDataSource,
    private val analyticsTracker: RedeemCoinAnalyticsTracker,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(), Toggleable {

    /**
     * Reset by the startDate setter and kept by the endDate setter, so setting startDate and then
     * endDate marks a change when either bound changed.
     */
    private var changed = false
    // A negative date clears the filter
    var startDate: Long? = null
        set(value) {
            // Stored as null when negative, so a negative date is cleared before comparing:
            // setting -1 over an existing null does not mark changed.
            changed = field != value?.takeIf { it >= 0 }
            field = value?.takeIf { it >= 0 }
        }
    var endDate: Long? = null
        set(value) {
            changed = changed || field != value?.takeIf { it >= 0 }
            field = value?.takeIf { it >= 0 }
        }
    private var pagination = PageInfo()

    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Event<String>>()
    private val history = MutableLiveData<List<RedeemCoinItem>>()
    private val reloadEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Backing list that both load paths edit in place; the same instance is posted to history
     * after each change.
     */
    private val items = mutableListOf<RedeemCoinItem>()

    /**
     * True only when the posted list is null or empty and isEnabled is false; it is recomputed
     * only when history is posted, not when pagination alone changes.
     */
    val canLoadMore = history.map { (it.isNullOrEmpty() && !isEnabled()) }
    val historyData: LiveData<List<RedeemCoinItem>>
        get() = history
    val errorData: LiveData<Event<String>>
        get() = error
    val reloadData: LiveData<Event<Boolean>>
        get() = reloadEvent
    val loadingData: LiveData<Boolean>
        get() = loading

    init {
        history.value = mutableListOf()
        items.clear()
    }

    override fun isEnabled(): Boolean {
        return pagination.page < pagination.pageCount
    }

    /**
     * The parameter shadows the field. Inserts before a trailing LoadingItem, or at the end if
     * there is none: [Header, A, Loading] plus [B, C] gives footerPos 2 and [Header, A, B, C,
     * Loading].
     */
    private fun addItemsBeforeFooter(items: MutableList<RedeemCoinItem>, newItems: List<RedeemCoinItem>) {
        val endOfListPos = items.size
        val footerPos =
            if (items.isNotEmpty() && items.last() == RedeemCoinItem.LoadingItem.INSTANCE) endOfListPos - 1 else endOfListPos
        items.addAll(footerPos, newItems)
    }

    // Shows the loading footer only while more pages remain
    private fun updateLoadingFooter(hasEnoughItems: Boolean) {
        // The footer is kept only when isEnabled is true and hasEnoughItems is false; the contains
        // check stops a second footer from being added.
        if (isEnabled() && !hasEnoughItems) {
            if (!items.contains(RedeemCoinItem.LoadingItem.INSTANCE)) { items.add(RedeemCoinItem.LoadingItem.INSTANCE) }
        }
        else { items.remove(RedeemCoinItem.LoadingItem.INSTANCE) }
    }

    fun loadMore() {
        // Once pagination shows no further page, no request is made.
        if (!isEnabled()) { return }
        val nextPage = pagination.page + 1
        val loadingJob = suspend { useCase.observeItems(nextPage, startDate, endDate) }
        CoroutineLauncher.launch(viewModelScope, loadingJob, dispatcher) {
            when(it) {
                is Resource2.Success -> {
                    // Taking the server's page info here is what moves isEnabled forward, or turns
                    // it off after the last page.
                    pagination = it.data.pagination
                    addItemsBeforeFooter(items, it.data.list
                        .map { item -> RedeemHistoryItemsKt.createHistoryItem(item, useCase.locale) })
                    updateLoadingFooter(it.data.list.size < useCase.maxCount)
                    history.value = items
                    if (!it.data.hasMore()) { analyticsTracker.trackLastPage() }
                }
                is Resource2.Error -> {
                    // Drops the footer so a failed page leaves no loading row behind.
                    items.remove(RedeemCoinItem.LoadingItem.INSTANCE)
                    history.value = items
                    // An exception without a message yields an empty string.
                    error.value = Event(it.exception.message.orEmpty())
                }
                else -> {}
            }
        }
    }

    fun emitReload() {
        reloadEvent.value = Event(true)
    }

    /**
     * Paging is reset before any request, so isEnabled uses a default PageInfo until page 1
     * returns.
     */
    fun refresh(forceReload: Boolean = false) {
        loading.value = true
        pagination = PageInfo()
        viewModelScope.launch {
            val summaryTask = async(dispatcher) { useCase.observeCreator() }
            // Awaited at once, so the summary and the history requests run one after the other.
            val result = summaryTask.await()
            if (result is Resource2.Success) {
                val summary = result.data
                // The list is cleared only when the summary succeeds; if it fails, page 1 is added
                // to the rows already there.
                items.clear()
                history.value = items
                items.add(RedeemCoinItem.HeaderItem(
                    summary.dateline,
                    summary.latestTotalCoin,
                    summary.maxRedeemCoin,
                    useCase.locale
                ))
            }

            val historyTask = async(dispatcher) { useCase.observeItems(1, startDate, endDate) }
            when (val resultFetchHistory = historyTask.await()) {
                is Resource2.Success -> {
                    pagination = resultFetchHistory.data.pagination
                    resultFetchHistory.data.list
                        .map { item -> RedeemHistoryItemsKt.createHistoryItem(item, useCase.locale) }
                        .apply { addItemsBeforeFooter(items, this) }
                    // The empty-state row is added only when there are no more pages and pageCount
                    // is 0.
                    if (!resultFetchHistory.data.hasMore() && pagination.pageCount == 0) { items.add(RedeemCoinItem.EmptyHistoryItem.INSTANCE) }
                    // changed is not reset here, so it stays set until startDate is assigned
                    // again.
                    if (forceReload || changed) { analyticsTracker.trackLastPage() }
                }
                is Resource2.Error -> {
                    error.value =  Event(resultFetchHistory.exception.message.orEmpty())
                }
                else -> {}
            }
            // Runs after success or error alike, so the footer, the posted list and loading=false
            // are always updated.
            updateLoadingFooter(items.size < useCase.maxCount)
            history.value = items
            loading.value = false
        }
    }
}
