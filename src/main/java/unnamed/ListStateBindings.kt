package unnamed

import android.view.View

/**
 * Binds a paged list's state to a list screen, following the screen's lifecycle holder: list
 * changes notify the wrapped adapter, loading drives the swipe indicator, the empty state shows
 * the empty view, loading the next page shows the adapter's footer.
 */
fun <T> ThreadListHolder<T>.observeWith(view: ListFragmentContract) {
    val owner = view.getLifecycleHolder()
    items.observe(owner) { update ->
        val adapter = view.getAdapter().wrappedAdapter
        when (update) {
            is ItemsAppended -> adapter.notifyItemRangeInserted(update.start, update.items.size)
            is RangeList -> adapter.notifyItemRangeRemoved(update.start, update.end)
            is ItemsReplaced -> adapter.notifyDataSetChanged()
        }
    }
    loading.observe(owner) { view.getSwipeRefreshLayout().isRefreshing = it }
    refreshing.observe(owner) { empty ->
        view.getEmptyStateView().visibility = if (empty) View.VISIBLE else View.GONE
    }
    loadingMore.observe(owner) { view.getAdapter().setLoading(it) }
}
