package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once a downward scroll shows the source's last row. The presenter that
 * loads drops the request while a load runs or when no page is left.
 */
class LoadMoreScrollListener(
    private val source: ItemSource<*>,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= source.size() - 1) {
            onLoadMore()
        }
    }
}
