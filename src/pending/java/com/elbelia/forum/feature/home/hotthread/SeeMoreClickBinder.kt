package com.elbelia.forum.feature.home.hotthread

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import unnamed.ItemClickListener

/**
 * Wires the "see more" button to the adapter's see more listener.
 * Clicks on a holder that no longer has a position are ignored.
 */
internal class SeeMoreClickBinder(
        private val adapter: HotThreadAdapter
) : ItemClickListener<HotThreadAdapter.SeeMoreViewHolder> {

    override fun invoke(holder: HotThreadAdapter.SeeMoreViewHolder) {
        // The button is looked up on every bind; if the layout has no such id, findViewById
        // returns null and this line throws.
        holder.itemView.findViewById<Button>(R.id.btn_see_more_hot_thread).setOnClickListener {
            // The position itself is never read, but a holder without one is still ignored,
            // matching the other binders.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.channelListener?.onSeeMoreHotThreadClicked()
        }
    }
}
