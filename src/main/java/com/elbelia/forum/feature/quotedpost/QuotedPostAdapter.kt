/*
 * Binds the pager's quoted posts to rows. Both the item count and each row's data are read from
 * the pager at the time of each call, so the adapter keeps no list of its own. Any change to the
 * pager therefore has to be followed by a notify call on this adapter. Each row's click listener
 * is set once, when the holder is created, and looks up its post by the holder's current position
 * at the moment of the tap.
 */
package com.elbelia.forum.feature.quotedpost

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.DateUtils
import unnamed.ItemMyPostBinding
import unnamed.LocaleProvider
import unnamed.MultiplePostDetail
import unnamed.QuotedPostsPager
import unnamed.Thread

/**
 * The posts that quote the user, as the pager holds them: each row shows the quoting post's
 * thread title, its text and its date; a tap hands the row's post to the click listener.
 */
class QuotedPostAdapter(
    private val context: Context,
    private val presenter: QuotedPostsPager,
    private val localizationProvider: LocaleProvider
) : RecyclerView.Adapter<QuotedPostAdapter.QuotedPostViewHolder>() {

    private var onQuotedPostClickListener: OnQuotedPostClickListener? = null

    fun setOnQuotedPostClickListener(listener: OnQuotedPostClickListener?) {
        onQuotedPostClickListener = listener
    }

    override fun getItemCount(): Int = presenter.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotedPostViewHolder {
        val holder = QuotedPostViewHolder(ItemMyPostBinding.inflate(LayoutInflater.from(context), parent, false))
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than at bind time, so a row that has moved
            // since binding still reports the right post. NO_POSITION means the row is no longer
            // backed by an item, and that tap is dropped.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onQuotedPostClickListener?.onQuotedPostClick(presenter.get(position))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: QuotedPostViewHolder, position: Int) {
        holder.bind(presenter.get(position))
    }

    inner class QuotedPostViewHolder(private val binding: ItemMyPostBinding) : RecyclerView.ViewHolder(binding.rootView) {

        fun bind(item: MultiplePostDetail<Thread>) {
            binding.txtThreadTitle.text = item.thread.title
            // A post with no content leaves this text empty.
            binding.txtMyPost.text = item.post.content?.plain
            // The post's date is in seconds.
            binding.txtMyPostDate.text = DateUtils.formatDateInZone(
                item.post.createdDate, TimeUnit.SECONDS, DATE_FORMAT, localizationProvider.locale, TimeZone.getDefault()
            )
        }
    }

    interface OnQuotedPostClickListener {
        fun onQuotedPostClick(post: MultiplePostDetail<Thread>)
    }

    companion object {
        /**
         * The day has no padding, the month name is abbreviated in the app's locale, the year has
         * four digits, and the time uses a 24-hour clock with minutes.
         */
        private const val DATE_FORMAT = "d MMM yyyy, HH:mm"
    }
}
