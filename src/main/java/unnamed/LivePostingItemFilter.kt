/*
 * Decides, per row of the live-posting list, whether its divider is hidden.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.feature.liveposting.LivePostingAdapter

class LivePostingItemFilter : DividerDecoration.VisibilityProvider {
    override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
        val adapter =
            (parent.adapter as AdapterWithFooter<*>).wrappedAdapter as LivePostingAdapter
        // Hidden for no position (-1), the last item (itemCount 5 hides position 4), and view type
        // 2.
        return position == -1 ||
                position + 1 >= adapter.itemCount ||
                adapter.getItemViewType(position) == 2
    }
}
