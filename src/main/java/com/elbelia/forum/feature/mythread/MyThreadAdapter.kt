/*
 * Fills a RecyclerView with the user's own threads and picks one of three row kinds from the
 * ordinal of each item's type: full thread rows, compact rows for ignored threads, and expandable
 * rows for moderated (deleted or unapproved) threads. Full rows get their click listeners once,
 * when the holder is created, and look up the current item by adapter position at click time.
 * Moderated rows set their listeners again on every bind. Every user action goes out through one
 * optional MyThreadListener, so taps do nothing while it is null. The showImageCounter flag is
 * read during binding, which is why changing it rebinds every row.
 */
package com.elbelia.forum.feature.mythread

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.Category
import unnamed.Animations
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import unnamed.CommerceTitleBuilder
import unnamed.CompactThreadViewHolder
import unnamed.DrawableUtils
import unnamed.ForumThread
import unnamed.ImageLoader
import unnamed.ItemSource
import unnamed.LocaleProvider
import unnamed.ModeratedThreadBinding
import unnamed.ThemeAttrs
import unnamed.ThreadItemBinding
import unnamed.ThreadItemViewHolder
import unnamed.canReplyTo
import unnamed.canReportPost
import unnamed.SpannableStringBuilderExtensions
import unnamed.UserUtilsKt.trimmedDisplayName
import com.elbelia.forum.feature.threadlist.IgnoredThreadItem
import com.elbelia.forum.feature.threadlist.ModeratedThreadItem
import com.elbelia.forum.feature.threadlist.ThreadItem
import com.elbelia.forum.feature.threadlist.ThreadListItem.ItemType

/**
 * The items come from threads, and image loading and locale lookups are handed to the holders.
 * loggedInUserId is passed to the permission checks that decide whether a vote tap on a full row
 * has any effect.
 */
class MyThreadAdapter(
    private val threads: ItemSource<ThreadItem>,
    private val imageLoader: ImageLoader,
    private val localizationProvider: LocaleProvider,
    private val loggedInUserId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by bindThreadInfo and onBindViewHolder on each bind, so a change only shows after a
     * rebind.
     */
    private var showImageCounter = false
    private var listener: MyThreadListener? = null

    /**
     * A rebind of every row is requested only when the value actually changes. Setting the same
     * value twice costs nothing.
     */
    fun setShowImageCounter(showImageCounter: Boolean) {
        if (this.showImageCounter != showImageCounter) {
            this.showImageCounter = showImageCounter
            notifyDataSetChanged()
        }
    }

    /**
     * Replacing or clearing the listener takes effect at the next tap, because every lambda reads
     * this field at click time and does not capture it when the row is bound.
     */
    fun setListener(listener: MyThreadListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return threads.size()
    }

    /**
     * The ordinal is used as the view type, and onCreateViewHolder matches the same ordinals.
     * Reordering ItemType keeps both sides consistent, but any type without a branch there throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = threads.get(position)
        return item.type.ordinal
    }

    /**
     * Runs once per full-row holder, from onCreateViewHolder. Each handler reads
     * holder.adapterPosition when the tap happens, so a recycled holder always acts on the item it
     * currently shows. NO_POSITION is returned while the row is being removed or the adapter has
     * not laid it out yet, and in that case the tap is ignored.
     */
    private val threadBinder: (ThreadItemViewHolder) -> Unit = { holder ->
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            listener?.onThreadItemClick((threads[holder.adapterPosition] as ThreadItem).thread)
        }
        holder.moreButton.setOnClickListener { view ->
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = (threads[holder.adapterPosition] as ThreadItem).thread
            listener?.onThreadMenuClick(view, item)
        }
        holder.positiveReputationIcon.setOnClickListener { view ->
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = (threads[holder.adapterPosition] as ThreadItem).thread
            // firstPost is asserted non-null, so a thread without a first post throws here on a
            // vote tap.
            val post = item.firstPost!!
            // The UI is updated optimistically. The icon animates and the votes are redrawn with
            // true before the listener hears about the like. If the check fails, nothing happens
            // at all.
            if (canReportPost(post, loggedInUserId)) {
                //Update UI
                Animations.animateClick(view as ImageView)
                holder.bindVotes(post, true)
                //Update data
                listener?.onPostLiked(item)
            }
        }
        holder.negativeReputationIcon.setOnClickListener { view ->
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = (threads[holder.adapterPosition] as ThreadItem).thread
            val post = item.firstPost!!
            // Mirrors the like handler, but passes false to bindVotes and reports onPostUnliked.
            // The permission check here is canReplyTo.
            if (canReplyTo(post, loggedInUserId)) {
                //Update UI
                Animations.animateClick(view as ImageView)
                holder.bindVotes(post, false)
                //Update data
                listener?.onPostUnliked(item)
            }
        }
        holder.shareButton.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = (threads[holder.adapterPosition] as ThreadItem).thread
            listener?.onThreadClick(item)
        }
        holder.wishlistButton?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = (threads[holder.adapterPosition] as ThreadItem).thread
            listener?.onThreadBookmarked(item)
        }
        holder.communityImage.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = (threads[holder.adapterPosition] as ThreadItem).thread
            listener?.onCategoryClick(item.category)
        }
        holder.communityNameText.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = (threads[holder.adapterPosition] as ThreadItem).thread
            listener?.onCategoryClick(item.category)
        }
        holder.joinText.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = (threads[holder.adapterPosition] as ThreadItem).thread
            listener?.onCategoryLongClick(item.category)
        }
    }

    /**
     * The showImageCounter parameter is not read here. bindThreadInfo reads the adapter field
     * directly instead.
     */
    private fun bindThreadItem(
        holder: ThreadItemViewHolder,
        thread: ForumThread,
        showImageCounter: Boolean
    ) {
        // The two lambdas capture this bind's thread, so they are set again on every bind, unlike
        // the position-based handlers in threadBinder.
        holder.bindUsernameAndCategory(thread,
            {
                listener?.onUserClick(thread.author.id)
            }, {
                listener?.onCategoryClick(thread.category)
            },
            true,
            R.string.general_thread_username_and_category_new_format
        )
        holder.bindText(thread, true, null)
        holder.bindReputation(thread.firstPost.vote, thread.firstPost.totalVote)
        holder.bindThreadInfo(thread)
    }

    /**
     * The counter is shown only when the thread has more than one image and the adapter flag is
     * off. It starts at the first image out of media.images.size, so three images give
     * setCounter(1, 3). Every other case hides it, which also clears a counter left over from the
     * holder's previous item.
     */
    private fun bindImageCounter(holder: ThreadItemViewHolder, thread: ForumThread) {
        val media = thread.mediaImage
        if (media != null && media.images.size > 1 && !showImageCounter) {
            holder.sliderCounter?.apply {
                setCounter(1, media.images.size)
                visibility = View.VISIBLE
            }
        } else {
            holder.sliderCounter?.visibility = View.GONE
        }
    }

    /**
     * Declared as a holder extension inside the adapter so it can read showImageCounter. The image
     * is the first media image, or the compact thumbnail if there are no media images, and may end
     * up null. hasTitle is true only when a video URL is present and non-empty.
     */
    fun ThreadItemViewHolder.bindThreadInfo(thread: ForumThread) {
        val media = thread.mediaImage
        val imageUrl = media?.images?.firstOrNull()?.url ?: thread.thumbnailCompact?.url
        val hasTitle = !thread.mediaVideo?.url.isNullOrEmpty()
        bindImage(
            imageUrl, showImageCounter, hasTitle, thread.category, thread.isCensored,
            thread.threadType
        )

        bindImageCounter(this, thread)
    }

    /**
     * The view type is computed again from the same position, so it always matches the holder that
     * onCreateViewHolder built for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = threads[position]
        val type = getItemViewType(position)
        if (type == ItemType.MODERATED_FORUM_THREAD.ordinal) {
            (holder as ModeratedThreadViewHolder).bind((item as ModeratedThreadItem))
        } else if (type == ItemType.IGNORED_FORUM_THREAD.ordinal) {
            (holder as CompactThreadViewHolder).bindPoster(
                (item as IgnoredThreadItem).thread
            ) {
                listener?.onUserClick(it)
            }
        } else if (type == ItemType.FORUM_THREAD.ordinal) {
            bindThreadItem(
                holder as ThreadItemViewHolder,
                (item).thread,
                showImageCounter
            )
        }
    }

    /**
     * Moderated and ignored rows are built from view bindings. Full rows inflate the compact
     * generic thread layout and get their click handlers right away, before any data is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.MODERATED_FORUM_THREAD.ordinal -> {
                ModeratedThreadViewHolder(
                    parent.context,
                    ModeratedThreadBinding.inflate(inflater, parent, false)
                )
            }
            ItemType.IGNORED_FORUM_THREAD.ordinal -> {
                CompactThreadViewHolder(
                    parent.context,
                    ThreadItemBinding.inflate(inflater, parent, false)
                )
            }
            ItemType.FORUM_THREAD.ordinal -> {
                val itemView = inflater.inflate(R.layout.item_generic_thread_compact, parent, false)
                val holder = ThreadItemViewHolder(
                    itemView, imageLoader, parent.context, localizationProvider
                )
                threadBinder.invoke(holder)
                holder
            }
            else -> {
                // error throws IllegalStateException, so an item type with no layout fails as soon
                // as its row is created.
                error("Unknown viewType $viewType")
            }
        }
    }

    /**
     * Only full thread rows release their content when recycled. Moderated and compact holders
     * keep their views until the next bind overwrites them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ThreadItemViewHolder -> holder.clearContent()
        }
    }

    /**
     * The adapter only reports taps through these callbacks and does not change any item data
     * itself.
     */
    interface MyThreadListener {
        fun onUserClick(userId: String)
        fun onCategoryClick(category: Category)
        fun onCategoryLongClick(category: Category)
        fun onPostUnliked(thread: ForumThread)
        fun onPostLiked(thread: ForumThread)
        fun onThreadClick(thread: ForumThread)
        fun onThreadMenuClick(view: View, thread: ForumThread)
        fun onThreadItemClick(thread: ForumThread)
        fun onThreadBookmarked(thread: ForumThread)
    }

    /**
     * Inner, so the row can reach the adapter's listener and localizationProvider.
     */
    inner class ModeratedThreadViewHolder(
        private val context: Context,
        private val binding: ModeratedThreadBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var collapsedRotation = 0f
        /**
         * A half turn, so the expand arrow points the other way while the details are open.
         */
        private val expandedRotation = 180f

        private fun bindDeletedThread(viewModel: ModeratedThreadItem) {
            val thread = viewModel.thread
            // The presence of a reason decides three things: the icon tint (red if present, a
            // theme color if not), whether the reason line shows, and whether the title is
            // clickable.
            val hasReason = thread.deletedReason != null
            val drawableRes = ContextCompat.getDrawable(context, R.drawable.ic_thread_deleted)!!
            binding.icon.setImageDrawable(
                DrawableUtils.tint(
                    drawableRes,
                    if (hasReason) {
                        ContextCompat.getColor(context, R.color.red_night_mode)
                    } else {
                        ThemeAttrs.getColorAttr(context, R.attr.kk_deletedThreadIconViewedByUserTint)
                    }
                )
            )

            val deletedBy = thread.deletedBy
            // With no deleter the name is empty, and the format string is filled with an empty
            // name.
            val userName = deletedBy?.let { trimmedDisplayName(it) }.orEmpty()
            val infoText = context.getString(R.string.community_threadlist_thread_deletedby_format, userName)
            // Tapping the info text acts like tapping the toggle area, so it expands or collapses
            // the details.
            binding.infoText.setOnClickListener {
                binding.toggleArea.callOnClick()
            }
            if (deletedBy != null) {
                val spanInfoText = SpannableStringBuilder(infoText)
                // Only the deleter's name inside the text becomes a link, and it opens that user.
                // LinkMovementMethod is needed for the span to receive taps, and the transparent
                // highlight stops the pressed link from being tinted.
                binding.infoText.text = SpannableStringBuilderExtensions.setClickableSpan(spanInfoText, binding.infoText, userName, 0, true, true) {
                    listener?.onUserClick(deletedBy.id)
                }
                binding.infoText.movementMethod = LinkMovementMethod.getInstance()
                binding.infoText.highlightColor = Color.TRANSPARENT
            } else {
                binding.infoText.text = infoText
            }

            if (hasReason) {
                val deletedReason = thread.deletedReason ?: ""
                binding.reasonText.text = context.getString(R.string.reason_format, deletedReason)
                // Layout rules stay on a reused holder, so each branch sets both centering states
                // explicitly. Otherwise a row could keep the centering of the item it showed
                // before.
                clearCenterRule()
                showDeletedReason()
            } else {
                centerVertically()
                hideDeletedReason()
            }
            bindPoster(thread, hasReason)
            bindExpandToggle(viewModel)
        }

        /**
         * The poster name is always clickable. The title only opens the thread when clickable is
         * true, and otherwise its old listener is removed so a reused row does not open the wrong
         * thread.
         */
        private fun bindPoster(thread: ForumThread, clickable: Boolean) {
            binding.posterText.text = trimmedDisplayName(thread.firstPost.poster)
            binding.posterText.setOnClickListener {
                listener?.onUserClick(thread.firstPost.poster.id)
            }

            binding.titleText.text =
                CommerceTitleBuilder.buildItemTitle(thread, binding.titleText.context, localizationProvider.getLocale())
            if (clickable) {
                binding.titleText.setOnClickListener {
                    listener?.onThreadItemClick(thread)
                }
            } else {
                binding.titleText.setOnClickListener(null)
            }
        }

        /**
         * A thread that is neither deleted nor unapproved gets no status-specific binding here.
         */
        private fun bindByStatus(viewModel: ModeratedThreadItem) {
            val thread = viewModel.thread
            if (thread.isDeleted) {
                bindDeletedThread(viewModel)
            } else if (thread.isUnapproved) {
                bindUnapprovedThread(viewModel)
            }
        }

        private fun bindUnapprovedThread(viewModel: ModeratedThreadItem) {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_thread_unapproved))
            binding.infoText.text = context.getString(R.string.threadlist_unapprovedthread_description)
            centerVertically()
            hideDeletedReason()
            bindPoster(viewModel.thread, true)
            bindExpandToggle(viewModel)
        }

        /**
         * Centers the icon and arrow vertically. clearCenterRule undoes exactly these two rules.
         */
        private fun centerVertically() {
            (binding.icon.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_VERTICAL)
            (binding.expandIcon.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_VERTICAL)
        }

        private fun clearCenterRule() {
            (binding.icon.layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.CENTER_VERTICAL)
            (binding.expandIcon.layoutParams as RelativeLayout.LayoutParams).removeRule(RelativeLayout.CENTER_VERTICAL)
        }

        private fun showDeletedReason() {
            binding.reasonText.visibility = View.VISIBLE
            (binding.infoText.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT, 0)
        }

        private fun hideDeletedReason() {
            binding.reasonText.visibility = View.GONE
            (binding.infoText.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT)
        }

        private fun collapseDetails() {
            binding.detailsContainer.visibility = View.GONE
            binding.expandIcon.rotation = collapsedRotation
        }

        private fun expandDetails() {
            binding.detailsContainer.visibility = View.VISIBLE
            binding.expandIcon.rotation = expandedRotation
        }

        /**
         * The expanded flag (the item's selection) lives on the item, not the holder, so the
         * expanded state survives scrolling and rebinding. Tapping applies the opposite state and
         * then flips the flag.
         */
        private fun bindExpandToggle(viewModel: ModeratedThreadItem) {
            binding.toggleArea.setOnClickListener {
                if (viewModel.isSelected) {
                    collapseDetails()
                } else {
                    expandDetails()
                }
                viewModel.isSelected = !viewModel.isSelected
            }
        }

        /**
         * The expanded state stored on the item is applied first, so rebinding a scrolled-back row
         * shows it as it was left. Then the content and toggle listener for its status are bound.
         */
        fun bind(viewModel: ModeratedThreadItem) {
            if (viewModel.isSelected) {
                expandDetails()
            } else {
                collapseDetails()
            }
            bindByStatus(viewModel)
        }
    }
}
