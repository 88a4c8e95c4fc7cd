/*
 * Lays out a list of items as a table whose rows hold two cells of equal width, each cell inflated
 * from a layout given by a required styled attribute. Setting items rebuilds everything: icons in
 * the old cells are cleared through ImageLoader, all rows are removed, and new rows are built two
 * items at a time by createItemView. createItemView fills in the name and the optional icon, and
 * attaches a click listener that runs the item's clickAction. IconImage decides whether an icon
 * comes from a resource or from a URL.
 */
package com.elbelia.forum.feature.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.elbelia.android.R
import unnamed.ClickListenerBase
import unnamed.ImageLoader

/**
 * A [TableLayout] where each items is displayed on two columns.
 */
class TwoColumnsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TableLayout(context, attrs) {
    private val itemLayoutId: Int
    private val rowSpacing: Int
    private val columnSpacing: Int
    private val showIcons: Boolean
    internal var items: List<Item> = emptyList()
        set(value) {
            field = value
            //clear old views
            for (i in 0 until childCount) {
                val rowView = getChildAt(i) as TableRow
                loadIcon(rowView.getChildAt(0))
                rowView.getChildAt(1)?.let(::loadIcon)
            }
            removeAllViews()
            val inflater = LayoutInflater.from(context)
            // Each row takes items i and i + 1, e.g. five items give rows starting at 0, 2 and 4.
            for (i in 0..items.lastIndex step 2) {
                val row = TableRow(context)
                row.layoutParams = TableLayout.LayoutParams().apply {
                    // Only rows before the final one get rowSpacing below them: with five items,
                    // rows 0 and 2 get the margin and row 4 does not; with four items, only row 0
                    // does.
                    bottomMargin = if (i % 2 == 0 && !isLastItem(i)) {
                        rowSpacing
                    } else {
                        0
                    }
                }
                var itemView = createItemView(inflater, items.get(i))
                // Zero width with weight 1 in both cells splits the row evenly, and the first
                // cell's marginEnd forms the gap between columns.
                itemView.layoutParams = TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                ).apply {
                    marginEnd = columnSpacing
                }
                row.addView(itemView)
                // For an odd count, the last row's second cell is a copy of its first item, made
                // invisible so it still takes half the width.
                itemView = items.getOrNull((i + 1))?.let {
                    createItemView(inflater, it)
                } ?: createItemView(inflater, items.get(i)).also { view ->
                    //If there is no 2nd column, making it takes the space by setting it as invisible
                    view.visibility = View.INVISIBLE
                }
                itemView.layoutParams = TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                )
                row.addView(itemView)
                addView(row)
            }
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TwoColumnsLayout).apply {
            // A missing item layout throws IllegalArgumentException; attributes 2 and 1 give the
            // row and column spacing and default to 0, and attribute 0 turns icons on by default.
            itemLayoutId = getResourceId(3, 0)
            require(itemLayoutId != 0) { "itemLayoutId must be a valid layout" }
            rowSpacing = getDimensionPixelSize(
                2, 0
            )
            columnSpacing = getDimensionPixelSize(
                1, 0
            )
            showIcons = getBoolean(0, true)
            recycle()
        }
    }

    private fun loadIcon(itemView: View) {
        itemView.findViewById<ImageView>(R.id.img_icon)?.let {
            ImageLoader.with(context).clear(it)
        }
    }

    private fun createItemView(inflater: LayoutInflater, item: Item): View {
        // Inflating against this with attachToRoot false gives the root layout params without
        // adding it; the items setter then replaces those params.
        val itemView = inflater.inflate(itemLayoutId, this, false)
        // The item layout must contain txt_name, and must also contain img_icon whenever icons are
        // shown, or checkNotNull throws IllegalStateException.
        itemView.findViewById<TextView>(R.id.txt_name).text = item.name

        val imgIcon = itemView.findViewById<ImageView>(R.id.img_icon)
        if (showIcons) {
            checkNotNull(imgIcon).apply {
                // Local icons use resId; every other type loads imageUrl through ImageLoader, with
                // ic_elbelia shown on error.
                if (item.iconImage.type == IconType.Local) {
                    setImageResource(item.iconImage.resId)
                } else {
                    ImageLoader.with(inflater.context)
                        .load(item.iconImage.imageUrl)
                        // This version's ImageRequestBuilder has no timeout, quality or fallback
                        // option; Glide shows the error image for a null URL too.
                        .setErrorResource(R.drawable.ic_elbelia)
                        .into(this)

                }
                // A tint, when present, is applied as a color filter over either kind of icon.
                item.iconImage.tint?.let {
                    setColorFilter(it)
                }
                visibility = View.VISIBLE
            }
        } else {
            imgIcon?.apply {
                visibility = View.GONE
            }
        }

        itemView.setOnClickListener(ItemClickListener(item))

        return itemView
    }

    /**
     * True when i is one of the last two indices, which with step 2 means the final row.
     */
    private fun isLastItem(i: Int) = i >= items.lastIndex - 1

    /**
     * type decides which of imageUrl and resId is read; the other one keeps its default.
     */
    internal class IconImage(
        val type: IconType,
        val imageUrl: String = "", //For URL
        val resId: Int = 0, //For local image
        val tint: Int? = null
    )

    internal data class Item(
        val iconImage: IconImage,
        val name: String,
        val clickAction: () -> Unit
    )

    /**
     * Runs the item's clickAction when ClickListenerBase reports a click.
     */
    private class ItemClickListener(private val item: Item) : ClickListenerBase() {
        override fun onViewClicked(v: View) {
            item.clickAction()
        }
    }

    enum class IconType {
        Local, Remote
    }
}
