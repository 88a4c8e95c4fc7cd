/*
 * Feeds a RecyclerView with a mixed list of rows from a ListSource of HotTopicItem, where each
 * item's type field picks one of five layouts: full thread, hot topic list, topic detail header,
 * section divider and compact thread. onCreateViewHolder builds the holder for that type and, for
 * full thread rows, attaches click listeners once. onBindViewHolder reads the same item's model
 * and casts it to the shape that type expects. The click listeners are nested classes that find
 * the row at click time by adapter position and forward its ThreadWrapper to threadListener, while
 * topic list clicks go to hotTopicListener and the header's share icon goes to the constructor's
 * TopicSelectionListener. Both listener properties are nullable and may be set after construction,
 * and every call on them is null-safe.
 */
package com.elbelia.forum.feature.hottopicdetail

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.HotTopic
import unnamed.Animations
import unnamed.ClickListenerCallback
import unnamed.CompactThreadViewHolder
import unnamed.ForumThread
import unnamed.HotTopicListViewHolder
import unnamed.ImageLoader
import unnamed.ItemChannelDividerSectionBinding
import unnamed.ItemHotTopicDetailBinding
import unnamed.ItemHotTopicListBinding
import unnamed.ThreadItemBinding
import unnamed.ListItemCallback
import unnamed.ListSource
import unnamed.LocaleProvider
import unnamed.ThemeAttrs
import unnamed.ThreadItemViewHolder
import unnamed.ThreadWrapper
import unnamed.TopicItemAdapter
import unnamed.SpannableStringBuilderExtensions.appendHighlighted
import unnamed.CornerType
import unnamed.canReplyTo
import unnamed.canReportPost
import unnamed.UserUtilsKt.trimmedDisplayName

/**
 * The context is handed to the thread holders, isCompact changes how thread images and the slider
 * counter are shown, and userId is passed to the two vote permission checks.
 */
class HotTopicAdapter(
    private val context: Context,
    private val dataSource: ListSource<HotTopicItem>,
    private val imageLoader: ImageLoader,
    private val topicInformationListener: HotTopicDetailViewHolder.TopicSelectionListener,
    private val localizationProvider: LocaleProvider,
    private val isCompact: Boolean,
    private val userId: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives every thread row action; while it is null, clicks on thread rows do nothing beyond
     * the local vote redraw.
     */
    var threadListener: ListItemCallback<ThreadWrapper<ForumThread>>? = null
    /**
     * Receives the topic list's container and topic clicks; while it is null those clicks are
     * ignored.
     */
    var hotTopicListener: ClickListenerCallback? = null

    /**
     * Runs once per ThreadItemViewHolder right after creation, not on each bind, so a recycled
     * holder keeps the same listeners. Each listener gets the holder twice, as viewHolder and as
     * holder, and reads the position only when clicked, so it acts on whatever row is bound at
     * that moment. wishlistButton is nullable and gets no listener when it is null.
     */
    private val viewHolderInitializer: (ThreadItemViewHolder) -> Unit = { viewHolder ->
        viewHolder.contentBackground.setOnClickListener(OpenThreadClickListener(viewHolder, this, viewHolder))
        viewHolder.moreButton.setOnClickListener(ThreadMenuClickListener(viewHolder, this, viewHolder))
        viewHolder.threadStarterName.setOnClickListener(ThreadCommentClickListener(viewHolder, this, viewHolder))
        viewHolder.positiveReputationIcon.setOnClickListener(
            ThreadPositiveVoteClickListener(
                viewHolder,
                this,
                viewHolder
            )
        )
        viewHolder.negativeReputationIcon.setOnClickListener(
            ThreadNegativeVoteClickListener(
                viewHolder,
                this,
                viewHolder
            )
        )
        viewHolder.shareButton.setOnClickListener(ThreadShareClickListener(viewHolder, this, viewHolder))
        viewHolder.wishlistButton?.setOnClickListener(ThreadBookmarkClickListener(viewHolder, this, viewHolder))
        viewHolder.commentCountText.setOnClickListener(ThreadDeleteClickListener(viewHolder, this, viewHolder))
        viewHolder.communityImage.setOnClickListener(ThreadCategoryClickListener(viewHolder, this, viewHolder))
    }

    /**
     * The count comes straight from the data source and the adapter keeps no copy, so changes to
     * the source have to be paired with the matching notify calls.
     */
    override fun getItemCount(): Int {
        return dataSource.size()
    }

    /**
     * The item's own type field is the view type, so the values stored in the data must be 1 to 5
     * to match onCreateViewHolder; any other value throws there.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataSource[position] as HotTopicItem
        return data.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Every branch inflates with attachToRoot false, because RecyclerView attaches the item
        // view itself.
        return when (viewType) {
            // thread
            1 -> {
                // Full thread rows inflate by layout id rather than through a binding, and the
                // holder also receives the image loader, context and locale provider.
                val itemView = inflater.inflate(R.layout.item_generic_thread_compact, parent, false)
                ThreadItemViewHolder(itemView, imageLoader, context, localizationProvider)
                    .also(viewHolderInitializer)
            }
            // hot topic list
            2 -> {
                val binding = ItemHotTopicListBinding.inflate(inflater, parent, false)
                // The container click and the topic callback are set once here; the callback
                // passes the tapped topic and its position on to
                // hotTopicListener.onCategoryChanged.
                HotTopicListViewHolder(binding, imageLoader).apply {
                    containerView.setOnClickListener(ActionButtonClickListener(this, this@HotTopicAdapter))
                    setTopicClickListener(object : TopicItemAdapter.OnTopicClickListener {
                        override fun onTopicClick(topic: HotTopic, position: Int) {
                            hotTopicListener?.onCategoryChanged(topic, position)
                        }
                    })
                }
            }
            // hot topic detail information
            3 -> {
                val binding = ItemHotTopicDetailBinding.inflate(inflater, parent, false)
                // Share clicks in the header go straight to the listener given to the adapter's
                // constructor, not to the mutable listener properties.
                HotTopicDetailViewHolder(binding, imageLoader, topicInformationListener)
            }
            // divider
            4 -> {
                val binding = ItemChannelDividerSectionBinding.inflate(inflater, parent, false)
                DividerViewHolder(binding)
            }
            // compact thread
            5 -> {
                val binding = ThreadItemBinding.inflate(inflater, parent, false)
                // Compact rows get no click listeners at creation; their only callback is the
                // poster click passed in during bind.
                CompactThreadViewHolder(context, binding)
            }
            else -> throw UnsupportedOperationException("Unknown viewType")
        }
    }

    /**
     * Delegates with an empty payload list, which always takes the full bind path.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    /**
     * Clears the three holder types that keep per-row content; topic list and compact thread
     * holders get no cleanup here and are fully rebound on their next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ThreadItemViewHolder -> {
                holder.clearContent()
            }
            is HotTopicDetailViewHolder -> {
                holder.reset()
            }
            is DividerViewHolder -> {
                holder.reset()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // The model is read before the type is checked, and each branch casts it to the shape its
        // view type expects, so a type and model that do not match throw ClassCastException.
        val item = dataSource[position].model
        when (getItemViewType(position)) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                bindThreadItem(holder as ThreadItemViewHolder, item as ThreadWrapper<ForumThread>, payloads)
            }
            2 -> {
                (holder as HotTopicListViewHolder).bind(item as List<HotTopic>)
            }
            3 -> {
                (holder as HotTopicDetailViewHolder).bind(item as HotTopicItem.DetailInformation)
            }
            // The divider uses nothing from its item; bindSelectedThreads always shows the same
            // title and icon.
            4 -> {
                (holder as DividerViewHolder).bindSelectedThreads()
            }
            5 -> {
                // Type 5 rows hold ForumThread wrappers, while type 1 rows are cast as
                // ForumThread wrappers.
                val compactHolder = holder as CompactThreadViewHolder
                @Suppress("UNCHECKED_CAST")
                val thread = (item as ThreadWrapper<ForumThread>).thread
                // A poster click passes the thread starter's id to onMessage, the same call a full
                // thread row makes for a username click.
                compactHolder.bindPoster(thread) { threadStarterId ->
                    threadListener?.onMessage(threadStarterId)
                }
            }
        }
    }

    /**
     * With the reputation payload only the vote views are redrawn, and image, text and counter
     * stay as they are; any other payload list, including an empty one, rebinds everything.
     * Example: a change notified with PAYLOAD_THREAD_REPUTATION_CHANGED calls bindReputation once
     * and nothing else.
     */
    private fun bindThreadItem(
        holder: ThreadItemViewHolder,
        item: ThreadWrapper<ForumThread>,
        payloads: List<Any>
    ) {
        val threadWrapper = item
        val thread = threadWrapper.thread as ForumThread
        if (payloads.contains("PAYLOAD_THREAD_REPUTATION_CHANGED")) {
            holder.bindReputation(thread.firstPost.vote, thread.firstPost.totalVote)
        } else {
            // First media image, falling back to the thread image
            val image = thread.mediaImage?.images?.get(0)?.url ?: thread.mediaVideo?.url
            // The third argument is true only when the thread has a non-empty video URL; category,
            // spam flag and thread type are passed along with it.
            holder.bindImage(
                image,
                isCompact,
                !thread.mediaVideo?.url.isNullOrEmpty(),
                thread.category,
                thread.isSpam,
                thread.threadType
            )
            bindSliderCounter(holder, thread)
            // The first lambda sends the poster id to onMessage on a username click; the second
            // lambda is empty, so that callback does nothing in this list.
            holder.bindUsernameAndCategory(thread, {
                threadListener?.onMessage(thread.firstPost.poster.id)
            }, {}, false, R.string.general_thread_username_and_category_new_format)
            // Title, counts and status views (bindText ends with bindStatusViews).
            holder.bindText(thread, true, null)
            holder.bindReputation(thread.firstPost.vote, thread.firstPost.totalVote)
        }
    }

    /**
     * Worked case: threadType 13 with three images in non-compact mode calls setCounter(1, 3) and
     * shows the counter, while one image, compact mode or any other type hides it. The && chain
     * stops at the type check, so mediaImage is dereferenced with !! only for type 13 rows, which
     * therefore need a non-null mediaImage.
     */
    private fun bindSliderCounter(holder: ThreadItemViewHolder, thread: ForumThread) {
        // The counter is shown for thread type 13 with more than one media image
        if (thread.threadType == 13
            && thread.mediaImage!!.images.size > 1 && !isCompact
        ) {
            // sliderCounter is nullable, and when it is null both branches do nothing.
            holder.sliderCounter?.apply {
                setCounter(1, thread.mediaImage!!.images.size)
                visibility = View.VISIBLE
            }
        } else {
            holder.sliderCounter?.visibility = View.GONE
        }
    }

    /**
     * ViewHolder for divider item.
     *
     * @param binding The view binding from [ItemChannelDividerSectionBinding] layout.
     */
    class DividerViewHolder(private val binding: ItemChannelDividerSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        private val dividerTitle = binding.sectionView

        /**
         * Only the text is cleared; the start drawable stays, but every bind sets it again.
         */
        fun reset() {
            dividerTitle.text = ""
        }

        fun bindSelectedThreads() {
            // The icon is set with setCompoundDrawablesWithIntrinsicBounds, which gives the
            // drawable its intrinsic size before it is drawn.
            dividerTitle.text = context.getString(R.string.hottopic_selectedthreads)
            dividerTitle.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_hot_discussion),
                null,
                null,
                null
            )
        }
    }

    /**
     * ViewHolder for hot topic detail information. Will bind [HotTopicItem.DetailInformation] data.
     *
     * @param binding The view binding from [ItemHotTopicDetailBinding] layout.
     * @param imageLoader The image loader to load the topic cover image.
     * @param clickListener The click listener to listen for share button click.
     */
    class HotTopicDetailViewHolder(
        binding: ItemHotTopicDetailBinding,
        private val imageLoader: ImageLoader,
        private val clickListener: TopicSelectionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        private val coverImage = binding.imgCover

        private val descriptionText  = binding.txtDescription
        private val contributionText = binding.txtContribution

        private val stackedImages = binding.stackedImage
        private val shareImage = binding.imgShare

        /**
         * Cancels any pending cover load and empties every bound view so a recycled header shows
         * nothing of its previous item until bind runs.
         */
        fun reset() {
            clearCoverImage()
            descriptionText.text = ""
            stackedImages.clearImages()
            contributionText.text = ""
        }

        /**
         * The cover shows the theme's placeholder drawable while it loads and gets rounded corners
         * on all sides.
         */
        fun bind(item: HotTopicItem.DetailInformation) {
            imageLoader.load(item.cover.url)
                .setPlaceholderDrawable(ThemeAttrs.getDrawableAttr(context, R.attr.kk_threadPlaceholderImage))
                .roundCorners(2, 0, CornerType.ALL)
                .into(coverImage)

            descriptionText.text = item.description
            bindContributors(item)

            // A new listener is set on each bind, so a share click always sends the sharedUrl of
            // the item bound last.
            shareImage.setOnClickListener { clickListener.onThreadSelected(item.sharedUrl) }
        }

        /**
         * The text depends on total, not on the length of the list, which only supplies the
         * avatars and names. Examples: total 7 with contributors [A, B] gives the general string
         * with A and 7; total 2 gives the two-name string with A and B; total 1 gives the one-name
         * string with A.
         */
        private fun bindContributors(item: HotTopicItem.DetailInformation) {
            // Both views are hidden when the list is empty or the total is zero, so first() in the
            // else branch always has an element.
            if (item.contribution.contributors.isEmpty() || item.contribution.total == 0) {
                stackedImages.visibility = View.GONE
                contributionText.visibility = View.GONE
            } else {
                val contributors = item.contribution.contributors
                stackedImages.setImage(contributors.map { it.avatar.url })
                stackedImages.visibility = View.VISIBLE
                contributionText.visibility = View.VISIBLE

                val name = trimmedDisplayName(contributors.first())
                val string: String
                if (item.contribution.total >= 3) {
                    string = context.getString(
                        R.string.hot_topic_detail_contribution,
                        name,
                        item.contribution.total
                    )
                } else {
                    // A negative total ends in the empty string, since zero was already excluded
                    // above.
                    string = when (item.contribution.total) {
                        // This branch reads the second contributor, so a total of 2 needs at least
                        // two entries in the list, or get(1) throws IndexOutOfBoundsException.
                        2 -> {
                            context.getString(
                                R.string.hot_topic_detail_contribution_justtwo,
                                name, trimmedDisplayName(contributors.get(1))
                            )
                        }
                        1 -> {
                            context.getString(R.string.hot_topic_detail_contribution_justone, name)
                        }
                        else -> {
                            ""
                        }
                    }
                }

                // The formatted string is shown with the first contributor's name in it in bold.
                contributionText.text = appendHighlighted(SpannableStringBuilder(), name, string)
            }
        }

        /**
         * Clearing through the loader stops a pending request from writing into the view later,
         * and the null drawable removes what was already shown.
         */
        private fun clearCoverImage() {
            imageLoader.clear(coverImage)
            coverImage.setImageDrawable(null)
        }

        /**
         * An interface to listen for the share button click.
         */
        interface TopicSelectionListener {
            /**
             * Called with the bound item's sharedUrl when the share icon is tapped.
             */
            fun onThreadSelected(url: String)
        }
    }

    /**
     * Click listener for the container view of the hot topic list item.
     */
    private class ActionButtonClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter
    ) : View.OnClickListener {

        /**
         * The position is only checked to confirm the holder is still bound; onLoadMore itself
         * receives no position.
         */
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                adapter.hotTopicListener?.onLoadMore()
            }
        }
    }

    /**
     * Handles a click on the thread's content area.
     */
    private class OpenThreadClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            // NO_POSITION means the holder is not bound to a row, for example after its item was
            // removed and before the next layout; returning early keeps -1 from being used as an
            // index. Every listener below opens with the same guard.
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // A click on the content area is reported through onItemLongClicked with the row's
            // wrapper, read at click time.
            adapter.threadListener
                ?.onItemLongClicked(
                    adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>
                )
        }
    }

    /**
     * Handles a click on the more button.
     */
    private class ThreadMenuClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // The more button view itself is passed along with the wrapper.
            adapter.threadListener?.onItemViewClicked(
                holder.moreButton,
                adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>,
            )
        }
    }

    /**
     * Handles a click on the thread starter's name.
     */
    private class ThreadCommentClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // Only the first post's poster id is passed on, not the wrapper.
            adapter.threadListener
                ?.onMessage(
                    (adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>)
                        .thread.firstPost.poster.id
                )
        }
    }

    /**
     * Handle the thread positive voting action.
     */
    private class ThreadPositiveVoteClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // This cast uses a star projection, while the listener call below casts the same model
            // again to ThreadWrapper<ForumThread>.
            val thread = adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<*>
            // The click animation and the local vote redraw happen only when this check passes for the
            // current user. The listener is notified in every case.
            if (canReportPost(thread.thread.firstPost, adapter.userId)) {
                Animations.animateClick(view as ImageView)
                // bindVotes gets true here and false in the negative vote listener.
                holder.bindVotes(thread.thread.firstPost, true)
            }

            adapter.threadListener?.onItemUpdated(
                adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>
            )
        }
    }

    /**
     * Handle the thread negative voting action.
     */
    private class ThreadNegativeVoteClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val thread = adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>
            // The local redraw here is gated by canReplyTo with the adapter's userId, a different
            // check from the positive vote's canReportPost; onItemSelected is called whether or
            // not it passes.
            if (canReplyTo(thread.thread.firstPost, adapter.userId)) {
                Animations.animateClick(view as ImageView)
                holder.bindVotes(thread.thread.firstPost, false)
            }

            adapter.threadListener?.onItemSelected(
                adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>
            )
        }
    }

    /**
     * Handle the thread share action.
     */
    private class ThreadShareClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // A share click is reported as onItemDeleted with the row's wrapper.
            adapter.threadListener?.onItemDeleted(
                adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>
            )
        }
    }

    /**
     * Handles a click on the wishlist button.
     */
    private class ThreadBookmarkClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // A wishlist click is reported as onItemRemoved; this listener is attached only to
            // holders whose wishlistButton is non-null.
            adapter.threadListener?.onItemRemoved(
                adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>
            )
        }
    }

    /**
     * Handles a click on the comment count.
     */
    private class ThreadDeleteClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val threadWrapper = adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>
            // A click on the comment count goes to onItemLongClicked, the same callback as a click
            // on the content area.
            adapter.threadListener?.onItemLongClicked(threadWrapper)
        }
    }

    /**
     * Passes the thread's category to the thread listener.
     */
    private class ThreadCategoryClickListener(
        private val viewHolder: RecyclerView.ViewHolder,
        private val adapter: HotTopicAdapter,
        private val holder: ThreadItemViewHolder
    ) : View.OnClickListener {
        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val threadWrapper = adapter.dataSource[holder.adapterPosition].model as ThreadWrapper<ForumThread>
            // Only the thread's category is passed on, and onCategoryChanged here belongs to
            // threadListener, not to hotTopicListener's method of the same name.
            adapter.threadListener?.onCategoryChanged(threadWrapper.thread.category)
        }
    }

}
