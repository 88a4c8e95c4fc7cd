/*
 * Shows a user's thread history in a RecyclerView, with a header row, thread rows and a footer. As
 * a ListAdapter, it diffs ThreadHistoryState lists and maps each state subtype to a view type.
 * onCreateViewHolder inflates the matching holder and attaches its click handlers once. Each
 * handler looks up the item at the holder's current position and forwards it to the optional
 * ItemActionListener. onBindViewHolder fills only thread rows, through ContentViewHolder.bind,
 * which sets the texts and date, decides whether to show the cover and sensitive icon, and loads
 * the cover through ImageLoader.
 */
package com.elbelia.forum.feature.threadhistory

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.Category
import java.util.concurrent.TimeUnit
import unnamed.ClickListenerBase
import unnamed.CommonViewHolders
import unnamed.CornerType
import unnamed.DateUtils
import unnamed.ForumThread
import unnamed.HtmlFormatter
import unnamed.ImageLoader
import unnamed.ImageTarget
import unnamed.ItemDeleteAllBinding
import unnamed.ItemThreadHistoryBinding
import unnamed.LocaleProvider
import unnamed.ThreadHistory
import unnamed.ThemeAttrs
import unnamed.UserUtilsKt

/**
 * hideImages is read only inside bind, so changing it affects rows bound afterwards; rows already
 * on screen keep their cover until they are bound again.
 */
class ThreadHistoryAdapter(
    var hideImages: Boolean,
    private val imageLoader: ImageLoader,
    private val localizationProvider: LocaleProvider
) : ListAdapter<ThreadHistoryState, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Each handler calls this with a safe call, so clicks made while it is null are ignored.
     */
    var listener: ItemActionListener? = null

    // View types: 1 = delete all header, 2 = thread history content, 3 = footer
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ThreadHistoryState.Empty -> 1
        is ThreadHistoryState.Content2 -> 2
        is ThreadHistoryState.Loading -> 3
        else -> super.getItemViewType(position)
    }

    /**
     * Only thread rows carry per-item data; header and footer holders need no binding, so other
     * view types do nothing here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            2 -> {
                val content = getItem(position) as ThreadHistoryState.Content2
                val contentViewHolder = holder as ContentViewHolder
                contentViewHolder.bind(content.threadHistory)
            }
        }
    }

    /**
     * Click handlers are set here, once per holder rather than on every bind, so each reads the
     * item at adapterPosition when the click happens.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> DeleteAllViewHolder(ItemDeleteAllBinding.inflate(inflater, parent, false)).apply {
                binding.txtDeleteAll.setOnClickListener(object : ClickListenerBase() {
                    override fun onViewClicked(v: View) {
                        listener?.onDeleteAllClick()
                    }
                })
            }

            2 -> ContentViewHolder(ItemThreadHistoryBinding.inflate(inflater, parent, false), localizationProvider).apply {
                binding.root.setOnClickListener {
                    // A holder being removed or awaiting layout reports NO_POSITION, and getItem
                    // with that value would throw, so such clicks are dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The cast holds because view type 2 is produced only for Content2 items.
                    val content = getItem(adapterPosition) as ThreadHistoryState.Content2
                    listener?.onThreadClick(content.threadHistory.thread)
                }
                shareButton.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val content = getItem(adapterPosition) as ThreadHistoryState.Content2
                    listener?.onShareClick(content.threadHistory.thread)
                }
                moreButton.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val content = getItem(adapterPosition) as ThreadHistoryState.Content2
                    listener?.onMoreClick(it, content.threadHistory)
                }
                usernameText.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val content = getItem(adapterPosition) as ThreadHistoryState.Content2
                    listener?.onUserClick(content.threadHistory.thread.author.id)
                }
                communityNameText.setOnClickListener {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val content = getItem(adapterPosition) as ThreadHistoryState.Content2
                    listener?.onCategoryClick(content.threadHistory.thread.category)
                }
            }

            // The footer inflates a fixed layout and is never bound.
            3 -> CommonViewHolders.FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false))
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * Both checks use equality, so any change in an item's data makes DiffUtil treat it as a
     * different item, a removal plus an insertion, rather than an in-place change.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<ThreadHistoryState>() {
        override fun areItemsTheSame(oldItem: ThreadHistoryState, newItem: ThreadHistoryState) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ThreadHistoryState, newItem: ThreadHistoryState) = oldItem == newItem
    }

    interface ItemActionListener {
        fun onThreadClick(thread: ForumThread)
        fun onMoreClick(view: View, threadHistory: ThreadHistory)
        fun onShareClick(thread: ForumThread)
        fun onCategoryClick(category: Category)
        fun onDeleteAllClick()
        fun onUserClick(userId: String)
    }

    /**
     * The header keeps its binding so the click handler can be attached to txtDeleteAll in
     * onCreateViewHolder.
     */
    class DeleteAllViewHolder(val binding: ItemDeleteAllBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner, so bind can read the adapter's hideImages and imageLoader.
     */
    inner class ContentViewHolder(val binding: ItemThreadHistoryBinding, private val localizationProvider: LocaleProvider) : RecyclerView.ViewHolder(binding.root) {
        val moreButton = binding.imgMore
        val shareButton = binding.btnShare
        val usernameText = binding.txtUsername
        val communityNameText = binding.txtCommunityName
        private val sensitiveContentIcon = binding.txtSensitiveContent
        /**
         * The layout's original background and scale type are captured at creation so bind can
         * restore them on a recycled view whose earlier load failure replaced them.
         */
        private val defaultCoverBackground: Drawable? = binding.imgCover.background
        private val defaultCoverScaleType: ImageView.ScaleType = binding.imgCover.scaleType

        fun bind(threadHistory: ThreadHistory) {
            val thread = threadHistory.thread

            val posterUser = thread.author
            usernameText.text = HtmlFormatter.fromHtml(UserUtilsKt.trimmedDisplayName(posterUser))

            communityNameText.text = HtmlFormatter.fromHtml(thread.category.name)

            binding.txtTitle.text = HtmlFormatter.fromHtml(thread.title)
            // The timestamp is in milliseconds and comes out as day, abbreviated month, year and
            // 24-hour time in the provider's locale.
            binding.txtDate.text = DateUtils.formatDateInZoneDefaults(threadHistory.timestamp, TimeUnit.MILLISECONDS,
                                                             "dd MMM yyyy, HH:mm", localizationProvider.locale, null, 16, null)


            // Set from the censored flag first; the no-cover branch below then hides it, so this
            // order must stay.
            sensitiveContentIcon.isVisible = thread.isCensored

            val coverImage = thread.thumbnailCompact
            // A null thumbnail gives a null url, which counts as blank, so the else branch only
            // runs with a non-null coverImage and the !! below cannot fail.
            if (coverImage?.url.isNullOrBlank() || hideImages) {
                binding.imgCover.isVisible = false
                sensitiveContentIcon.isVisible = false
            } else {
                binding.imgCover.isVisible = true
                // Restores the defaults because a previous failed load on this recycled view may
                // have changed them.
                binding.imgCover.background = defaultCoverBackground
                binding.imgCover.scaleType = defaultCoverScaleType

                val context = binding.imgCover.context
                // The corner radius is read in pixels from a dimension resource.
                val thumbnailRadius = context.resources.getDimensionPixelSize(R.dimen.thread_img_cover_radius)

                imageLoader
                    .load(coverImage!!.url)
                    .setErrorResource(R.drawable.ic_elbelia)
                    .setPlaceholderResource(ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_threadPlaceholderImage))
                    .apply {
                        // Only censored threads get a blurred cover.
                        if (thread.isCensored) {
                            blur()
                        }
                    }
                    .roundCorners(thumbnailRadius, 0, CornerType.OTHER_BOTTOM_LEFT)
                    .setCropType(2)
                    .setRequestListener(object : ImageTarget<Drawable> {
                        // On failure, the theme's error background is shown and the error drawable
                        // is centered; the next bind restores the defaults.
                        override fun onLoadFailed(e: Throwable?) {
                            binding.imgCover.setBackgroundResource(ThemeAttrs.getResourceIdForAttr(itemView.context, R.attr.kk_errorImageBackground))
                            binding.imgCover.scaleType = ImageView.ScaleType.CENTER
                        }

                        // Nothing to do on success; the loader places the drawable into imgCover
                        // itself.
                        override fun onResourceReady(resource: Drawable) {}
                    })
                    .into(binding.imgCover)
            }
        }
    }
}
