package com.elbelia.forum.feature.draft

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import unnamed.DateUtils
import unnamed.ListDataSource
import unnamed.LocaleProvider
import unnamed.ThreadDraft

/**
 * Rows of the draft list, read from the list's data source (the presenter): each draft's title,
 * the start of its content and when it was last saved, with a check box while the list is in
 * selection mode. Clicks, long clicks and the check box go to the listener.
 */
class DraftAdapter(
    private val dataSource: ListDataSource<ThreadDraft>,
    private val localeProvider: LocaleProvider
) : RecyclerView.Adapter<DraftAdapter.DraftViewHolder>() {

    private var listener: OnItemActionListener? = null

    fun setListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = dataSource.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftViewHolder =
        DraftViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_draft, parent, false))

    override fun onBindViewHolder(holder: DraftViewHolder, position: Int) {
        holder.bind(dataSource.get(position), dataSource.isSelectionMode())
    }

    inner class DraftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.txt_draft_title)
        private val contentView = itemView.findViewById<TextView>(R.id.txt_draft_content)
        private val dateView = itemView.findViewById<TextView>(R.id.txt_draft_date)
        private val selectedView = itemView.findViewById<CheckBox>(R.id.cb_draft_selected)

        init {
            itemView.setOnClickListener { listener?.onItemClick(bindingAdapterPosition) }
            itemView.setOnLongClickListener {
                listener?.onItemLongClick(bindingAdapterPosition)
                true
            }
            selectedView.setOnClickListener { listener?.onItemOptionClick(bindingAdapterPosition) }
        }

        fun bind(draft: ThreadDraft, selectionMode: Boolean) {
            titleView.text = draft.title.orEmpty()
            contentView.text = draft.content.orEmpty()
            // The draft's time is in seconds, shown relative to now in the device time zone.
            dateView.text = DateUtils.formatRelativeDateTime(
                itemView.context, draft.lastUpdated, TimeUnit.SECONDS, TimeZone.getDefault(), localeProvider.locale
            )
            selectedView.visibility = if (selectionMode) View.VISIBLE else View.GONE
            selectedView.isChecked = draft.isSelected
        }
    }

    interface OnItemActionListener {
        fun onItemClick(pos: Int)

        fun onItemLongClick(pos: Int)

        fun onItemOptionClick(pos: Int)
    }
}
