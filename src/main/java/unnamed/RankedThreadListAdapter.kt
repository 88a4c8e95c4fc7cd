/*
 * Shows a ranked list of threads, numbering rows from one and turning a tap into a callback with
 * that thread's fields. onCreateViewHolder attaches one click handler per holder, and
 * onBindViewHolder fills in the rank and title. The compact flag hides the rank on every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class RankedThreadListAdapter(private val threads: List<Thread>) : RecyclerView.Adapter<RankedThreadListAdapter.ThreadViewHolder>() {
    interface OnThreadClickListener {
        fun onThreadClick(threadType: Int, threadId: String, title: String, isCommerceEnabled: Boolean)
    }

    var listener: OnThreadClickListener? = null

    /** Compact rows leave the rank out; a change binds every row again. */
    var compact: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    class ThreadViewHolder(binding: ItemThreadBinding) : RecyclerView.ViewHolder(binding.root) {
        private val indexView: TextView = binding.txtIndex
        private val titleView: TextView = binding.txtTitle

        fun bind(position: Int, thread: Thread, compact: Boolean) {
            // The rank is the adapter position plus one, so position 0 shows "#1" and position 9
            // shows "#10".
            indexView.text = String.format("#%s", position + 1)
            indexView.visibility = if (compact) View.GONE else View.VISIBLE
            titleView.text = HtmlFormatter.fromHtml(thread.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadViewHolder {
        val binding = ItemThreadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ThreadViewHolder(binding)
        viewHolder.itemView.setOnClickListener {
            // A holder that is being removed or is not yet laid out reports NO_POSITION, and the
            // tap is then dropped instead of indexing the list with -1.
            if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            // The position is read when the tap happens rather than when the holder is created,
            // because a recycled holder shows different rows over its life.
            val thread = threads[viewHolder.adapterPosition] as ForumThread
            val isCommerceEnabled = thread.isCommerceEnabled
            listener?.onThreadClick(thread.threadType, thread.threadId, thread.title, isCommerceEnabled)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ThreadViewHolder, position: Int) {
        holder.bind(position, threads[position], compact)
    }

    override fun getItemCount(): Int = threads.size
}
