/*
 * Binds a ListSource of hot topics to a RecyclerView with one thumbnail per row. Each image is
 * loaded with rounded corners, and taps are reported to an optional TopicClickListener. The list
 * is read live through topics.size() and topics.get(position), so whoever owns the source must
 * notify the adapter whenever it changes.
 */
package com.elbelia.forum.feature.hottopics.collections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.HotTopic
import unnamed.CornerType
import unnamed.HotTopicItemBinding
import unnamed.ImageLoader
import unnamed.ListSource
import unnamed.ThemeAttrs

/**
 * The grid of the hot topic collection: one thumbnail per topic that the presenter has loaded,
 * rounded like the home tab's topic row. A tapped thumbnail goes to the topic click listener.
 */
class HotTopicsCollectionAdapter(
    private val topics: ListSource<HotTopic>,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<HotTopicsCollectionAdapter.TopicViewHolder>() {

    interface TopicClickListener {
        fun onTopicClicked(topic: HotTopic)
    }

    class TopicViewHolder(val binding: HotTopicItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Nullable: a tap while no listener is set does nothing.
     */
    private var topicClickListener: TopicClickListener? = null

    fun setTopicClickListener(listener: TopicClickListener?) {
        topicClickListener = listener
    }

    override fun getItemCount(): Int = topics.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val holder = TopicViewHolder(HotTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The listener is attached once per holder and reads bindingAdapterPosition at tap time,
        // so a recycled holder reports the topic it currently shows. NO_POSITION, for example
        // during a pending removal, is skipped.
        holder.binding.imgTopicThumbnail.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                topicClickListener?.onTopicClicked(topics.get(position))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val context = holder.itemView.context
        // Load errors show the app icon, and the placeholder comes from a theme attribute. All
        // four corners are rounded to the dimen radius.
        imageLoader.load(topics.get(position).thumbnail.url)
            .setErrorResource(R.drawable.ic_elbelia)
            .setPlaceholderResource(ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_threadPlaceholderImage))
            .roundCorners(context.resources.getDimensionPixelSize(R.dimen.hot_topic_corner_radius), 0, CornerType.ALL)
            .into(holder.binding.imgTopicThumbnail)
    }
}
