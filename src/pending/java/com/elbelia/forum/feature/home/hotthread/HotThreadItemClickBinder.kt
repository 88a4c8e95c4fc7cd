/*
 * Turns clicks on the parts of a generic channel thread holder into calls on the adapter's hot
 * thread listener, passing the HotThread at the holder's current position. Each listener reads the
 * position when the click happens, not when it is attached, so an item that has moved still
 * reports its present data. The item is fetched from the adapter's data source and cast, so this
 * holder must only show HotThread items or a click throws ClassCastException. A null hot thread
 * listener turns every click into a no-op.
 */
package com.elbelia.forum.feature.home.hotthread

import androidx.recyclerview.widget.RecyclerView
import com.elbelia.core.data.model.HotThread
import com.elbelia.forum.ui.viewholder.GenericChannelThreadViewHolder
import unnamed.ItemClickListener

/**
 * Wires the clickable parts of a hot thread item to the adapter's hot thread listener.
 * Clicks on a holder that no longer has a position are ignored.
 */
internal class HotThreadItemClickBinder(
        private val adapter: HotThreadAdapter
) : ItemClickListener<GenericChannelThreadViewHolder> {

    /**
     * Each call sets the listeners again; a view keeps only one click listener, so a repeat call
     * replaces the earlier ones.
     */
    override fun invoke(holder: GenericChannelThreadViewHolder) {
        // Views reached with a safe call may be absent from a layout and then get no listener,
        // while containerView is always wired.
        holder.background?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            
            // Background, container, main content, promoted title and comment clicks all open the
            // thread through this same callback.
            adapter.hotThreadListener?.onThreadClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.containerView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.hotThreadListener?.onThreadClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.mainContent?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.hotThreadListener?.onThreadClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.promotedThreadTitle?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.hotThreadListener?.onThreadClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.menuMore?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            // The menu and call-to-action callbacks also receive the clicked view, read from the
            // holder again at click time, so the receiver gets the view along with the thread.
            adapter.hotThreadListener?.onMenuMoreClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread, holder.menuMore)
        }

        holder.threadProfilePicture?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            // Profile picture and display name both report the thread author, whereas the comment
            // picture reports the comment author.
            adapter.hotThreadListener?.onThreadAuthorClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.threadDisplayName?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.hotThreadListener?.onThreadAuthorClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.commentProfilePicture?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.hotThreadListener?.onCommentAuthorClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.seeAllComment?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            // Seeing all comments has its own callback, while a click on the comment itself opens
            // the thread.
            adapter.hotThreadListener?.onSeeAllCommentClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.comment?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.hotThreadListener?.onThreadClicked(adapter.dataSource.getItem(
                    holder.adapterPosition).data as HotThread)
        }

        holder.cta?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            adapter.hotThreadListener?.onCtaClicked(
                    adapter.dataSource.getItem(holder.adapterPosition).data as HotThread,
                    holder.cta)
        }
    }
}
