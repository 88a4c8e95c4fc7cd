/*
 * The adapter shows a mixed list from dataSource as four kinds of row: an Int becomes an
 * unread-count badge, a SectionHeaderItem becomes a titled header with an optional mark-all-read
 * link, a NotificationItem becomes a regular row, and a PromotionalNotificationItem becomes a
 * promotional row built from its wrapped item. getItemViewType picks the row kind from the
 * element's runtime class. onCreateViewHolder inflates the matching binding and wires its clicks,
 * onBindViewHolder fills it from the same position, and onViewRecycled clears image loads and
 * text. The listener fields are read only when a click happens, so they can be set or swapped
 * after the adapter is attached, and a null listener turns that click into a no-op.
 */
package unnamed

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.NotificationItem
import java.util.concurrent.TimeUnit

class NotificationAdapter constructor(
    val dataSource: ListSource<Any>,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var headerListener: PrivateMessageAction? = null

    var markAllReadListener: MarkAllReadAction? = null

    var itemListener: NotificationActionListener? = null

    var promotionalListener: NotificationActionListener? = null

    override fun getItemCount(): Int = dataSource.size()

    /**
     * The view type depends only on the runtime class of the element. For example, a String stored
     * at position 3 would throw IllegalStateException as soon as that row is laid out.
     */
    override fun getItemViewType(position: Int): Int =
        when (dataSource[position]) {
            is Int -> VIEW_TYPE_UNREAD_BADGE
            is SectionHeaderItem -> VIEW_TYPE_SECTION_HEADER
            is NotificationItem -> VIEW_TYPE_NOTIFICATION
            is PromotionalNotificationItem -> VIEW_TYPE_PROMOTIONAL_NOTIFICATION
            else -> throw IllegalStateException("Unknown viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived again from dataSource. RecyclerView passes a holder created for that
        // same view type, so the cast in each branch matches.
        when (getItemViewType(position)) {
            VIEW_TYPE_UNREAD_BADGE -> {
                (holder as BadgeViewHolder).bind(dataSource[position] as Int)
            }

            VIEW_TYPE_SECTION_HEADER -> {
                (holder as SectionHeaderViewHolder).bind(dataSource[position] as SectionHeaderItem)
            }

            VIEW_TYPE_NOTIFICATION -> {
                (holder as NotificationViewHolder).bind(dataSource[position] as NotificationItem)
            }

           // Promotional rows bind the NotificationItem wrapped inside the element, so both row
           // kinds read the same fields.
           VIEW_TYPE_PROMOTIONAL_NOTIFICATION -> {
                (holder as PromotionalViewHolder).bind((dataSource[position] as PromotionalNotificationItem).item)
            }

            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_UNREAD_BADGE -> {
                // attachToParent is false because RecyclerView adds the view itself; the parent is
                // passed only so the root's layout params are resolved.
                val binding = ItemNotificationBadgeBinding.inflate(inflater, parent, false)
                BadgeViewHolder(binding).also {
                    badgeBinder(it)
                }
            }

            VIEW_TYPE_SECTION_HEADER -> {
                val binding = ItemNotificationSectionHeaderBinding.inflate(inflater, parent, false)
                SectionHeaderViewHolder(binding).also {
                    headerBinder(it)
                }
            }

            VIEW_TYPE_NOTIFICATION -> {
                val binding = ItemNotificationBinding.inflate(inflater, parent, false)
                NotificationViewHolder(binding).also {
                    itemBinder(it)
                }
            }

            VIEW_TYPE_PROMOTIONAL_NOTIFICATION -> {
                val binding = ItemPromotionalNotificationBinding.inflate(inflater, parent, false)
                PromotionalViewHolder(binding).also {
                    promoBinder(it)
                }
            }

            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    /**
     * Holders are reused for other positions. Regular and promotional rows cancel their image load
     * and clear their description so a reused row never flashes the previous item. Headers and
     * badges hold nothing to release.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is NotificationViewHolder -> holder.recycle()
            is PromotionalViewHolder -> holder.recycle()
            is SectionHeaderViewHolder -> {}
            is BadgeViewHolder -> {}
        }
    }

    // Click handlers are attached once, when each holder is created
    private val badgeBinder: (BadgeViewHolder) -> Unit = { holder ->
        holder.itemView.setOnClickListener {
            // During removal animations a holder can have no position. Ignoring the click there
            // keeps later lookups from indexing with -1.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            headerListener?.execute()
        }
    }

    private val itemBinder: (NotificationViewHolder) -> Unit = { holder ->
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            // The item is looked up at click time through the current binding position, so after
            // inserts or removals the listener gets the item now shown, not the one bound earlier.
            itemListener?.onNotificationTapped(dataSource[holder.bindingAdapterPosition] as NotificationItem)
        }
        holder.itemView.setOnLongClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnLongClickListener false
            }
            // Returning true consumes the long press so no ordinary click follows it, while the
            // false above leaves an unpositioned long press unhandled.
            itemListener?.onNotificationDismissed(dataSource[holder.bindingAdapterPosition] as NotificationItem)
            true
        }
    }

    private val promoBinder: (PromotionalViewHolder) -> Unit = { holder ->
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            promotionalListener?.onNotificationTapped((dataSource[holder.bindingAdapterPosition] as PromotionalNotificationItem).item)
        }
        holder.itemView.setOnLongClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnLongClickListener false
            }
            promotionalListener?.onNotificationDismissed((dataSource[holder.bindingAdapterPosition] as PromotionalNotificationItem).item)
            true
        }
    }

    private val headerBinder: (SectionHeaderViewHolder) -> Unit = { holder ->
        holder.binding.txtMarkAllRead.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            markAllReadListener?.execute()
        }
    }

    inner class NotificationViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Cancels any load aimed at this view, then removes the drawable and background and
         * restores CENTER_CROP, so the next bind starts from a blank image.
         */
        private fun resetImage() {
            imageLoader.clear(binding.imgNotification)
            binding.imgNotification.apply {
                setImageDrawable(null)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundResource(0)
            }
        }

        fun recycle() {
            resetImage()
            binding.txtDescription.text = ""
        }

        fun bind(data: NotificationItem) {
            val currentTheme = itemView.context.theme
            val typedValue = TypedValue()
            // Only a read value equal to false picks the highlight attribute; every other value
            // gets the normal list background.
            val notificationBackground =
                if (data.read == false) R.attr.kk_notificationItemHighlight else R.attr.kk_notificationListItemBackground
            // With resolveRefs set to true, references are followed so typedValue.data holds the
            // final value, which is then used as the row's background color.
            currentTheme.resolveAttribute(notificationBackground, typedValue, true)
            binding.container.setBackgroundColor(typedValue.data)

            // The same icon serves as placeholder while loading and as fallback on failure, so a
            // row never shows an empty image slot.
            imageLoader
                .load(data.iconUrl)
                .setPlaceholderResource(R.drawable.ic_elbelia)
                .setErrorResource(R.drawable.ic_elbelia)
                .into(binding.imgNotification)

            // The pattern gets the gray color int as its first argument and the relative time of a
            // seconds-based timestamp as its second. The result is appended to the description and
            // rendered through HtmlFormatter, so any markup in the pattern takes effect.
            val datePattern = itemView.resources.getString(R.string.notification_timestamp_format)
            val formattedTimestamp = String.format(
                datePattern,
                ContextCompat.getColor(itemView.context, R.color.gray_400),
                TimeUtils.getRelativeTime(
                    itemView.context,
                    data.timestamp.toLong(),
                    TimeUnit.SECONDS
                )
            )
            binding.txtDescription.text = HtmlFormatter.fromHtml("${data.description} $formattedTimestamp")
        }
    }

    inner class SectionHeaderViewHolder(val binding: ItemNotificationSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SectionHeaderItem) {
            binding.txtSectionTitle.text = itemView.context.getString(data.sectionType.textId)
            // GONE removes the link's space entirely, so the title can use the full row width when
            // mark-all-read is hidden.
            if (data.showMarkAllRead) {
                binding.txtMarkAllRead.visibility = View.VISIBLE
            } else {
                binding.txtMarkAllRead.visibility = View.GONE
            }
        }
    }

    inner class BadgeViewHolder(private val binding: ItemNotificationBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(count: Int) {
            // A count of zero or less hides the badge with INVISIBLE, which keeps its layout
            // space. Above the integer resource, the fixed max string replaces the number; if the
            // resource were 99, a count of 150 would show that string, while 42 shows "42".
            if (count > 0) {
                binding.txtBadge.apply {
                    visibility = View.VISIBLE
                    text = if (count > resources.getInteger(R.integer.notification_count_maximum)) {
                        resources.getString(R.string.notifications_badgecount_max)
                    } else {
                        count.toString()
                    }
                }
            } else {
                binding.txtBadge.visibility = View.INVISIBLE
            }
        }
    }

    inner class PromotionalViewHolder constructor(private val binding: ItemPromotionalNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun resetImage() {
            imageLoader.clear(binding.imgNotification)
            binding.imgNotification.apply {
                setImageDrawable(null)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundResource(0)
            }
        }

        fun recycle() {
            resetImage()
            binding.txtDescription.text = ""
        }

        /**
         * Unlike regular rows, the description is shown without a timestamp, and the title is set
         * as plain text next to it.
         */
        fun bind(data: NotificationItem) {
            val currentTheme = itemView.context.theme
            val typedValue = TypedValue()
            val notificationBackground =
                if (data.read == false) R.attr.kk_notificationItemHighlight else R.attr.kk_notificationListItemBackground
            // The resolved background is not applied to promotional items
            currentTheme.resolveAttribute(notificationBackground, typedValue, true)

            imageLoader
                .load(data.iconUrl)
                .setPlaceholderResource(R.drawable.ic_elbelia)
                .setErrorResource(R.drawable.ic_elbelia)
                .into(binding.imgNotification)

            binding.txtDescription.text = HtmlFormatter.fromHtml(data.description)
            binding.txtTitle.text = data.title
        }
    }

    /**
     * These values only need to be distinct, because they key RecyclerView's view pool and the
     * when branches above.
     */
    companion object {
        private const val VIEW_TYPE_UNREAD_BADGE = 0
        private const val VIEW_TYPE_SECTION_HEADER = 1
        private const val VIEW_TYPE_NOTIFICATION = 2
        private const val VIEW_TYPE_PROMOTIONAL_NOTIFICATION = 3
    }
}
