package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pager page that tracks its screen view when it becomes visible, and hands out the
 * pull-to-refresh layout around its list.
 */
interface FragmentVisibilityListener {
    fun trackScreenView()

    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
