/*
 * Binds each CategoryModel from an ItemSource to a row with icon, name, notification toggle and
 * leave button, and sends the row's three clicks to one ItemActionListener, which may be absent.
 * Count and binding read the source on every call and keep no copy, so whoever changes the source
 * must notify this adapter. setSessionEnabled switches all rows at once between loaded icons and
 * the placeholder.
 */
package com.elbelia.forum.feature.subscribelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import unnamed.CategoryModel
import unnamed.ClickListenerBase
import unnamed.HtmlFormatter
import unnamed.ImageLoader
import unnamed.ItemSource

/**
 * Rows of the joined-communities list: icon, name, the live chat notification toggle and the
 * leave action. The items are read from the list's view model.
 */
class SubscribeListForumAdapter(
    private val imageLoader: ImageLoader,
    private val items: ItemSource<CategoryModel>
) : RecyclerView.Adapter<SubscribeListForumAdapter.ItemViewHolder>() {

    /**
     * While this is null, every click is dropped.
     */
    private var actionListener: ItemActionListener? = null

    /**
     * The session's image setting (sessionStorage.isEnabled is the "images off" preference): when
     * set, rows show the placeholder instead of loading community icons.
     */
    private var imagesOff = false

    fun setActionListener(listener: ItemActionListener?) {
        actionListener = listener
    }

    fun setSessionEnabled(enabled: Boolean) {
        // Only a real change rebinds rows. For example, when imagesOff is false,
        // setSessionEnabled(true) rebinds positions 0 to itemCount - 1, and a second call with
        // true does nothing.
        if (imagesOff != enabled) {
            imagesOff = enabled
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun getItemCount(): Int = items.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subscribe_list_forum, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iconView = view.findViewById<ImageView>(R.id.img_icon)
        private val nameText = view.findViewById<TextView>(R.id.txt_name)
        private val notificationView = view.findViewById<ImageView>(R.id.img_notification)
        private val leaveView = view.findViewById<ImageView>(R.id.img_more)

        fun bind(item: CategoryModel) {
            // Community names can carry HTML markup, so they are rendered through HtmlFormatter
            // rather than set as plain text.
            nameText.text = HtmlFormatter.fromHtml(item.category.name)
            if (imagesOff) {
                // Clearing the loader on this view first keeps a load begun for the holder's
                // earlier item from replacing the placeholder after recycling.
                imageLoader.clear(iconView)
                iconView.setImageResource(R.drawable.ic_elbelia)
            } else {
                // The safe call passes a null URL when the category has no icon.
                imageLoader.load(item.category.icon?.url).into(iconView)
            }
            // The toggle is shown only for communities that have a live chat; selected means its
            // notifications are on.
            notificationView.visibility = if (item.state.isEnabled) View.VISIBLE else View.GONE
            notificationView.isSelected = item.state.isNotificationEnabled

            // Listeners are set again on every bind so they capture the current item; a recycled
            // holder never reports the item it showed before.
            itemView.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    actionListener?.onItemClick(item)
                }
            })
            notificationView.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    actionListener?.onNotificationToggleClick(item)
                }
            })
            leaveView.setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    actionListener?.onUnsubscribeClick(item)
                }
            })
        }
    }

    /**
     * Receives the row actions: the whole row opens the community, the bell toggles its
     * notifications, and the more icon leaves it.
     */
    interface ItemActionListener {
        fun onNotificationToggleClick(item: CategoryModel)

        fun onUnsubscribeClick(item: CategoryModel)

        fun onItemClick(item: CategoryModel)
    }
}
