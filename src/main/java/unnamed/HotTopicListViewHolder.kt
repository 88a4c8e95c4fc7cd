package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.model.HotTopic

/**
 * HotTopicAdapter's row of the other hot topics (item_hot_topic_list): one thumbnail per topic; a
 * tapped thumbnail goes to the topic click listener with its position.
 */
class HotTopicListViewHolder(private val binding: ItemHotTopicListBinding, private val imageLoader: ImageLoader) :
    RecyclerView.ViewHolder(binding.root) {

    val containerView: View = binding.root
    private var topicClickListener: TopicItemAdapter.OnTopicClickListener? = null

    fun setTopicClickListener(listener: TopicItemAdapter.OnTopicClickListener?) {
        topicClickListener = listener
    }

    fun bind(topics: List<HotTopic>) {
        binding.root.removeAllViews()
        topics.forEachIndexed { position, topic ->
            val thumbnail = ImageView(itemView.context)
            binding.root.addView(thumbnail)
            imageLoader.load(topic.thumbnail.url).into(thumbnail)
            thumbnail.setOnClickListener { topicClickListener?.onTopicClick(topic, position) }
        }
    }
}
