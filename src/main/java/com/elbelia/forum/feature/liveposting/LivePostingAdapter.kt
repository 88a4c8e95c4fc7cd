/*
 * Shows a list from an ItemSource as three kinds of rows: live-posting thread titles, individual
 * posts and ad banners. getItemViewType chooses a row type from the class of the item at each
 * position. onCreateViewHolder inflates the matching holder and attaches a click handler that
 * looks up the item in dataSource only when a click happens. onBindViewHolder chooses by item
 * class as well, then either attaches the ad or fills a post or title row. The adapter keeps two
 * pieces of mutable state: listener, which is read when a row is clicked, and avatarHidden, which
 * every post bind reads.
 */
package com.elbelia.forum.feature.liveposting

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.elbelia.android.R
import java.util.concurrent.TimeUnit
import unnamed.AdBannerViewHolder
import androidx.core.content.ContextCompat
import unnamed.ImageLoader
import unnamed.ItemLivePostingThreadBinding
import unnamed.ItemSource
import unnamed.LivePostingPostItemBinding
import unnamed.LocaleProvider
import unnamed.LivePostItem
import android.text.style.ImageSpan
import unnamed.SpannableStringBuilderExtensions
import unnamed.CommerceTitleBuilder.buildTitle
import unnamed.DateUtils
import unnamed.UserUtilsKt.trimmedDisplayName

/**
 * The view type is chosen per position from dataSource. LivePostingViewModel and LivePostItem
 * rows have their own holders, and every other item is treated as an ad banner.
 */
class LivePostingAdapter(
    private val imageLoader: ImageLoader,
    private val dataSource: ItemSource<*>,
    private val localizationProvider: LocaleProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a row is clicked, so it can be set after the holders exist. While it is null,
     * clicks do nothing.
     */
    var listener: ClickListener? = null
    private var avatarHidden = false

    override fun getItemViewType(position: Int): Int {
        val item = dataSource[position]

        return when (item) {
            is LivePostingViewModel -> TYPE_LIVE_POSTING
            is LivePostItem -> TYPE_POST
            else -> TYPE_AD_BANNER
        }
    }

    /**
     * The count comes from dataSource every time and the adapter keeps no copy, so any change to
     * the source needs a matching RecyclerView notify call.
     */
    override fun getItemCount() = dataSource.size()

    /**
     * Returns early when the value is unchanged, which avoids a full rebind. Otherwise it rebinds
     * every row, because each post row reads the flag only while it is being bound.
     */
    fun setAvatarHidden(value: Boolean) {
        if (avatarHidden != value) {
            avatarHidden = value
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ad check runs on the item's class while getItemViewType maps every non-VM item to
        // TYPE_AD_BANNER. An item that is neither a VM nor an AdManagerAdView falls into the
        // LivePostingViewModel cast and throws.
        when (val item = dataSource[position]) {
            is AdManagerAdView -> (holder as AdBannerViewHolder).attachAd(item)
            is LivePostItem -> bindPost(holder as PostViewHolder, holder.context, item, this.avatarHidden)
            else -> bindLivePosting(holder as LivePostingViewHolder, holder.context, item as LivePostingViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the ad banner branch uses this inflater. The other branches call
        // LayoutInflater.from again.
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_LIVE_POSTING -> {
                val binding = ItemLivePostingThreadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LivePostingViewHolder(binding).apply {
                    itemView.setOnClickListener {
                        // A holder whose item is being removed, or whose layout is still pending,
                        // reports NO_POSITION, so the click is dropped instead of indexing
                        // dataSource with -1.
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }

                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener?.let {
                                // The cast relies on this holder type only being created for
                                // LivePostingViewModel items.
                                it.onLivePostingClick(dataSource[adapterPosition] as LivePostingViewModel)
                            }
                        }
                    }
                }
            }

            TYPE_AD_BANNER -> AdBannerViewHolder.create(layoutInflater, parent)

            // Any other view type is rendered as a post
            else -> {
                val binding = LivePostingPostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                PostViewHolder(binding).apply {
                    itemView.setOnClickListener {
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }

                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener?.let {
                                // The cast relies on this holder type only being created for
                                // LivePostItem items.
                                it.onPostClick(dataSource[adapterPosition] as LivePostItem)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The context parameter is not read here. The holder's own context is used for formatting
     * instead.
     */
    private fun bindPost(holder: PostViewHolder, context: Context, postViewModel: LivePostItem, shouldHideAvatar: Boolean) {
        val post = postViewModel.post
        if (shouldHideAvatar) {
            // Clearing through imageLoader and nulling the drawable means a recycled view shows no
            // avatar left over from a previous poster.
            holder.profileImage.visibility = View.GONE
            imageLoader.clear(holder.profileImage)
            holder.profileImage.setImageDrawable(null)
        } else {
            holder.profileImage.visibility = View.VISIBLE
            // Both the placeholder and the error image are the default profile avatar, so a slow
            // or failed load still shows a round default image.
            imageLoader.load(post.poster.avatar.url)
                .setPlaceholderResource(R.drawable.profile_avatar)
                .setErrorResource(R.drawable.profile_avatar)
                .circleCrop()
                .into(holder.profileImage)
        }

        holder.usernameText.text = SpannableStringBuilder().append(trimmedDisplayName(post.poster))

        // createdDate is read as seconds and formatted in the provider's locale. The result then
        // goes through formatDate, which places it inside the post date string resource.
        holder.dateText.text = holder.formatDate(
            DateUtils.formatDateInZoneDefaults(
                post.createdDate,
                TimeUnit.SECONDS,
                null, localizationProvider.locale, null, 20, null
            )
        )
        holder.descriptionText.text = post.content.plain
    }

    private fun bindLivePosting(holder: LivePostingViewHolder, context: Context, livePostingVM: LivePostingViewModel) {
        // Only the title is bound, and formatTitle builds it again on every bind.
        holder.titleText.text = holder.formatTitle(context, livePostingVM)
    }

    interface ClickListener {
        fun onPostClick(postVM: LivePostItem)
        fun onLivePostingClick(livePostingVM: LivePostingViewModel)
    }

    /**
     * This holder is inner so that formatTitle can reach the adapter's localizationProvider.
     */
    inner class LivePostingViewHolder(private val binding: ItemLivePostingThreadBinding) : RecyclerView.ViewHolder(binding.rootView) {
        val titleText = binding.textView
        val context = itemView.context

        /**
         * buildTitle produces the base title in the current locale. Rows whose isDefaultType is
         * true then get a promoted icon in front of it.
         */
        fun formatTitle(context: Context, livePostingVM: LivePostingViewModel): SpannableStringBuilder {
            return livePostingVM.model.run {
                val builder = buildTitle(
                    context,
                    localizationProvider.locale,
                    title,
                    null, null, null, null
                )

                if (livePostingVM.isDefaultType) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_promoted)
                    val size = context.resources.getDimensionPixelSize(R.dimen.image_xxtiny)
                    // Multiplication runs before division, so the width keeps the drawable's
                    // aspect ratio even when size is smaller than the intrinsic height. Example:
                    // size 16 and a 24x48 drawable gives (16 * 48) / 24 = 32.
                    drawable!!.setBounds(0, 0, (size * drawable.intrinsicWidth) / drawable.intrinsicHeight, size)
                    // "promoted" has eight letters, which equals SPAN_LENGTH, so the span from 0
                    // to 8 replaces exactly that word with the icon. The two spaces after it stay
                    // as plain text and separate the icon from the title. SPAN_EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted at either edge out of the image span.
                    builder.insert(0, "promoted" + "  ")
                    builder.setSpan(ImageSpan(drawable), 0, SPAN_LENGTH, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                return@run builder
            }
        }
    }

    /**
     * This holder is not inner because it needs nothing from the adapter.
     */
    class PostViewHolder(private val binding: LivePostingPostItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val profileImage = binding.profilePicture
        val usernameText = binding.usernameText
        val dateText = binding.dateText
        val descriptionText = binding.descriptionText
        val context = itemView.context

        /**
         * Passes both the bare date and the full formatted sentence to appendHighlighted on a new,
         * empty builder.
         */
        fun formatDate(dateString: String): SpannableStringBuilder {
            val formattedText = context.getString(R.string.general_thread_post_date_format, dateString)
            return SpannableStringBuilderExtensions.appendHighlighted(SpannableStringBuilder(), dateString, formattedText)
        }
    }

    companion object {
        /**
         * The three row types only need to differ from one another. The else branch of
         * onCreateViewHolder builds a post holder for TYPE_POST and for any unknown type.
         */
        private const val TYPE_LIVE_POSTING = 0
        private const val TYPE_POST = 1
        private const val TYPE_AD_BANNER = 2
        private const val SPAN_LENGTH = 8
    }
}
