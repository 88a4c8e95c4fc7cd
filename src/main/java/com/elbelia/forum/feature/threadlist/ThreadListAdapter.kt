/*
 * Turns the presenter's rows into views: the item count, the view type and the thread at a
 * position all come from ThreadListPresenter, and each row type gets its own holder. Holders read
 * presenter state only while binding. They hand taps either to the presenter (selection) or to the
 * three listeners the host sets, so a listener left null makes its taps do nothing. Positions
 * count the two header rows first, so the page's thread i sits at adapter position i +
 * HEADER_COUNT. invalidateItems, refreshHeader and refreshFooter rebind all rows, the header rows
 * or the last row after presenter state changed.
 */
package com.elbelia.forum.feature.threadlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.User
import com.elbelia.forum.model.param.SortParam
import unnamed.CategoryListener
import unnamed.CommunityHeaderBinding
import unnamed.ForumThread
import unnamed.HtmlFormatter
import unnamed.ImageLoader
import unnamed.ItemFooterBinding
import unnamed.ItemThreadlistSectionBinding
import unnamed.ItemThreadlistThreadBinding
import unnamed.LocaleProvider
import unnamed.ThemeManager
import unnamed.ThreadItemListener

/**
 * The rows of one community's thread list, read from the presenter: the community header (name,
 * join button, members, events, live chat and join requests), the thread section header (create thread; in moderation mode select all and
 * cancel; the sorts, the filters and the community's popular tags, with a chip to all its tags), the threads of the page (with
 * the starter, the first post's votes, comment, share and subscribe) and a footer that shows while
 * a page loads. In moderation mode a tap selects a thread instead of opening it.
 */
class ThreadListAdapter(
    private val presenter: ThreadListPresenter,
    private val inflater: LayoutInflater,
    imageLoader: ImageLoader,
    localizationProvider: LocaleProvider,
    userId: String,
    themeManager: ThemeManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each tap reaches these listeners through a safe call, so until a setter gives one the tap is
     * dropped; the setters also accept null to detach.
     */
    private var threadItemListener: ThreadItemListener<ForumThread>? = null
    private var categoryListener: CategoryListener? = null
    private var headerListener: HeaderListener? = null

    fun setThreadItemListener(listener: ThreadItemListener<ForumThread>?) {
        threadItemListener = listener
    }

    fun setCategoryListener(listener: CategoryListener?) {
        categoryListener = listener
    }

    fun setHeaderListener(listener: HeaderListener?) {
        headerListener = listener
    }

    /**
     * HEADER_COUNT plus the page's threads plus one footer, so even an empty page gives three
     * rows.
     */
    override fun getItemCount(): Int = presenter.size()

    /**
     * The type depends on the position alone: 0 is the community header, 1 the section header, the
     * last position the footer, everything between a thread.
     */
    override fun getItemViewType(position: Int): Int = presenter.itemType(position)

    /** Threads share the grid's row; the headers and the footer take all of it. */
    fun spanSize(position: Int, spanCount: Int): Int =
        if (getItemViewType(position) == ThreadListPresenter.TYPE_THREAD) 1 else spanCount

    /** Every row is bound again, e.g. after the hide-images setting changed. */
    fun invalidateItems() {
        // The range starts at 0, so the two headers and the footer are bound again as well as the
        // threads.
        notifyItemRangeChanged(0, itemCount)
    }

    fun refreshHeader() {
        // Positions 0 and 1, the community header and the section header, so join state, sort
        // chips and moderation labels are read again.
        notifyItemRangeChanged(0, ThreadListPresenter.HEADER_COUNT)
    }

    fun refreshFooter() {
        // The footer is always the last row; rebinding it makes its progress bar follow
        // presenter.isLoading().
        notifyItemChanged(itemCount - 1)
    }

    /**
     * The view types are the presenter's TYPE_ constants; any other value, TYPE_FOOTER among them,
     * gets the footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ThreadListPresenter.TYPE_COMMUNITY_HEADER -> HeaderHolder(CommunityHeaderBinding.inflate(inflater, parent, false))
        ThreadListPresenter.TYPE_SECTION_HEADER -> SectionHolder(ItemThreadlistSectionBinding.inflate(inflater, parent, false))
        ThreadListPresenter.TYPE_THREAD -> ThreadHolder(ItemThreadlistThreadBinding.inflate(inflater, parent, false))
        else -> FooterHolder(ItemFooterBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class; threadAt subtracts HEADER_COUNT, e.g. position 2 reads
        // the page's first thread.
        when (holder) {
            is HeaderHolder -> holder.bindCommunity()
            is SectionHolder -> holder.bind()
            is ThreadHolder -> holder.bind(presenter.threadAt(position))
            is FooterHolder -> holder.binding.progressBar.visibility = if (presenter.isLoading()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The four link views are created once per holder, as its fields are initialised, and appended
     * to the binding's root; binding only changes their visibility and click targets, so a rebind
     * adds no new views.
     */
    private inner class HeaderHolder(val binding: CommunityHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        // The community's pages: its members, its events, its live chat when it has one and, for a
        // moderator who manages members, the join requests
        private val members = link(R.string.community_memberlist)
        private val events = link(R.string.communitiesEventsTitle)
        private val liveChat = link(R.string.livechat_menu)
        private val joinRequests = link(R.string.label_request)

        /**
         * setPadding takes pixels, so these are 16 pixels above and below, not density-scaled.
         */
        private fun link(label: Int): TextView = TextView(binding.root.context).also {
            it.setText(label)
            it.setPadding(0, 16, 0, 16)
            binding.root.addView(it)
        }

        fun bindCommunity() {
            val category = presenter.currentCategory()
            // A community that is not loaded yet shows an empty title.
            binding.txtHeader.text = HtmlFormatter.fromHtml(category?.name ?: "")
            // Any status other than JOINED or WAITING_APPROVAL, null included, shows the join
            // label.
            binding.txtAction.setText(
                when (category?.membershipStatus) {
                    CommunityMembershipStatus.JOINED -> R.string.button_joined
                    CommunityMembershipStatus.WAITING_APPROVAL -> R.string.communitymembership_cancelrequest
                    else -> R.string.button_join
                }
            )
            // Without a loaded community the join button is gone, so it cannot be tapped before
            // there is something to join.
            binding.txtAction.visibility = if (category == null) View.GONE else View.VISIBLE
            // Listeners are looked up when tapped, so a listener set after binding still receives
            // taps; the members and join-request links capture the category of this bind.
            binding.txtAction.setOnClickListener { headerListener?.onJoinButtonClick() }
            binding.txtHeader.setOnClickListener { headerListener?.onCommunityInfoClick() }
            binding.root.setOnClickListener { categoryListener?.onCommunityAboutClick() }
            // With no community every link is gone; live chat also needs the list's enabled flag
            // and join requests the member-management permission from canBanUser.
            shown(members, category != null)
            shown(events, category != null)
            shown(liveChat, category != null && presenter.isLiveChatAvailable())
            shown(joinRequests, category != null && presenter.canBanUser())
            members.setOnClickListener { category?.let { headerListener?.onMembersClick(it) } }
            events.setOnClickListener { headerListener?.onEventListClick() }
            liveChat.setOnClickListener { headerListener?.onLiveChatClick() }
            joinRequests.setOnClickListener { category?.let { headerListener?.onJoinRequestsClick(it) } }
            // Fires on every bind that has a community, so the listener can hear it more than once
            // for the same community.
            if (category != null) headerListener?.onHeaderDisplayed()
        }
    }

    private fun shown(view: View, shown: Boolean) {
        view.visibility = if (shown) View.VISIBLE else View.GONE
    }

    private inner class SectionHolder(val binding: ItemThreadlistSectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Moderation swaps the title and the action: tapping the title sends the opposite of
            // isAllSelected, so it selects all or clears, and the action ends moderation.
            if (presenter.isModerationMode()) {
                binding.txtHeader.setText(R.string.threadlist_selectthread)
                binding.txtHeader.setOnClickListener { headerListener?.onSelectAllChanged(!presenter.isAllSelected()) }
                binding.txtAction.setText(R.string.label_cancel)
                binding.txtAction.setOnClickListener { headerListener?.onCancelModeration() }
            } else {
                binding.txtHeader.setText(R.string.label_threadlist)
                // Cleared because holders are reused: after moderation ends the title must no
                // longer toggle select all.
                binding.txtHeader.setOnClickListener(null)
                binding.txtAction.setText(R.string.createthreadmenu_title)
                binding.txtAction.setOnClickListener { headerListener?.onCreateThreadClick() }
            }
            // The four sort chips are rebuilt on every bind, so their selected state follows the
            // presenter's current sort.
            bindSort(binding.txtSortNewest, R.string.sort_types_createddate, SortParam.THREAD_DESC) { headerListener?.onSortNewestClick() }
            bindSort(binding.txtSortLastPost, R.string.sort_types_lastpostdate, SortParam.LAST_POST_DESC) { headerListener?.onSortLastPostClick() }
            bindSort(binding.txtSortMostViewed, R.string.sort_types_mostviews, SortParam.MOST_VIEWED) { headerListener?.onSortMostViewedClick() }
            bindSort(binding.txtSortMostReplied, R.string.sort_types_mostreplies, SortParam.MOST_REPLIED) { headerListener?.onSortMostRepliedClick() }
            binding.txtFilterHot.setText(R.string.thread_feed_type_hot_thread)
            binding.txtFilterHot.setOnClickListener { headerListener?.onHotThreadsClick() }
            binding.txtFilterNew.setText(R.string.thread_feed_type_latest)
            binding.txtFilterNew.setOnClickListener { headerListener?.onNewThreadsClick() }
            binding.txtFilterPinned.setText(R.string.pinnedpost_title)
            binding.txtFilterPinned.setOnClickListener { headerListener?.onPinnedThreadsClick() }
            binding.txtFilterPoll.setText(R.string.threadlist_filter_poll)
            binding.txtFilterPoll.setOnClickListener { headerListener?.onPollThreadsClick() }
            // Emptied first because the holder is reused; without it each bind would append the
            // tags again.
            binding.layoutTags.removeAllViews()
            // at most five tags, then, when the community has more, the chip that opens all its tags (as TagListContainer)
            for (tag in presenter.popularTags().take(5)) {
                val tagView = TextView(binding.root.context)
                tagView.text = tag
                tagView.setOnClickListener { headerListener?.onTagClick(tag) }
                binding.layoutTags.addView(tagView)
            }
            // tagTotal counts all the community's tags, not only the shown ones: 12 tags give five
            // chips plus the more chip, exactly 5 give five chips and no more chip.
            if (presenter.tagTotal() > 5) {
                val moreView = TextView(binding.root.context)
                moreView.text = HtmlFormatter.trim(binding.root.context.getString(R.string.threadlist_taglist_other))
                moreView.setOnClickListener { headerListener?.onCommunityProfileClick() }
                binding.layoutTags.addView(moreView)
            }
        }

        /** The sort in force is shown selected. */
        private fun bindSort(view: TextView, label: Int, sort: SortParam, onClick: () -> Unit) {
            view.setText(label)
            // Compares sort key strings, so a sort set through setSortBy with the same key marks
            // the same chip.
            view.isSelected = presenter.sortBy() == sort.getSort()
            view.setOnClickListener { onClick() }
        }
    }

    private inner class ThreadHolder(val binding: ItemThreadlistThreadBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(thread: ForumThread) {
            // The number within the loaded page: adapter position 2 shows 1, position 3 shows 2,
            // and every page starts again at 1.
            binding.txtIndex.text = (bindingAdapterPosition - ThreadListPresenter.HEADER_COUNT + 1).toString()
            binding.txtTitle.text = HtmlFormatter.fromHtml(thread.title)
            // Activated marks the row as selected while moderating; it is set on every bind so
            // reused rows lose an old selection.
            itemView.isActivated = presenter.isSelected(thread)
            val post = thread.firstPost
            val starter = post?.poster
            // The safe calls give an empty name, a zero count and no active arrow when the first
            // post or its poster is missing; the starter tap then does nothing.
            binding.txtStarter.text = starter?.username ?: ""
            binding.txtStarter.setOnClickListener { starter?.let { threadItemListener?.onThreadStarterClick(it.id) } }
            binding.txtVote.text = (post?.totalVote ?: 0L).toString()
            binding.imgUpvote.setImageResource(R.drawable.ic_reputation_cendol_large)
            // vote is the user's own vote: above 0 activates the up arrow, below 0 the down arrow,
            // 0 neither.
            binding.imgUpvote.isActivated = (post?.vote ?: 0) > 0
            binding.imgUpvote.setOnClickListener { threadItemListener?.onUpvoteClick(thread) }
            binding.imgDownvote.setImageResource(R.drawable.ic_reputation_bata_large)
            binding.imgDownvote.isActivated = (post?.vote ?: 0) < 0
            binding.imgDownvote.setOnClickListener { threadItemListener?.onDownvoteClick(thread) }
            binding.txtComment.setText(R.string.label_reply)
            binding.txtComment.setOnClickListener { threadItemListener?.onCommentClick(thread) }
            binding.imgShare.setImageResource(R.drawable.ic_share)
            binding.imgShare.setOnClickListener { threadItemListener?.onShareClick(thread) }
            binding.txtSubscribe.setText(if (thread.isSubscribed) R.string.label_unsubscribe else R.string.subscribeThread)
            binding.txtSubscribe.setOnClickListener { threadItemListener?.onSubscribeClick(thread) }
            itemView.setOnClickListener {
                if (presenter.isModerationMode()) {
                    // bindingAdapterPosition is read at tap time, so the toggled thread is the one
                    // the row shows now, not where it was first bound.
                    presenter.toggleSelection(bindingAdapterPosition)
                } else {
                    threadItemListener?.onThreadClick(thread)
                }
            }
            // A moderator's long press starts moderation mode; anyone else gets the thread's menu.
            itemView.setOnLongClickListener {
                // toggleSelection turns moderation mode on when it is off, so after a moderator's
                // long press plain taps select as well.
                if (presenter.isModerator()) {
                    presenter.toggleSelection(bindingAdapterPosition)
                } else {
                    threadItemListener?.onThreadMenuClick(it, thread)
                }
                // Returning true consumes the long press so no click follows it.
                true
            }
        }
    }

    private class FooterHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root)

    /** What the list's header rows report; the fragment acts on each. */
    interface HeaderListener {
        fun onMembersClick(community: Category)
        fun onTabSelected(position: Int)
        fun onCommunityInfoClick()
        fun onHeaderDisplayed()
        fun onEventListClick()
        fun onCancelModeration()
        fun onSelectAllChanged(checked: Boolean)
        fun onLiveChatClick()
        fun onTagClick(tagTitle: String)
        fun onJoinRequestsClick(community: Category)
        fun onSortMostViewedClick()
        fun onModeratorClick(user: User)
        fun onSortMostRepliedClick()
        fun onSubforumClick(forumId: String)
        fun onLoadMoreClick()
        fun onCollapseClick()
        fun onCommunityProfileClick()
        fun onHotThreadsClick()
        fun onNewThreadsClick()
        fun onPinnedThreadsClick()
        fun onRetryClick()
        fun onCreateThreadClick()
        fun onJoinButtonClick()
        fun onMemberClick(user: User)
        fun onSortNewestClick()
        fun onPollThreadsClick()
        fun onSortLastPostClick()
    }
}
