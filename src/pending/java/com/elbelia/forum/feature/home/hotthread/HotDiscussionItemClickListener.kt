/*
 * Makes a whole hot-discussion row clickable. On click, it reads the row's item from the adapter
 * at the holder's current position and passes the item's value, as a ForumThread, to the adapter's
 * threadOpenListener.
 */
package com.elbelia.forum.feature.home.hotthread

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elbelia.core.data.model.ForumThread

import unnamed.ItemClickListener

class HotDiscussionItemClickListener(private val adapter: HotThreadAdapter): ItemClickListener<HotThreadAdapter.HotDiscussionViewHolder> {
    override fun invoke(it: HotThreadAdapter.HotDiscussionViewHolder) {
        bindItemClickListener(it)
    }

    private fun bindItemClickListener(discussionViewHolder: HotThreadAdapter.HotDiscussionViewHolder) {
        discussionViewHolder.itemView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // A holder that no longer maps to a row drops the click instead of reading an item
                // at an invalid index.
                if (discussionViewHolder.adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // The click is routed through threadOpenListener; null
                // means no action.
                adapter.threadOpenListener?.apply {
                    val forumHotThread = adapter.items.getItem(discussionViewHolder.adapterPosition).getValue()
                    // If the row's value is not a ForumThread, this cast throws.
                    onThreadClick(forumHotThread as ForumThread)
                }
            }
        })
    }
}
