/*
 * Adapts the presenter's events to RecyclerView rows, reading count and items from the presenter
 * by position on every bind and tap, so the presenter's list must change in step with the
 * adapter's notify calls. Taps go to an optional listener, and the compact flag decides on each
 * bind whether the icon is loaded or hidden.
 */
package com.elbelia.forum.feature.event.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.model.Event
import unnamed.DateUtils
import unnamed.EventItemBinding
import unnamed.EventListPresenter
import unnamed.EventViewHolder
import unnamed.ImageLoader
import unnamed.LocaleProvider

/**
 * The rows of an event list (BaseEventListFragment): title, date range, place and image of each
 * event the presenter holds. Compact rows leave the image out.
 */
class EventListAdapter(
    activity: Activity,
    private val dataSource: EventListPresenter,
    private val imageLoader: ImageLoader,
    private val localizationProvider: LocaleProvider
) : RecyclerView.Adapter<EventViewHolder>() {

    interface OnEventClickListener {
        fun onEventClick(event: Event)
    }

    private val inflater = LayoutInflater.from(activity)
    private var listener: OnEventClickListener? = null

    /**
     * Changes only through setCompact, which also rebinds the rows.
     */
    var isCompact = false
        private set

    fun setListener(listener: OnEventClickListener?) {
        this.listener = listener
    }

    /**
     * Rebinds the rows only when the mode changes.
     */
    fun setCompact(compact: Boolean) {
        if (isCompact != compact) {
            isCompact = compact
            // Rebinds every row so shown rows drop or regain their image; with no events,
            // itemCount is 0 and nothing is rebound.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun getItemCount() = dataSource.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val holder = EventViewHolder(EventItemBinding.inflate(inflater, parent, false))
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not at bind, so a reused or moved row reports its
            // current event; a removed row gives NO_POSITION and is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onEventClick(dataSource.get(position))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = dataSource.get(position)
        holder.titleView.text = event.title
        holder.locationView.text = event.locationName
        val start = event.startTimestamp
        holder.timeView.text = if (start != null) {
            // With no end the range runs from start to start, a single date; with no start the
            // time is left blank even if an end exists.
            DateUtils.formatDateRange(start, event.endTimestamp ?: start, localizationProvider.locale)
        } else {
            null
        }
        if (isCompact) {
            // Clears the loader's hold on the icon before hiding it, since a recycled row may
            // still carry an earlier event's image.
            imageLoader.clear(holder.iconView)
            holder.iconView.visibility = View.GONE
        } else {
            holder.iconView.visibility = View.VISIBLE
            imageLoader.load(event.image?.url).into(holder.iconView)
        }
    }
}
