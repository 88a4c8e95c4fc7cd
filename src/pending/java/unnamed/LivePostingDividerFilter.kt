/*
 * Decides whether a divider is drawn below a live-posting row by comparing that row's view type
 * with the next row's in the wrapped adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.feature.liveposting.LivePostingAdapter

class LivePostingDividerFilter : DividerFilter {
    override fun accepts(position: Int, parent: RecyclerView): Boolean {
        var show = true
        val adapter = (parent.adapter as AdapterWithFooter<*>).wrappedAdapter as LivePostingAdapter
        // NO_POSITION and the last item skip the comparison and keep the divider.
        if (position != RecyclerView.NO_POSITION && position + 1 < adapter.itemCount) {
            val viewTypeCurrent = adapter.getItemViewType(position)
            val viewTypeNext = adapter.getItemViewType(position + 1)

            if (viewTypeCurrent == 1 && viewTypeNext == 0) {
                show = false
            }
        }
        return show
    }
}
