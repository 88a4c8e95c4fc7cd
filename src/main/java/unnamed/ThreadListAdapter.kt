/*
 * Feeds a RecyclerView from an ItemSource that mixes forum threads, ad banners, native ads and Int
 * sort-header markers. Each item gets a view type from its runtime class and, for threads, from
 * the author's group and threadType. onCreateViewHolder builds a holder for each view type and
 * wires its click handlers once, through threadBinder or sortBinder. onBindViewHolder fills the
 * holder on every bind, and a reputation payload lets it skip a full thread rebind. User actions
 * go out through the nullable threadListener, sortListener and compactModeListener, while
 * subclasses supply the thread layout, the native-ad holder and the thread content binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.elbelia.android.R
import com.elbelia.forum.model.UserGroup

/**
 * loggedInUserId is passed, with the thread's first post, to the checks that decide whether a
 * reputation tap animates and updates the votes locally.
 */
abstract class ThreadListAdapter(
    val dataSource: ItemSource<Any>,
    val imageLoader: ImageLoader,
    private val localizationProvider: LocaleProvider,
    private val loggedInUserId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * If this is null, thread clicks still pass their position check and may run the local vote
     * animation, but nothing is reported.
     */
    var threadListener: ListItemCallback<ForumThread>? = null
    var sortListener: SortListener? = null
    var compactModeListener: ((Boolean) -> Unit)? = null

    /**
     * Passed to native-ad holders on bind; change it through setCompact so that the rows are
     * redrawn.
     */
    var compact = false
        private set
    var selectionEnabled: Boolean = false

    /**
     * Every entry of dataSource is one row, including the sort header and the ads.
     */
    override fun getItemCount() = dataSource.size()

    override fun getItemViewType(position: Int): Int {
        // Only four item kinds are accepted, and Int items mark the sort header; anything else
        // throws. The banner uses its layout resource id as its view type.
        return when (val item = dataSource[position]) {
            is AdManagerAdView -> R.layout.item_dfp_banner
            is NativeAd -> UNIFIED_NATIVE_AD_ITEM_VIEW_TYPE
            is ForumThread -> {
                // The autobanned test comes first, so such an author's thread gets the unavailable
                // type whatever its threadType is.
                when {
                    item.author.userDetail?.userGroup == UserGroup.AUTOBANNED -> UNAVAILABLE_THREAD_ITEM_VIEW_TYPE
                    item.threadType == 12 -> FEATURED_THREAD_ITEM_VIEW_TYPE
                    item.threadType == 13 -> PINNED_THREAD_ITEM_VIEW_TYPE
                    else -> THREAD_ITEM_VIEW_TYPE
                }
            }
            is Int -> MODE_ITEM_VIEW_TYPE
            else -> throw IllegalStateException("Unknown item: ${dataSource[position]}")
        }
    }

    /**
     * Returns without notifying when the value is unchanged. Otherwise every row is marked changed
     * with no payload, so each one is fully rebound and native ads receive the new flag. For
     * example, calling setCompact(true) twice redraws the list once.
     */
    fun setCompact(compact: Boolean) {
        if (this.compact != compact) {
            this.compact = compact
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The plain, featured and pinned thread types inflate the same subclass layout and share
        // one binder. Keeping them as separate types still gives each its own recycling pool.
        return when (viewType) {
            UNIFIED_NATIVE_AD_ITEM_VIEW_TYPE -> createCardViewHolder(inflater, parent)
            THREAD_ITEM_VIEW_TYPE -> {
                val view = inflater.inflate(getItemLayoutId(), parent, false)
                // Click handlers are attached once, at creation, and look up the holder's position
                // when clicked, so they stay correct after the holder is recycled.
                ThreadItemViewHolder(view, imageLoader, parent.context, localizationProvider).apply(threadBinder)
            }
            R.layout.item_dfp_banner -> AdBannerViewHolder.create(inflater, parent)
            // apply runs after SortViewHolder's init, so the spinner listener is attached only
            // after the initial selection has been set.
            MODE_ITEM_VIEW_TYPE -> SortViewHolder(SortBinding.inflate(inflater, parent, false)).apply(sortBinder)

            FEATURED_THREAD_ITEM_VIEW_TYPE -> {
                val view = inflater.inflate(getItemLayoutId(), parent, false)
                ThreadItemViewHolder(view, imageLoader, parent.context, localizationProvider).apply(threadBinder)
            }
            PINNED_THREAD_ITEM_VIEW_TYPE -> {
                val view = inflater.inflate(getItemLayoutId(), parent, false)
                ThreadItemViewHolder(view, imageLoader, parent.context, localizationProvider).apply(threadBinder)
            }

            // Unavailable threads get a compact holder without threadBinder, so none of the thread
            // click handlers apply; its one action is supplied at bind time.
            UNAVAILABLE_THREAD_ITEM_VIEW_TYPE -> CompactThreadViewHolder(parent.context, ThreadItemBinding.inflate(inflater, parent, false))

            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Delegates with an empty payload list, which makes bindThread do a full rebind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = dataSource[position]
        // The view type is recomputed from the same position, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        when (val itemViewType = getItemViewType(position)) {
            UNIFIED_NATIVE_AD_ITEM_VIEW_TYPE -> {
                holder as NativeAdViewHolder
                holder.bind(item as NativeAd, compact)
            }
            THREAD_ITEM_VIEW_TYPE -> (holder as ThreadItemViewHolder).bindThread(item as ForumThread, payloads)
            FEATURED_THREAD_ITEM_VIEW_TYPE, PINNED_THREAD_ITEM_VIEW_TYPE -> (holder as ThreadItemViewHolder).bindThread(item as ForumThread, payloads)
            R.layout.item_dfp_banner -> (holder as AdBannerViewHolder).attachAd(item as AdManagerAdView)
            // The sort header reads no item data; only the selected state of its two mode buttons
            // is refreshed.
            MODE_ITEM_VIEW_TYPE -> (holder as SortViewHolder).updateSortSelection()
            // The lambda captures the item bound here, so a tap messages that thread's first
            // poster without any position lookup.
            UNAVAILABLE_THREAD_ITEM_VIEW_TYPE -> (holder as CompactThreadViewHolder).bindPoster(item as ForumThread) {
                threadListener?.onMessage(item.firstPost.poster.id)
            }
            else -> throw IllegalStateException("Unhandled itemViewType $itemViewType")
        }
    }

    /**
     * Each handler ignores clicks from a holder that no longer has an adapter position, such as
     * one being removed, so that dataSource is not indexed with NO_POSITION. It then fetches the
     * thread again at click time.
     */
    private val threadBinder: (ThreadItemViewHolder) -> Unit = { holder ->
        holder.contentBackground.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            threadListener?.onItemLongClicked(dataSource[holder.bindingAdapterPosition] as ForumThread)
        }
        holder.coverImage.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            threadListener?.onItemUpdated(dataSource[holder.bindingAdapterPosition] as ForumThread)
        }
        holder.moreButton.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            threadListener?.onItemViewClicked(it, dataSource[holder.bindingAdapterPosition] as ForumThread)
        }
        holder.positiveReputationIcon.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val thread = dataSource[holder.bindingAdapterPosition] as ForumThread
            // The animation and the local vote rebind happen only when this check passes, but the
            // listener below is notified either way.
            if (canReportPost(thread.firstPost, loggedInUserId)) {
                Animations.animateClick(it as ImageView)
                holder.bindVotes(thread.firstPost, true)
            }
            threadListener?.onItemInserted(thread)
        }
        holder.negativeReputationIcon.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val thread = dataSource[holder.bindingAdapterPosition] as ForumThread
            if (canReplyTo(thread.firstPost, loggedInUserId)) {
                Animations.animateClick(it as ImageView)
                holder.bindVotes(thread.firstPost, false)
            }
            threadListener?.onItemSelected(thread)
        }
        holder.shareButton.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            threadListener?.onItemDeleted(dataSource[holder.bindingAdapterPosition] as ForumThread)
        }
        holder.wishlistButton?.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            threadListener?.onItemRemoved(dataSource[holder.bindingAdapterPosition] as ForumThread)
        }
        holder.communityImage.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            threadListener?.onCategoryChanged((dataSource[holder.bindingAdapterPosition] as ForumThread).category)
        }
        holder.joinText.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            threadListener?.onCategorySelected((dataSource[holder.bindingAdapterPosition] as ForumThread).category)
        }
    }

    /**
     * Both buttons only report the requested mode; the compact flag changes only if the receiver
     * calls setCompact.
     */
    private val sortBinder: (SortViewHolder) -> Unit = { holder ->
        holder.binding.buttonCompact.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            compactModeListener?.invoke(true)
        }

        holder.binding.buttonCard.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            compactModeListener?.invoke(false)
        }

        holder.binding.spinnerSortThreads.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                /* Do Nothing */
            }

            // The choice is made by comparing the selected label with the most-active string
            // resource, not by position. Any other label falls back to the default sort.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (holder.binding.spinnerSortThreads.selectedItem.toString() == holder.itemView.context.getString(R.string.sort_types_mostactive)) {
                    sortListener?.onMostActiveSelected()
                } else {
                    sortListener?.onDefaultSortSelected()
                }
            }
        }
    }

    private fun ThreadItemViewHolder.bindThread(thread: ForumThread, payloads: List<Any>) {
        // Only the reputation changed: refresh the vote counts alone
        if (payloads.contains("PAYLOAD_THREAD_REPUTATION_CHANGED")) {
            bindReputation(thread.firstPost.vote, thread.firstPost.totalVote)
        } else {
            // Any payload list without the reputation marker, including the empty list from the
            // two-argument onBindViewHolder, rebinds content, username and category, text and
            // votes.
            bindThreadContent(this, thread)
            // Both callbacks go through threadListener at tap time: one messages the first poster,
            // the other changes the category.
            bindUsernameAndCategory(thread, { threadListener?.onMessage(thread.firstPost.poster.id) }, { threadListener?.onCategoryChanged(thread.category) }, true, R.string.general_thread_username_and_category_format)
            bindText(thread, true, null)
            bindReputation(thread.firstPost.vote, thread.firstPost.totalVote)
        }
    }

    /**
     * Called only on full binds, before the shared username, text and reputation binders run.
     */
    protected abstract fun bindThreadContent(holder: ThreadItemViewHolder, thread: ForumThread)

    /**
     * One layout id serves the plain, featured and pinned thread types.
     */
    protected abstract fun getItemLayoutId(): Int

    /**
     * The returned holder must be a NativeAdViewHolder, because onBindViewHolder casts to it for
     * every native ad.
     */
    protected abstract fun createCardViewHolder(inflater: LayoutInflater, parent: ViewGroup): NativeAdViewHolder

    inner class SortViewHolder(val binding: SortBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.spinnerSortThreads) {
                adapter = StringArrayAdapter(
                    itemView.context,
                    android.R.layout.simple_list_item_1,
                    resources.getStringArray(R.array.explore_threads_sort_options)
                )
                // The sort index is read once, when the holder is created; if sortListener is
                // still null at that point, the first option is selected.
                setSelection(sortListener?.selectedSortIndex ?: 0)
            }
        }

        fun updateSortSelection() {
            // Selection follows the adapter's concrete subclass rather than the compact flag, so
            // the highlighted button shows which adapter is in use.
            binding.buttonCard.isSelected = this@ThreadListAdapter is GenericThreadCard
            binding.buttonCompact.isSelected = this@ThreadListAdapter is LatestThreadAdapter
        }
    }

    /**
     * Supplies the spinner's initial index and receives the two sort choices.
     */
    interface SortListener {
        val selectedSortIndex: Int
        fun onDefaultSortSelected()
        fun onMostActiveSelected()
    }

    companion object {
        /**
         * These small distinct values keep the view types apart, while the banner type uses a
         * layout resource id instead.
         */
        private const val UNIFIED_NATIVE_AD_ITEM_VIEW_TYPE = 1
        private const val THREAD_ITEM_VIEW_TYPE = 2
        private const val FEATURED_THREAD_ITEM_VIEW_TYPE = 3
        private const val PINNED_THREAD_ITEM_VIEW_TYPE = 4
        private const val MODE_ITEM_VIEW_TYPE = 5
        private const val UNAVAILABLE_THREAD_ITEM_VIEW_TYPE = 6
    }
}
