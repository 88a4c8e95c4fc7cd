package com.elbelia.forum.feature.search.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One list of SortOptionsFragment (the sort fields or the orders): a checked row per choice, at
 * most one checked. A tap checks the row and tells the listener its choice.
 */
class SortAdapter(
    private val items: List<String>,
    private var selected: String?
) : RecyclerView.Adapter<SortAdapter.ViewHolder>() {

    interface OnSortSelectedListener {
        fun onSortSelected(sort: String?)
    }

    private var listener: OnSortSelectedListener? = null

    fun setOnSortSelectedListener(listener: OnSortSelectedListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item
        holder.textView.isChecked = item == selected
        holder.textView.setOnClickListener {
            selected = item
            notifyDataSetChanged()
            listener?.onSortSelected(item)
        }
    }

    class ViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)
}
