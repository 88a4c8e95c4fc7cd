/*
 * Shows a reorderable list of channel rows and label rows in a RecyclerView, where each
 * ChannelItem subtype maps to a view type number that decides both the holder that is inflated and
 * the bind method that fills it. Rows are bound from dataSource by position, and drag moves are
 * written back to dataSource through onItemMove, while the companion object serves as the DiffUtil
 * callback for submitted lists. Shown and hidden channel rows report a drag start when their
 * handle is pressed, and report add or remove taps only while the item is enabled. Fixed rows get
 * a lock icon, placeholder colours and no controls.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.feature.customizechannel.ChannelItem
import com.elbelia.forum.feature.customizechannel.FixedChannelItem
import com.elbelia.forum.feature.customizechannel.HiddenChannelItem
import com.elbelia.forum.feature.customizechannel.ShownChannelItem

class ChannelListAdapter(
    private val dataSource: ReorderableList<ChannelItem>,
    private val onStartDragListener: ChannelItemListener,
    private val onItemClickedListener: ChannelItemListener,
    private val imageLoader: ImageLoader
) : ListAdapter<ChannelItem, RecyclerView.ViewHolder>(Companion), DragAdapterCallbacks {

    /**
     * Row identity is decided by equals, and unchanged contents by reference identity, so an equal
     * but distinct instance counts as the same row with changed contents.
     */
    companion object : DiffUtil.ItemCallback<ChannelItem>() {
        override fun areItemsTheSame(old: ChannelItem, new: ChannelItem): Boolean {
            return old == new
        }

        override fun areContentsTheSame(old: ChannelItem, new: ChannelItem): Boolean {
            return old === new
        }
    }

    /**
     * Only the backing dataSource is reordered here; returning true tells the drag callback that
     * the move was accepted.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        dataSource.move(fromPosition, toPosition)
        return true
    }

    /**
     * The numbers 0 to 4 are shared with onBindViewHolder and onCreateViewHolder, so changing a
     * mapping here means changing both of those too. The when has no else branch, so it must cover
     * every ChannelItem subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChannelItem.FooterItem -> 0
            is ChannelItem.HeaderItem -> 1
            is FixedChannelItem -> 2
            is ShownChannelItem -> 3
            is HiddenChannelItem -> 4
        }
    }

    /**
     * The view type comes from getItem, but the bound item is read from dataSource.get at the same
     * position, so the casts below hold only while both agree on what sits at each position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Type 0 (a footer item) is given the shown label, and type 1 (a header item) the
            // hidden label.
            0 -> {
                (holder as LabelViewHolder).bindShownLabel()
            }
            1 -> {
                (holder as LabelViewHolder).bindHiddenLabel()
            }
            2 -> {
                val item = dataSource.get(position) as FixedChannelItem
                (holder as ChannelViewHolder).bindFixedItem(item)
            }
            3 -> {
                val item = dataSource.get(position) as ShownChannelItem
                (holder as ChannelViewHolder).bindShownItem(item)
            }
            4 -> {
                val item = dataSource.get(position) as HiddenChannelItem
                (holder as ChannelViewHolder).bindHiddenItem(item)
            }
        }
    }

    /**
     * Types 0 and 1 share the label layout, and types 2 to 4 share the channel layout. Any other
     * number throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0, 1 -> LabelViewHolder(LabelItemBinding.inflate(layoutInflater, parent, false))
            2, 3, 4 -> ChannelViewHolder(ChannelItemBinding.inflate(layoutInflater, parent, false))
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * Holders are reused across the three channel kinds, so each bind method sets the visibility
     * of all four controls (lock, minus, add, handle) to clear whatever the previous binding left.
     */
    inner class ChannelViewHolder(
        private val binding: ChannelItemBinding
    ) : RecyclerView.ViewHolder(binding.root), ChannelItemHolder {
        private val titleView: TextView = binding.txtChannelName
        private val handleView: ImageView = binding.imgHandle
        private val iconView: ImageView = binding.imgChannel

        /**
         * Besides loading the icon, this installs the handle's touch listener. It starts a drag
         * only on ACTION_DOWN, yet returns true, which consumes every touch event on the handle.
         * Only the hidden and shown binds call it.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun loadIcon(url: String) {
            imageLoader.load(url)
                .into(iconView)
            handleView.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) onStartDragListener.onStartDrag(this)
                true
            }
        }

        /**
         * Called when the row is picked up for a drag: it keeps the normal list background.
         */
        override fun onItemSelected() {
            itemView.setBackgroundColor(
                ThemeAttrs.getColorAttr(
                    itemView.context,
                    R.attr.kk_listItemBackground
                )
            )
        }

        /**
         * Fixed rows take their icon from a drawable resource rather than the image loader, tint
         * the icon, title and lock with the placeholder colour, and hide the minus, add and handle
         * controls.
         */
        fun bindFixedItem(channelItem: FixedChannelItem) {
            titleView.text = channelItem.channelName
            iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    channelItem.icon
                )
            )

            val color = ThemeAttrs.getColorAttr(
                binding.root.context,
                R.attr.kk_placeholderTextColor
            )
            iconView.setColorFilter(color)
            titleView.setTextColor(
                ThemeAttrs.getColorAttr(
                    binding.root.context,
                    R.attr.kk_placeholderTextColor
                )
            )
            binding.imgLock.setColorFilter(color)
            binding.imgLock.show()
            binding.imgMinus.hide()
            binding.imgAdd.hide()
            binding.imgHandle.hide()
        }

        fun bindHiddenItem(channelItem: HiddenChannelItem) {
            titleView.text = channelItem.channel.name
            binding.imgMinus.hide()
            // Unlike the other hidden controls, the handle is set directly to INVISIBLE, so it
            // keeps its space in the layout.
            binding.imgHandle.visibility = View.INVISIBLE
            binding.imgLock.hide()
            binding.imgAdd.show()
            loadIcon(channelItem.channel.iconUrl)
            // A new listener is attached on each bind and captures this item, and isEnabled is
            // checked at click time. A disabled row still takes the click but does nothing; only
            // its tint differs.
            binding.imgAdd.setOnClickListener(object : DebounceClickListener() {
                override fun onDebouncedClick(v: View) {
                    if (channelItem.isEnabled) {
                        onItemClickedListener.onAddChannel(channelItem.channel)
                    }
                }
            })
            // The tint on the add button signals state: the accent colour when the item is
            // enabled, the placeholder colour when it is not.
            if (channelItem.isEnabled) {
                binding.imgAdd.setColorFilter(
                    ThemeAttrs.getColorAttr(
                        binding.root.context,
                        R.attr.colorAccent
                    )
                )
            } else {
                binding.imgAdd.setColorFilter(
                    ThemeAttrs.getColorAttr(
                        binding.root.context,
                        R.attr.kk_placeholderTextColor
                    )
                )
            }
        }

        /**
         * Shown rows expose the minus button and the drag handle. The minus button is tinted red
         * when the item is enabled and placeholder-coloured when it is not.
         */
        fun bindShownItem(channelItem: ShownChannelItem) {
            titleView.text = channelItem.channel.name
            binding.imgMinus.show()
            binding.imgHandle.show()
            binding.imgAdd.hide()
            binding.imgLock.hide()
            loadIcon(channelItem.channel.iconUrl)
            binding.imgMinus.setOnClickListener(object : DebounceClickListener() {
                override fun onDebouncedClick(v: View) {
                    if (channelItem.isEnabled) {
                        onItemClickedListener.onRemoveChannel(channelItem.channel)
                    }
                }
            })
            if (channelItem.isEnabled) {
                binding.imgMinus.setColorFilter(
                    ThemeAttrs.getColorAttr(
                        binding.root.context,
                        R.attr.kk_redcolor
                    )
                )
            } else {
                binding.imgMinus.setColorFilter(
                    ThemeAttrs.getColorAttr(
                        binding.root.context,
                        R.attr.kk_placeholderTextColor
                    )
                )
            }
        }
    }


    /**
     * Both label kinds share one layout and differ only in the string resource that their bind
     * method sets.
     */
    inner class LabelViewHolder(
        private val binding: LabelItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView) {
        fun bindHiddenLabel() {
            binding.titleView.text = binding.rootView.context.getString(R.string.label_hidden)
        }

        fun bindShownLabel() {
            binding.titleView.text = binding.rootView.context.getString(R.string.label_shown)
        }
    }
}
