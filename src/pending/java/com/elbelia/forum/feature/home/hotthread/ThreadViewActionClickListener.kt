/*
 * Click listener for a generic channel thread row. It passes both the clicked view and the row's
 * HotThread, read from the owner's adapter, to hotThreadListener's onViewAction. A null listener
 * means no action.
 */
package com.elbelia.forum.feature.home.hotthread

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elbelia.core.data.model.HotThread
import com.elbelia.forum.ui.viewholder.GenericChannelThreadViewHolder

class ThreadViewActionClickListener(private val viewHolder: RecyclerView.ViewHolder,
                                    private val owner: HotThreadItemClickListener,
                                    private val holder: GenericChannelThreadViewHolder): View.OnClickListener {

    override fun onClick(view: View) {
        // The tap is ignored while the holder is not bound to any adapter row, for example just
        // after its item was removed.
        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        owner.adapter.hotThreadListener?.apply {
            val channelItem = owner.adapter.items.getItem(holder.adapterPosition)
            // The row's value must be a HotThread, or the cast throws ClassCastException.
            val hotThread = channelItem.getValue() as HotThread
            onViewAction(view, hotThread)
        }
    }
}
