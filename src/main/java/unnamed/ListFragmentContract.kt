package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.forum.commonui.widget.EmptyStateView

/**
 * What a list screen (e.g. SubscribeListForumFragment) exposes of itself: its views, the owner its
 * observers follow, its footer-wrapped adapter, and the reload that a swipe or a first showing runs.
 */
interface ListFragmentContract {
    fun getEmptyStateView(): EmptyStateView

    fun getSwipeContainer(): View

    fun getRecyclerView(): RecyclerView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getLifecycleHolder(): LifecycleOwner

    fun reloadData()

    fun getAdapter(): AdapterWithFooter<*>
}
