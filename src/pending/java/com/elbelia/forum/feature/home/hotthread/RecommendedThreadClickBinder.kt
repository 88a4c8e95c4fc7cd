package com.elbelia.forum.feature.home.hotthread

import androidx.recyclerview.widget.RecyclerView
import com.elbelia.core.data.model.Thread
import unnamed.ItemClickListener

/**
 * Wires a recommended thread item to the adapter's recommended thread listener.
 * Clicks on a holder that no longer has a position are ignored.
 */
internal class RecommendedThreadClickBinder(
        private val adapter: HotThreadAdapter
) : ItemClickListener<HotThreadAdapter.RecommendedThreadViewHolder> {
    /**
     * The whole item view is the click target; the thread goes to topCreatorListener rather than a
     * thread listener.
     */
    override fun invoke(holder: HotThreadAdapter.RecommendedThreadViewHolder) {
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            // The cast requires item data at this position to be a Thread.
            adapter.topCreatorListener?.onRecommendedThreadClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as Thread)
        }
    }
}
