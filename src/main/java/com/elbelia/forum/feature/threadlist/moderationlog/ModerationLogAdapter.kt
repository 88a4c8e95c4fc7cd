package com.elbelia.forum.feature.threadlist.moderationlog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemModerationLogBinding
import unnamed.UserUtilsKt

/**
 * The moderator filter sheet's list: one check box a moderator, ticked while the filter holds them;
 * a tap reports the moderator as checked or unchecked.
 */
class ModerationLogAdapter : ListAdapter<ModeratorItem, ModerationLogAdapter.ViewHolder>(DIFF) {

    interface OnCheckedListener {
        fun onChecked(moderator: ModeratorItem)

        fun onUnchecked(moderator: ModeratorItem)
    }

    private var listener: OnCheckedListener? = null

    fun setListener(listener: OnCheckedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemModerationLogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.checkBox.apply {
            setOnClickListener(null)
            text = UserUtilsKt.trimmedDisplayName(item.user)
            isChecked = item.isSelected
            setOnClickListener {
                if (isChecked) listener?.onChecked(item) else listener?.onUnchecked(item)
            }
        }
    }

    class ViewHolder(val binding: ItemModerationLogBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ModeratorItem>() {
            override fun areItemsTheSame(oldItem: ModeratorItem, newItem: ModeratorItem) = oldItem.user.id == newItem.user.id

            override fun areContentsTheSame(oldItem: ModeratorItem, newItem: ModeratorItem) = oldItem == newItem
        }
    }
}
