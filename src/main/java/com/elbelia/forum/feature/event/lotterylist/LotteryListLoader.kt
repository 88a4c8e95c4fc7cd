package com.elbelia.forum.feature.event.lotterylist

import com.elbelia.forum.model.PairString
import io.reactivex.Observable
import unnamed.EventRepository
import unnamed.LivePostingAdapterCallback
import unnamed.ListSource
import unnamed.NewSchedulerComposer
import unnamed.PaginatedListPresenter

/**
 * The user's lottery numbers of one event (LotteryFragment), as EventRepository gives them (the
 * cached list, then the server's), narrowed by the number the user types: a number shows when it
 * starts with the typed digits. [get] and [size] read the narrowed list, so the adapter shows only
 * the matches; the results bar stays while the event has any number at all.
 */
class LotteryListLoader(
    private val eventService: EventRepository,
    schedulerComposer: NewSchedulerComposer,
) : PaginatedListPresenter<String>(schedulerComposer), ListSource<String> {

    interface Listener : LivePostingAdapterCallback {
        fun onFilterStarted()

        fun setEmptyVisible(visible: Boolean)

        fun setResultsVisible(visible: Boolean)

        fun setClearButtonVisible(clearButton: Boolean)
    }

    private lateinit var event: PairString
    private val filtered = mutableListOf<String>()
    private var query = ""
    private var listener: Listener? = null

    fun setEvent(event: PairString) {
        this.event = event
    }

    fun filter(text: String) {
        query = text
        applyFilter()
        if (query.isNotEmpty()) {
            listener?.onFilterStarted()
        }
        listener?.let {
            it.onItemsChanged()
            it.showEmpty(isListEmpty())
            syncView(it)
        }
    }

    override fun setCallbacks(callbacks: LivePostingAdapterCallback?) {
        super.setCallbacks(callbacks)
        listener = callbacks as? Listener
        listener?.let { syncView(it) }
    }

    override fun replaceItems(newItems: Collection<String>) {
        super.replaceItems(newItems)
        applyFilter()
        listener?.let { syncView(it) }
    }

    override fun isListEmpty(): Boolean = filtered.isEmpty()

    override fun get(index: Int): String = filtered[index]

    override fun size(): Int = filtered.size

    override fun hasMore(): Boolean = false

    override fun createSource(): Observable<List<String>> =
        eventService.getEventBoothIds(event.key).toObservable()

    private fun applyFilter() {
        filtered.clear()
        items.filterTo(filtered) { it.startsWith(query) }
    }

    private fun syncView(listener: Listener) {
        listener.setResultsVisible(items.isNotEmpty())
        listener.setClearButtonVisible(query.isNotEmpty())
        listener.setEmptyVisible(isListEmpty())
    }
}
