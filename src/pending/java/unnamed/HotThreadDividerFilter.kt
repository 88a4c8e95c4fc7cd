/*
 * Decides whether a divider decoration hides the divider below a hot-thread row by comparing the
 * row's normalized type with the next row's.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.feature.home.hotthread.HotThreadAdapter

class HotThreadDividerFilter : DividerDecoration.VisibilityProvider {
    override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) {
            return true
        }
        // Assumes the RecyclerView's adapter is an AdapterWithFooter wrapping a HotThreadAdapter;
        // otherwise these casts throw.
        val adapter = (parent.adapter as AdapterWithFooter<*>).wrappedAdapter as HotThreadAdapter
        val items = adapter.dataSource

        if (position + 1 >= adapter.itemCount) {
            return true
        }

        val currentType = items[position].normalizedType()
        val nextType = items[position + 1].normalizedType()

        // If the types are the same, or the next type is 6, the divider is hidden only before a
        // valid AdSpec; any other type change hides it.
        return if (currentType == nextType || nextType == 6) {
            (items[position + 1].content as? AdSpec)?.isValid() == true
        } else {
            true
        }
    }
}
