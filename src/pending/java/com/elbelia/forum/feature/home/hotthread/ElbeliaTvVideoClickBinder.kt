package com.elbelia.forum.feature.home.hotthread

import androidx.recyclerview.widget.RecyclerView
import com.elbelia.core.data.model.ElbeliaTvVideo
import unnamed.ItemClickListener

/**
 * Wires the title and cover of a ElbeliaTV video item to the adapter's video listener.
 * Clicks on a holder that no longer has a position are ignored.
 */
internal class ElbeliaTvVideoClickBinder(
        private val adapter: HotThreadAdapter
) : ItemClickListener<HotThreadAdapter.ElbeliaTvVideoViewHolder> {

    /**
     * Title and cover report through separate callbacks, so the listener can react to each
     * differently.
     */
    override fun invoke(holder: HotThreadAdapter.ElbeliaTvVideoViewHolder) {
        holder.titleView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            // The cast requires this holder to be bound only to ElbeliaTvVideo items.
            adapter.threadListener?.onVideoTitleClicked(
                    adapter.dataSource.getItem(holder.adapterPosition).data as ElbeliaTvVideo)
        }

        holder.coverImage.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.threadListener?.onVideoCoverClicked(
                    adapter.dataSource.getItem(holder.adapterPosition).data as ElbeliaTvVideo)
        }
    }
}
