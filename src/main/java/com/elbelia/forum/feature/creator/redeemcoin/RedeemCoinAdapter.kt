/*
 * Turns a list of RedeemCoinItem rows into four kinds of views. The view type comes from each
 * item's class, and one binding class is inflated per type. Only the summary and history rows get
 * data when bound. The empty row's clicks are wired once, when its holder is made, and passed on
 * to OnRedeemListener. Submitted lists are diffed by plain equality, so no stable ids are needed.
 */
package com.elbelia.forum.feature.creator.redeemcoin

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import unnamed.ItemCoinHistoryBinding
import unnamed.ItemEmptyRedeemHistoryBinding
import unnamed.ItemFooterBinding
import unnamed.PartialTotalCoinBinding

/**
 * Rows of the coin history: the coin summary, one row per coin collection or redemption, the
 * empty-history row (its action asks to collect coins, a link in its message opens through the
 * listener) and the loading footer.
 */
class RedeemCoinAdapter(private val listener: OnRedeemListener) :
    ListAdapter<RedeemCoinItem, RedeemCoinAdapter.BindingHolder>(DIFF_CALLBACK) {

    /**
     * Receives the empty row's actions; the adapter does nothing with them but forward them.
     */
    interface OnRedeemListener {
        fun onLinkClicked(url: String)
        fun onCollectClicked()
    }

    /**
     * One holder class serves every row kind; onBindViewHolder casts binding back to the class
     * inflated for that row's view type.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any item that is not a summary, history or empty row is drawn as the loading footer.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RedeemCoinItem.HeaderItem -> TYPE_HEADER
        is RedeemCoinItem.RedeemHistoryItem -> TYPE_HISTORY
        is RedeemCoinItem.EmptyHistoryItem -> TYPE_EMPTY
        else -> TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            TYPE_HEADER -> PartialTotalCoinBinding.inflate(inflater, parent, false)
            TYPE_HISTORY -> ItemCoinHistoryBinding.inflate(inflater, parent, false)
            // Listeners are set here, once per holder, so rebinding or recycling the empty row
            // never adds them twice.
            TYPE_EMPTY -> ItemEmptyRedeemHistoryBinding.inflate(inflater, parent, false).apply {
                textAction.setOnClickListener { listener.onCollectClicked() }
                val linkHandler = BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, textMessage)
                // Returning true marks the click as handled, so opening the URL is left entirely
                // to the listener.
                linkHandler.setOnLinkClickListener { _, url ->
                    listener.onLinkClicked(url)
                    true
                }
                textMessage.movementMethod = linkHandler
            }
            else -> ItemFooterBinding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (val item = getItem(position)) {
            is RedeemCoinItem.HeaderItem -> (holder.binding as PartialTotalCoinBinding).apply {
                setTitle(item.totalCoinText)
                setSubtitle(item.redeemableCoinText)
                setCaption(item.datelineText)
            }
            is RedeemCoinItem.RedeemHistoryItem -> (holder.binding as ItemCoinHistoryBinding).setItem(item)
            else -> Unit
        }
        // Runs the pending bindings now rather than on the next frame, so a recycled row shows its
        // new values before it is measured.
        holder.binding.executePendingBindings()
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_HISTORY = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_LOADING = 3

        // The rows define equality over what they show; the empty and loading rows are single
        // instances, so equality is identity for them.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RedeemCoinItem>() {
            // Identity here is full equality, so a history row whose values change counts as one
            // row removed and another inserted, not as one changed row.
            override fun areItemsTheSame(oldItem: RedeemCoinItem, newItem: RedeemCoinItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: RedeemCoinItem, newItem: RedeemCoinItem) = oldItem == newItem
        }
    }
}
