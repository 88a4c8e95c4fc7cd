/*
 * Click handler for a thread row that, when the row has an adapter position and holds a
 * ThreadItem, passes that item's thread to the adapter's communityDetailListener through
 * onItemDeleted.
 */
package com.elbelia.forum.feature.threadlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ThreadItemOpenClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ThreadListAdapter,
    private val forumThreadViewHolder: ThreadListAdapter.ForumThreadViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ignore clicks while the holder is not bound to an adapter position
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            // Any item that is not a ThreadItem, such as a group header, is ignored.
            val threadListItem = adapter.items[forumThreadViewHolder.adapterPosition]
            if (threadListItem is ThreadItem) {
                adapter.communityDetailListener?.onItemDeleted(threadListItem.thread)
            }
        }
    }
}
