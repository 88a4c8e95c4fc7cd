package com.elbelia.forum.feature.event.rewardsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elbelia.android.R
import com.elbelia.forum.model.BadgeReward
import com.elbelia.forum.model.ElbeliaPlusReward
import com.elbelia.forum.model.EventBoothReward
import com.elbelia.forum.model.LotteryReward
import com.elbelia.forum.model.StampReward
import unnamed.EventBooth
import unnamed.HtmlFormatter
import unnamed.ImageLoader
import unnamed.InitialExtractor
import unnamed.ItemRewardSummaryBinding
import unnamed.ItemSource

/**
 * The reward summary's booths (RewardSummaryFragment), one row a booth (items_reward_summary): its
 * icon, its name and the rewards it gave, each reward a tap target that reports the booth's and the
 * reward's positions. The booth icon follows EventBoothAdapter: round initials coloured by booth id,
 * and while [selectable] is set (the presenter's session flag, or the drawer's filter) the initials
 * alone, no image requested.
 */
class BoothRewardAdapter(
    context: Context,
    private val dataSource: ItemSource<EventBooth>,
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<BoothRewardAdapter.ViewHolder>() {

    interface OnBoothClickListener {
        fun onBoothClick(boothIndex: Int, rewardIndex: Int)
    }

    var onBoothClickListener: OnBoothClickListener? = null

    var selectable: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }
        }

    private val textColor: Int = context.obtainStyledAttributes(intArrayOf(R.attr.kk_textDrawableColor)).run {
        val color = getColor(0, 0)
        recycle()
        color
    }

    override fun getItemCount(): Int = dataSource.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRewardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booth = dataSource.get(position)
        val title = HtmlFormatter.fromHtml(booth.title)
        val initials = TextDrawable.builder().beginConfig().textColor(textColor).toUpperCase().bold().endConfig()
            .buildRound(InitialExtractor.INSTANCE.extractInitial(title), ColorGenerator.MATERIAL.getColor(booth.id))
        if (selectable) {
            holder.binding.boothIcon.setImageDrawable(initials)
        } else {
            imageLoader.load(booth.image?.url).setPlaceholderDrawable(initials).setErrorDrawable(initials)
                .into(holder.binding.boothIcon)
        }
        holder.binding.boothName.text = title

        val container = holder.binding.containerReward
        container.removeAllViews()
        booth.rewards.orEmpty().forEachIndexed { rewardIndex, reward ->
            val rewardView = TextView(container.context)
            rewardView.text = label(container.context, reward)
            rewardView.setOnClickListener {
                // A row that is no longer bound to a position (removed, not laid out) takes no tap.
                val boothIndex = holder.bindingAdapterPosition
                if (boothIndex != RecyclerView.NO_POSITION) {
                    onBoothClickListener?.onBoothClick(boothIndex, rewardIndex)
                }
            }
            container.addView(rewardView)
        }
        holder.binding.checkinIcon.visibility = if (booth.rewards.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun label(context: Context, reward: EventBoothReward): String = when (reward) {
        is LotteryReward -> "${context.getString(R.string.selection_title_lottery)} (${reward.lotteryIds.size})"
        is StampReward -> "${context.getString(R.string.rewarddetail_stamp)} (${reward.quantity})"
        is BadgeReward -> reward.name
        is ElbeliaPlusReward -> context.getString(R.string.rewardsummary_dialog_plus_title)
        else -> ""
    }

    class ViewHolder(val binding: ItemRewardSummaryBinding) : RecyclerView.ViewHolder(binding.root)
}
