/*
 * Shows a flat list of group rows from an item source in a RecyclerView, where each row is a
 * section header or a category entry. The view type carries the row kind: headers map to -10,
 * categories map to their indentation level, and -1 marks a collapsed spacer row.
 * onCreateViewHolder uses that type to choose the layout, set the indentation padding and attach
 * the click handler once per holder. The holders' bind methods then refresh the content for each
 * position. Category taps and the header's see-all action go to the optional listener, and the
 * showAll flag toggles icons on every row.
 */
package com.elbelia.forum.feature.communitylist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.Category
import unnamed.ClickListenerBase
import unnamed.CommunityHeaderBinding
import unnamed.CommunityItemBinding
import unnamed.DrawableUtils
import unnamed.HtmlFormatter
import unnamed.ImageLoader
import unnamed.ItemSource
import unnamed.OfficialStatus
import unnamed.ThemeAttrs

class CommunityAdapter(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val categoryDataSource: ItemSource<GroupItem>,
    private val seeAllEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Pixel sizes read once at construction and combined into each category row's padding.
     */
    private val normalSpacing = context.resources.getDimensionPixelSize(R.dimen.space_normal)
    private val indentationPadding = context.resources.getDimensionPixelSize(R.dimen.category_indentation_padding)

    /**
     * The setter rebinds only when the value actually changes, refreshing every row so that icons
     * hide or reappear.
     */
    var showAll = false
        set(value) {
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }
        }

    /**
     * While this is null, category and see-all taps are silently dropped.
     */
    var listener: CommunityAdapterListener? = null

    // Header rows use the view type -10
    private fun isHeaderType(viewType: Int): Boolean {
        return viewType == -10
    }

    // Spacer rows use the view type -1
    private fun isSpacerType(viewType: Int): Boolean {
        return viewType == -1
    }

    override fun getItemCount(): Int {
        return categoryDataSource.size()
    }

    /**
     * Using the indentation as the view type gives rows at each depth their own holder pool, so
     * padding fixed in onCreateViewHolder stays right after recycling. A category whose
     * indentation is -1 is treated as a spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val groupItem = categoryDataSource[position]) {
            is HeaderItem -> -10
            is CategoryItem -> groupItem.indentation
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer holders were collapsed when created and have nothing to bind.
        if (isSpacerType(getItemViewType(position)))
            return
        if (isHeaderType(getItemViewType(position))) {
            (holder as HeaderViewHolder).bind(categoryDataSource[position] as HeaderItem)
        } else {
            (holder as ItemViewHolder).bind(categoryDataSource[position] as CategoryItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isHeaderType(viewType)) {
            val binding = CommunityHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            return HeaderViewHolder(binding)
        }
        val binding = CommunityItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = ItemViewHolder(binding)
        // Spacer holders shrink to a 1 px, GONE view and get no click listener.
        if (isHeaderType(viewType) || isSpacerType(viewType)) {
            with(holder.binding.root) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                visibility = View.GONE
            }
        } else {
            // Left padding grows with depth. For example, indentation 2 with an indentation
            // padding of 16 px and a normal spacing of 12 px gives 2 * 16 + 12 = 44 px.
            holder.binding.root.setPadding(
                (viewType * indentationPadding + normalSpacing),
                normalSpacing,
                0,
                normalSpacing
            )
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The position is NO_POSITION while the row is being removed or the data has
                    // changed before layout, and indexing the source with it would fail.
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    categoryDataSource[holder.adapterPosition].let { item ->
                        item as CategoryItem
                        // Disabled categories ignore taps even though the listener is attached.
                        if (!item.isDisabled) {
                            listener?.onCategoryClick(item.category, item.groupType)
                        }
                    }
                }
            })
        }
        return holder
    }

    /**
     * Cancels any pending load and drops the drawable so a reused holder never shows the previous
     * row's icon.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ItemViewHolder) {
            imageLoader.clear(holder.iconView)
            holder.iconView.setImageDrawable(null)
        }
    }

    private inner class HeaderViewHolder constructor(binding: CommunityHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        private val divider = binding.divider
        private val headerText = binding.txtHeader
        private val actionText = binding.txtAction

        fun bind(headerVM: HeaderItem) {
            // The divider is hidden on the first row so the list does not open with a line.
            divider.visibility = if (adapterPosition == 0) View.GONE else View.VISIBLE
            // Group types not listed here leave the header text unchanged.
            when (headerVM.groupType) {
                GroupItem.GroupType.LAST_VISITED -> {
                    headerText.text = context.getString(R.string.communities_section_lastvisited)
                }
                GroupItem.GroupType.JOINED -> {
                    headerText.text = context.getString(R.string.button_joined)
                }
                GroupItem.GroupType.POPULAR -> {
                    headerText.text = context.getString(R.string.communities_section_popularcommunities)
                }
                else -> {}
            }

            // The action appears only when all three conditions hold. In every other case it is
            // hidden, so a reused header does not keep a stale see-all link.
            if (headerVM.groupType == GroupItem.GroupType.JOINED && headerVM.action && seeAllEnabled) {
                actionText.visibility = View.VISIBLE
                actionText.text = context.getString(R.string.button_seeall)
                actionText.setOnClickListener(object : ClickListenerBase() {
                    override fun onViewClicked(v: View) {
                        listener?.onSeeAllClick()
                    }
                })
            } else {
                actionText.visibility = View.GONE
            }
        }
    }

    inner class ItemViewHolder constructor(val binding: CommunityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val nameText = binding.txtName
        /**
         * Public so that onViewRecycled can clear the image from outside the holder.
         */
        val iconView = binding.imgIcon
        private val officialView = binding.imgOfficial
        private val commerceView = binding.imgCommerce

        fun bind(itemVM: CategoryItem) {
            val category = itemVM.category

            // The name may contain HTML markup, which is shown as styled text.
            nameText.text = HtmlFormatter.fromHtml(category.name)

            with(iconView) {
                // In showAll mode the icon is hidden and its pending load cancelled instead of
                // loaded.
                if (showAll) {
                    visibility = View.GONE
                    imageLoader.clear(this)
                    setImageDrawable(null)
                } else {
                    visibility = View.VISIBLE
                    // Disabled categories load the same icon in grayscale; the placeholder brings the
                    // cross-fade.
                    if (itemVM.isDisabled) {
                        imageLoader
                            .load(category.icon?.url)
                            .setCropType(3)
                            .setPlaceholderResource(R.drawable.ic_elbelia)
                            .setErrorResource(R.drawable.ic_elbelia)
                            .inactive()
                            .into(this)
                    } else {
                        imageLoader
                            .load(category.icon?.url)
                            .setCropType(3)
                            .setPlaceholderResource(R.drawable.ic_elbelia)
                            .setErrorResource(R.drawable.ic_elbelia)
                            .into(this)
                    }
                }
            }

            // The badges are set in both directions because holders are reused across categories.
            if (category.officialStatus == OfficialStatus.OFFICIAL) {
                officialView.visibility = View.VISIBLE
            } else {
                officialView.visibility = View.GONE
            }

            if (category.isCommerceEnabled) {
                commerceView.visibility = View.VISIBLE
            } else {
                commerceView.visibility = View.GONE
            }

            // Each branch sets the enabled state, text color and official badge drawable, so a
            // recycled holder never carries over the previous item's disabled look.
            if (itemVM.isDisabled) {
                itemView.isEnabled = false
                with(ThemeAttrs.getColorAttr(itemView.context, R.attr.kk_textColorSecondary)) {
                    nameText.setTextColor(this)
                }
                officialView.setImageDrawable(
                    DrawableUtils.getDrawable(itemView.context, R.drawable.ic_official_community_disabled)
                )
            } else {
                itemView.isEnabled = true
                with(ThemeAttrs.getColorAttr(itemView.context, R.attr.kk_textColorPrimary)) {
                    nameText.setTextColor(this)
                }
                // Clears any color filter left on the badges so an enabled row shows them
                // untinted.
                officialView.setColorFilter(null)
                commerceView.setColorFilter(null)

                officialView.setImageDrawable(
                    DrawableUtils.getDrawable(itemView.context, R.drawable.ic_official_community)
                )
            }
        }
    }

    /**
     * Implemented by the host screen. onCategoryClick receives the tapped category together with
     * the group type of the section it belongs to.
     */
    interface CommunityAdapterListener {
        fun onSeeAllClick()
        fun onCategoryClick(category: Category, groupType: GroupItem.GroupType)
    }
}
