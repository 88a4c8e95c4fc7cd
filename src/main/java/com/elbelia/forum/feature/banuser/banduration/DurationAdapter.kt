/*
 * A RecyclerView adapter for plain text rows. setDurations replaces the whole list,
 * onCreateViewHolder builds each row as a TextView made in code, and onBindViewHolder fills the
 * row and wires its tap to the listener.
 */
package com.elbelia.forum.feature.banuser.banduration

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The ban duration options of BanDurationFragment, one row each; a tap hands the row's text to
 * the listener.
 */
class DurationAdapter(private val listener: OnDurationClickListener) :
    RecyclerView.Adapter<DurationAdapter.DurationViewHolder>() {

    interface OnDurationClickListener {
        fun onDurationClick(value: String)
    }

    private var durations: List<String> = emptyList()

    fun setDurations(durations: List<String>) {
        // The list is kept by reference, not copied; notifyDataSetChanged redraws every row
        // because no diff is computed.
        this.durations = durations
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DurationViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // The padding is in raw pixels, not dp, so the row spacing changes with screen density
            // while the 16sp text scales.
            setPadding(48, 36, 48, 36)
        }
        return DurationViewHolder(textView)
    }

    override fun onBindViewHolder(holder: DurationViewHolder, position: Int) {
        val value = durations[position]
        holder.textView.text = value
        // The click listener is set again on each bind, so a recycled row reports the text it
        // shows now rather than the first text it held.
        holder.textView.setOnClickListener { listener.onDurationClick(value) }
    }

    override fun getItemCount(): Int = durations.size

    class DurationViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
