package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Tells the adapter which rows this list change touched. */
fun PagedItems<*>.notifyAdapter(adapter: RecyclerView.Adapter<*>) {
    when (this) {
        is ItemsAppended -> adapter.notifyItemRangeInserted(start, items.size)
        is RangeList -> adapter.notifyItemRangeRemoved(start, end)
        is ItemsReplaced -> adapter.notifyDataSetChanged()
    }
}

/**
 * Binds a paged list's state to a list screen, following the screen's lifecycle holder: list
 * changes notify the wrapped adapter, loading drives the swipe indicator, the empty state shows
 * the empty view, loading the next page shows the adapter's footer.
 */
fun <T> ThreadListHolder<T>.observeWith(view: ListFragmentContract) {
    val owner = view.getLifecycleHolder()
    items.observe(owner) { it.notifyAdapter(view.getAdapter().wrappedAdapter) }
    loading.observe(owner) { view.getSwipeRefreshLayout().isRefreshing = it }
    refreshing.observe(owner) { empty ->
        view.getEmptyStateView().visibility = if (empty) View.VISIBLE else View.GONE
    }
    loadingMore.observe(owner) { view.getAdapter().setLoading(it) }
}
