/*
 * Asks the PaginationListener for more threads while the grid scrolls, whenever the last loaded
 * item is fully shown or the list is at its top.
 */
package com.elbelia.forum.feature.threadlist

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val manager: GridLayoutManager,
    private val fragment: ThreadListContentFragment,
    private val paginationListener: PaginationListener
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Settling onto the last item, or being at the top of the list
        if (newState == RecyclerView.SCROLL_STATE_SETTLING
            && manager.findLastCompletelyVisibleItemPosition() == fragment.presenter.size() - 1) {
            // size() - 1 is the last index; with an empty presenter it is -1, which also matches
            // the result when no item is completely visible.
            paginationListener.onLoadMore()
        } else if (manager.findFirstVisibleItemPosition() <= 0) {
            // <= 0 covers position 0 and also -1, the value returned when nothing is visible.
            paginationListener.onLoadMore()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Last item fully visible, or at the top of the list
        if (manager.findLastCompletelyVisibleItemPosition() == fragment.presenter.size() - 1) {
            paginationListener.onLoadMore()
        } else if (manager.findFirstVisibleItemPosition() <= 0) {
            paginationListener.onLoadMore()
        }
    }
}
