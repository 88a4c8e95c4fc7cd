/*
 * Click handler for a thread row: once the row has an adapter position, it looks up the row's
 * item, and for a ThreadItem it may animate the clicked image and rebind votes, then notifies the
 * adapter's communityDetailListener.
 */
package com.elbelia.forum.feature.threadlist

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import unnamed.Animations
import unnamed.canReportPost

class ThreadItemLikeClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ThreadListAdapter,
    private val forumThreadViewHolder: ThreadListAdapter.ForumThreadViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ignore clicks while the holder is not bound to an adapter position
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            val threadListItem = adapter.items[forumThreadViewHolder.adapterPosition]
            if (threadListItem is ThreadItem) {
                // The non-null assertion throws a NullPointerException when the thread has no
                // first post.
                val firstPost = threadListItem.thread.firstPost!!
                // Animation and bindVotes with true run only when canReportPost allows it for the
                // logged-in user; the listener call below runs either way.
                if (canReportPost(firstPost, adapter.loggedInUserId)) {
                    Animations.animateClick(view as ImageView)
                    forumThreadViewHolder.bindVotes(firstPost, true)
                }
                // The listener is optional, so with no listener set nothing is notified.
                adapter.communityDetailListener?.onItemInserted(threadListItem.thread)
            }
        }
    }
}
