/*
 * Feeds a RecyclerView from a ListSource of ChannelContentVm items, using each item's type as the
 * view type to choose a holder: full thread cards, compact thread rows, banner ads, embedded
 * popular-video and hot-topic lists, top creators, community lists, prayer times and a loading
 * footer. Full thread cards go through bindViewModel, which splits HotThread from ForumThread
 * content and lets subclasses choose the image and snippet layout through bindItem and
 * getDisplayUrl. Click handlers are attached once, when a holder is created, and look up the row's
 * content in dataSource only when tapped. They then report to nullable listener fields, which can
 * therefore be set or swapped at any time. compactMode and videoPlaybackEnabled are shared state
 * read on every bind.
 */
package com.elbelia.forum.feature.home.hotthread

import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.HotTopic
import com.elbelia.forum.model.Post
import com.elbelia.forum.ui.prayerinfo.view.PrayerInfoView
import unnamed.AdSpec
import unnamed.AdapterWithFooter
import unnamed.Animations
import unnamed.BannerAdViewHolder
import unnamed.ChannelHotTopicsBinding
import unnamed.ChannelPopularVideoThreadsBinding
import unnamed.CommunityListViewHolder
import unnamed.ComposeNewCommunitiesBinding
import unnamed.CompactThreadViewHolder
import unnamed.CreatorActionListener
import unnamed.HtmlFormatter
import unnamed.HotThread
import unnamed.ForumThread
import unnamed.HotTopicAdapter
import unnamed.HotTopicListViewHolder
import unnamed.HotTopicListener
import unnamed.ImageLoader
import unnamed.ListSource
import unnamed.LocaleProvider
import unnamed.PopularVideoThreadAdapter
import unnamed.PopularVideoThreadsViewHolder
import unnamed.PrayerTimes
import unnamed.PrayerInfoItemBinding
import unnamed.PrayerInfoViewHolder
import unnamed.StateCallback
import unnamed.TopCreator
import unnamed.TopCreatorItemBinding
import unnamed.TopCreatorPayload
import unnamed.TopCreatorViewHolder
import unnamed.ThreadActionListener
import unnamed.ThreadItemBinding
import unnamed.ThreadViewHolder
import unnamed.Thread
import unnamed.CategoryCallback
import unnamed.VoteCountFormatter
import unnamed.applyClickableSpan
import unnamed.canReplyTo
import unnamed.canReportPost

/**
 * Subclasses supply the two thread-card layouts, the choice of display image and the card binding.
 * This class handles view types, payload-based partial rebinds, video web views, vote feedback and
 * click routing. Implements BannerAdViewHolder.Listener so banner holders can report a selected
 * position back through positionListener.
 */
abstract class HotThreadAdapter(
    val dataSource: ListSource<ChannelContentVm>,
    private val imageLoader: ImageLoader,
    private val localizationProvider: LocaleProvider,
    private val loggedInUserId: String,
    private var videoPlaybackEnabled: Boolean,
    private val lifecycle: Lifecycle,
    private val topCreatorCompact: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BannerAdViewHolder.Listener {

    /**
     * Receives every thread-row action: thread, user, category, comment, share, option, watch and
     * vote clicks. While it is null, taps are silently dropped, although vote taps still update
     * the vote views locally.
     */
    var actionListener: ThreadActionListener? = null
    /**
     * lateinit: this must be assigned before any VIEW_TYPE_TOP_CREATORS row binds, or
     * onBindViewHolder throws UninitializedPropertyAccessException when it passes the listener to
     * the holder.
     */
    lateinit var userCardClickListener: CreatorActionListener
    /**
     * Layout inflated for VIEW_TYPE_PRIMARY rows, picked in getItemLayoutRes.
     */
    protected abstract val primaryLayoutRes: Int
    /**
     * Layout inflated for VIEW_TYPE_SECONDARY rows. Both thread layouts share the same
     * ThreadViewHolder and click binder, so each must provide whichever optional views it wants to
     * be clickable.
     */
    protected abstract val secondaryLayoutRes: Int
    /**
     * Chooses which of the three ThreadUrl images a full card shows. bindThread treats a null or
     * blank result as "no image" and shows the snippet instead.
     */
    protected abstract fun getDisplayUrl(thread: Thread, threadUrl: ThreadUrl): String?
    abstract fun bindItem(
        viewHolder: ThreadViewHolder, thread: Thread, snippet: String?, threadUrl: ThreadUrl
    )

    /**
     * Gets onReset from the popular-video "more" view and onSelect from item picks in the embedded
     * list. It is read at click time, so it may be set after holders exist.
     */
    var popularVideoListener: StateCallback? = null
    /**
     * Gets onMoreClick from the hot-topic "see all" view and onTopicClick from items in the
     * embedded list. It is read at click time.
     */
    var hotTopicListener: HotTopicListener? = null
    var loadingListener: ((isRefreshing: Boolean) -> Unit)? = null
    var linkClickListener: ((Uri) -> Unit)? = null
    var categoryAdListener: CategoryCallback? = null
    var secondCategoryAdListener: CategoryCallback? = null
    var prayerInfoListener: PrayerInfoView.Listener? = null
    /**
     * Target of onPositionSelected calls coming from banner holders.
     */
    var positionListener: PositionListener? = null
    /**
     * Read on every bind by thread cards, banners, top creators and community lists. Changing it
     * notifies the whole range without a payload, so every visible row takes the full-bind path.
     * Assigning the current value does nothing: setting true twice causes only one refresh.
     */
    var compactMode: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }
        }

    /**
     * Called by BannerAdViewHolder, which gets this adapter as its listener in onCreateViewHolder.
     * The call is forwarded unchanged, or dropped if no positionListener is set.
     */
    override fun onPositionSelected(position: Int) {
        positionListener?.onPositionSelected(position)
    }

    override fun getItemCount(): Int =
        dataSource.size()

    /**
     * The content type stored in the data source is used directly as the view type. Item type
     * numbers must therefore match the VIEW_TYPE_ constants below, or creation and binding throw.
     */
    override fun getItemViewType(position: Int): Int =
        dataSource[position].type

    /**
     * Maps a raw video or external url to the same url with its autoplay parameter removed. This
     * lets repeated binds of one url skip re-parsing. Only the main thread touches it, through
     * binding.
     */
    private val autoplayUrlCache = HashMap<String, String>()

    /**
     * A single ClickBinder instance is shared by every primary and secondary thread holder. It
     * does not keep per-row state: listeners resolve the row from the adapter position when
     * tapped.
     */
    private val holderBinder: (ThreadViewHolder) -> Unit = ClickBinder(this)

    /**
     * The three candidate images or links for a thread card: the external link, the card-size
     * image and the compact image. getDisplayUrl picks among them, and bindThread also uses
     * externalUrl for the thumbnail.
     */
    data class ThreadUrl(
        val externalUrl: String?,
        val cardUrl: String?,
        val compactUrl: String?
    )

    /**
     * Rebuilds the url with the query cleared, then re-adds every parameter except queryName. For
     * query "id=5&autoplay=1" with queryName "autoplay", the result keeps only "id=5". Each
     * remaining name is added once, with its first value, so "id=1&id=2" collapses to "id=1".
     * Scheme, host, path and fragment are carried over by buildUpon.
     */
    private fun removeQueryParameter(url: String, queryName: String): String {
        val uri = Uri.parse(url)
        val queryNames = uri.queryParameterNames
        val tempUrl = uri.buildUpon().clearQuery()
        queryNames.forEach {
            if (it != queryName) {
                tempUrl.appendQueryParameter(it, uri.getQueryParameter(it))
            }
        }
        return tempUrl.build().toString()
    }

    /**
     * Gives instant vote feedback by working out the post's vote after this tap without changing
     * the post itself. Tapping the same direction again clears the vote; otherwise the vote is set
     * to that direction. Example: upvote tap with vote 1 and totalVote 10 gives newVote 0 and
     * count 9. Upvote tap with vote 0 and totalVote 10 gives newVote 1 and count 11. From vote -1,
     * an upvote tap gives only +1 to the total (count 11), not +2, because previousUpvote only
     * checks the matching direction.
     */
    private fun bindVoteState(viewHolder: ThreadViewHolder, post: Post, isUpvote: Boolean) {
        val previousUpvote: Boolean
        val newVote: Int
        val newVoteCount = if (isUpvote) {
            previousUpvote = post.vote == 1
            newVote = if (previousUpvote) 0 else 1
            post.totalVote + (if (previousUpvote) -1 else 1)
        } else {
            previousUpvote = post.vote == -1
            newVote = if (previousUpvote) 0 else -1
            post.totalVote + (if (previousUpvote) 1 else -1)
        }
        // Both icons are animated with the same newVote, each told which direction it stands for.
        // This lets one icon light up while the other resets.
        viewHolder.positiveReputationIcon?.let {
            Animations.animateVote(it, newVote, isUpvote = true)
        }
        viewHolder.negativeReputationIcon?.let {
            Animations.animateVote(it, newVote, isUpvote = false)
        }

        // The count is formatted for the user's locale. The holder's displayed count changes, but
        // post.totalVote keeps its old value until the data is rebound.
        viewHolder.reputationText?.text = VoteCountFormatter.format(newVoteCount, localizationProvider.locale)
    }

    /**
     * Only the top padding of the thread section is replaced, with the space_normal dimension;
     * left, right and bottom stay as laid out. It runs after every bind of a primary or secondary
     * row, partial payload binds included.
     */
    private fun applyTopPadding(viewHolder: ThreadViewHolder) {
        val topPadding = viewHolder.context.resources.getDimensionPixelSize(R.dimen.space_normal)
        viewHolder.threadSection?.run {
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }
    }

    /**
     * Only HotThread and ForumThread content are accepted; anything else throws. Click handlers
     * rely on this for thread rows.
     */
    private fun toThread(model: Any) =
        when (model) {
            is HotThread -> model.thread
            is ForumThread -> model
            else -> throw IllegalStateException("Unknown model")
        }

    /**
     * With no payloads, the full card is bound: subclass binding, source, thread details,
     * reputation and video. The reputation payload rebinds only the reputation views, and the
     * membership payload only the membership status. Reputation is checked first, so when both are
     * present only reputation is refreshed. Any other non-empty payload list changes nothing.
     */
    private fun bindForumThread(viewHolder: ThreadViewHolder, forumThread: ForumThread, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            val snippet = forumThread.snippet.orEmpty()
            val externalUrl = forumThread.externalUrl
            val thumbnailItem: String? = forumThread.thumbnailItem
            // The compact image falls back to the first meta image when there is no compact
            // thumbnail. If both are missing it is null.
            val thumbnailCompact = forumThread.thumbnailCompact?.url ?: forumThread.metaImages.getOrNull(0)?.url
            bindItem(viewHolder, forumThread, snippet, ThreadUrl(externalUrl, thumbnailItem, thumbnailCompact))

            // The source view is bound only when a source exists. A recycled holder relies on
            // clearContent in onViewRecycled to drop an earlier row's source.
            val source = forumThread.source
            if (source != null) {
                viewHolder.bindSource(source)
            }

            viewHolder.bindThread(forumThread)
            viewHolder.bindReputation(forumThread)

            val mediaVideo = forumThread.mediaVideo

            // strip the autoplay query parameter from the video url
            val autoplayUrl = getAutoplayUrl(mediaVideo?.url ?: "")
            bindVideo(viewHolder, autoplayUrl)
        } else if (payloads.contains("PAYLOAD_THREAD_REPUTATION_CHANGED")) {
            viewHolder.bindReputation(forumThread)
        } else if (payloads.contains("PAYLOAD_MEMBERSHIP_STATUS_CHANGED")) {
            viewHolder.bindMembershipStatus(forumThread)
        }
    }

    /**
     * Same payload rules as bindForumThread. Promoted threads get the promoted detail layout (name
     * plus entitlement, title, description, call to action) in place of the usual thread and
     * reputation binding.
     */
    private fun bindHotThread(viewHolder: ThreadViewHolder, feedThread: HotThread, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            val thread = feedThread.thread
            val snippet = feedThread.snippet
            val cardImage = feedThread.cardImage
            val compactImage = feedThread.imageCompact
            bindItem(
                viewHolder, thread, snippet, ThreadUrl(
                    feedThread.externalUrl, cardImage?.url, compactImage?.url
                )
            )

            when (feedThread.isPromoted) {
                true -> bindHotThreadDetails(viewHolder, feedThread)
                false -> {
                    viewHolder.bindThread(feedThread.thread)
                    viewHolder.bindReputation(feedThread.thread)
                }
            }

            // Video threads use the media video url, which must be non-null for THREAD_TYPE_VIDEO.
            // Other threads use the external link. Both have autoplay stripped. A non-video thread
            // with no external link passes null on to bindVideo.
            val autplayUrl = if (feedThread.thread.threadType == THREAD_TYPE_VIDEO) {
                // strip the autoplay query parameter from the video url
                getAutoplayUrl(feedThread.thread.mediaVideo!!.url)
            } else {
                feedThread.externalUrl?.let {
                    getAutoplayUrl(it)
                }
            }
            bindVideo(viewHolder, autplayUrl)
        } else if (payloads.contains("PAYLOAD_THREAD_REPUTATION_CHANGED")) {
            viewHolder.bindReputation(feedThread.thread)
        } else if (payloads.contains("PAYLOAD_MEMBERSHIP_STATUS_CHANGED")) {
            viewHolder.bindMembershipStatus(feedThread.thread)
        }
    }

    /**
     * Routes a thread row by its content kind. The casts rely on isHotThread and isForumThread
     * matching the actual content class; any other row content in a thread view type throws.
     */
    private fun bindViewModel(viewHolder: ThreadViewHolder, viewModel: ChannelContentVm, payloads: List<Any>) {
        when {
            viewModel.isHotThread -> bindHotThread(viewHolder, viewModel.content as HotThread, payloads)
            viewModel.isForumThread -> bindForumThread(viewHolder, viewModel.content as ForumThread, payloads)
            else -> throw IllegalStateException("Unknown viewModel $viewModel")
        }
    }

    /**
     * Builds the promoted header. With a non-empty title, the text becomes "title • entitlement":
     * for title "foo" and entitlement "Pro" it is "foo • Pro", with a clickable span over "foo"
     * whose action does nothing. With an empty title, only the entitlement is shown. A null
     * entitlement becomes empty text.
     */
    private fun bindHotThreadDetails(viewHolder: ThreadViewHolder, feedThread: HotThread) {
        val threadStarterDisplayTitle = getThreadTitle(feedThread)
        var entitlement = feedThread.entitlement.orEmpty()
        viewHolder.threadStarterNameText?.run {
            val builder = if (threadStarterDisplayTitle.isNotEmpty()) {
                // display name and entitlement separated by a bullet
                SpannableStringBuilder("$threadStarterDisplayTitle \u2022 $entitlement")
                    .applyClickableSpan(viewHolder.threadStarterNameText!!, threadStarterDisplayTitle) {}
            } else {
                entitlement
            }
            text = builder
        }
        viewHolder.promotedTitleText?.run {
            // Promoted title, description and category name are HTML strings, converted to styled
            // text before display.
            text = HtmlFormatter.fromHtml(feedThread.promotedTitle)
        }
        viewHolder.descriptionText?.run {
            text = HtmlFormatter.fromHtml(feedThread.description)
        }
        viewHolder.ctaText?.run {
            text = feedThread.cta
        }
        viewHolder.communityNameText.apply {
            text = HtmlFormatter.fromHtml(feedThread.thread.category.name)
        }
        // The join view on a promoted card always shows the detail label.
        // ThreadOrCategoryClickListener opens the thread for promoted rows.
        viewHolder.joinText.apply {
            setText(R.string.button_detail)
        }
    }

    /**
     * Compact mode hides the web view and stops, so no page is loaded or paused. Otherwise the
     * view is shown. With playback enabled it is resumed and loads the url only when it differs
     * from the loaded one, so rebinding the same row does not reload the video. With playback
     * disabled it is paused.
     */
    private fun bindVideo(viewHolder: ThreadViewHolder, url: String?) {
        if (compactMode) {
            viewHolder.webView?.visibility = View.GONE
            return
        } else {
            viewHolder.webView?.visibility = View.VISIBLE
        }

        viewHolder.webView?.run {
            when {
                videoPlaybackEnabled -> {
                    onResume()
                    if (this.url != url) {
                        visibility = View.VISIBLE
                        loadUrl(url!!)
                    }
                }
                else -> {
                    onPause()
                }
            }
        }
    }

    /**
     * Cached per raw url: the first call strips the autoplay parameter, and later calls with the
     * same url return the stored result.
     */
    private fun getAutoplayUrl(url: String) =
        autoplayUrlCache.getOrPut(url) {
            removeQueryParameter(url, "autoplay")
        }

    /**
     * Only the two thread-card view types get click wiring here. Both share holderBinder.
     */
    private fun getHolderBinder(viewType: Int) = when (viewType) {
        VIEW_TYPE_PRIMARY, VIEW_TYPE_SECONDARY -> holderBinder
        else -> throw IllegalStateException("Unknown viewType $viewType")
    }

    private fun getItemLayoutRes(viewType: Int) = when (viewType) {
        VIEW_TYPE_PRIMARY -> primaryLayoutRes
        VIEW_TYPE_SECONDARY -> secondaryLayoutRes
        else -> throw IllegalStateException("Unknown viewType $viewType")
    }

    /**
     * Prefers the display name and falls back to the username when the display name is null or
     * empty. The HTML is decoded and then flattened to a plain String, so any styling is dropped.
     */
    private fun getThreadTitle(feedThread: HotThread): String {
        return if (feedThread.user.displayName.isNullOrEmpty()) {
            HtmlFormatter.fromHtml(feedThread.user.username)
        } else {
            HtmlFormatter.fromHtml(feedThread.user.displayName)
        }.toString()
    }

    /**
     * Only updates the flag and does not notify the adapter. Rows already on screen keep their
     * playing or paused state until they are bound again.
     */
    fun setVideoPlaybackEnabledCompat(enabled: Boolean) {
        videoPlaybackEnabled = enabled
    }

    interface PositionListener {
        fun onPositionSelected(position: Int)
    }

    /**
     * Available to subclasses for the common image-and-snippet part of a card. Compact mode clears
     * and hides the cover image and shows a category placeholder and the snippet. Full mode binds
     * the thumbnail chosen by getDisplayUrl along with the community image, and shows the snippet
     * only when that url is null or blank.
     */
    protected fun bindThread(
        viewHolder: ThreadViewHolder, thread: Thread, snippet: String?, threadUrl: ThreadUrl
    ) {
        if (compactMode) {
            viewHolder.clearCoverImage()
            viewHolder.coverImage.visibility = View.GONE
            val category = thread.category
            viewHolder.bindCommunityPlaceholder(category)
            viewHolder.bindSnippet(snippet)
        } else {
            val url = getDisplayUrl(thread, threadUrl)
            viewHolder.bindThumbnail(url, threadUrl.externalUrl, thread.threadType, thread.censored)
            viewHolder.bindCommunityImage(thread.category)
            if (url == null || url.isBlank()) {
                viewHolder.bindSnippet(snippet)
            }
        }
    }

    /**
     * The plain bind goes through the payload overload with an empty list, which every row type
     * treats as a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    /**
     * Each view type gets its own holder. Thread cards have their click listeners attached here,
     * once, because the listeners resolve the row at tap time. Banner holders get the compact mode
     * current at creation and this adapter as their listener. An unknown type throws
     * UnsupportedOperationException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_PRIMARY, VIEW_TYPE_SECONDARY -> {
                ThreadViewHolder(
                    inflater.inflate(getItemLayoutRes(viewType), parent, false),
                    imageLoader,
                    parent.context,
                    localizationProvider
                ).also {
                    getHolderBinder(viewType).invoke(it)
                }
            }
            VIEW_TYPE_BANNER -> {
                BannerAdViewHolder.create(inflater, parent, compactMode)
                    .apply { setListener(this@HotThreadAdapter) }
            }
            VIEW_TYPE_COMPACT -> CompactThreadViewHolder(
                parent.context, ThreadItemBinding.inflate(inflater, parent, false)
            )
            // Popular-video and hot-topic rows both host an embedded list and are built by
            // createEmbeddedListViewHolder.
            VIEW_TYPE_POPULAR_VIDEOS, VIEW_TYPE_HOT_TOPIC -> createEmbeddedListViewHolder(inflater, parent, viewType)
            VIEW_TYPE_TOP_CREATORS -> TopCreatorViewHolder(
                TopCreatorItemBinding.inflate(inflater, parent, false),
                imageLoader,
                topCreatorCompact
            )
            VIEW_TYPE_COMMUNITIES, VIEW_TYPE_COMMUNITIES_LIST -> CommunityListViewHolder(
                ComposeNewCommunitiesBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_PRAYER_INFO -> PrayerInfoViewHolder(
                PrayerInfoItemBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_LOADER -> AdapterWithFooter.FooterViewHolder(
                inflater.inflate(R.layout.item_footer, parent, false)
            )
            else -> throw UnsupportedOperationException("Unknown viewType $viewType")
        }
    }

    /**
     * Resets holders before reuse. Banners pick up the current compact mode; thread, top-creator,
     * community and prayer holders clear their content; the others need nothing. Any holder class
     * not listed throws, so a new view type also needs a branch here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is BannerAdViewHolder -> {
                holder.setCompactMode(compactMode)
            }
            is ThreadViewHolder -> {
                holder.clearContent()
            }
            is TopCreatorViewHolder -> {
                holder.clear()
            }
            is CommunityListViewHolder -> {
                holder.clear()
            }
            is AdapterWithFooter.FooterViewHolder -> Unit
            is CompactThreadViewHolder -> Unit
            is PopularVideoThreadsViewHolder -> Unit
            is HotTopicListViewHolder -> Unit
            is PrayerInfoViewHolder -> {
                holder.clear()
            }
            else -> {
                throw IllegalStateException("Unknown holder $holder")
            }
        }
    }

    /**
     * Binds by the row's view type, casting the holder to the class that onCreateViewHolder
     * created for that type. Only thread cards and top creators read payloads. Every other type
     * rebinds fully whatever the payloads are.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The item's content is cast to the type its view type implies in the branches below. The
        // data source must keep content and type consistent, or a ClassCastException follows.
        @Suppress("UNCHECKED_CAST")
        val item = dataSource[position]

        when (val viewType = getItemViewType(position)) {
            VIEW_TYPE_PRIMARY, VIEW_TYPE_SECONDARY -> {
                holder as ThreadViewHolder
                bindViewModel(holder, item!!, payloads)
                applyTopPadding(holder)
            }
            VIEW_TYPE_COMPACT -> {
                holder as CompactThreadViewHolder
                // Compact rows bind through toThread, so their content must be a HotThread or
                // ForumThread. The user-click callback is forwarded to actionListener.
                holder.bind(toThread(item.content)) {
                    actionListener?.onUserClick(it)
                }
            }
            VIEW_TYPE_BANNER -> {
                holder as BannerAdViewHolder
                holder.bind(item.content as AdSpec, compactMode)
            }
            VIEW_TYPE_LOADER -> {
                // the footer has nothing to bind
            }
            VIEW_TYPE_POPULAR_VIDEOS -> {
                holder as PopularVideoThreadsViewHolder
                holder.setThreads(item.content as List<Thread>)
            }
            VIEW_TYPE_HOT_TOPIC -> {
                holder as HotTopicListViewHolder
                holder.bind(item.content as List<HotTopic>)
            }
            VIEW_TYPE_TOP_CREATORS -> {
                holder as TopCreatorViewHolder
                // Only the first payload is used, and only when it is a TopCreatorPayload;
                // otherwise null is passed, which leads to a full bind.
                holder.bind(
                    item.content as TopCreator,
                    compactMode,
                    if (payloads.isNotEmpty()) payloads.first() as? TopCreatorPayload else null
                )
                holder.setUserCardClickListener(userCardClickListener)
            }
            VIEW_TYPE_COMMUNITIES -> {
                holder as CommunityListViewHolder
                // The raw category list is wrapped by the factory before binding. The two
                // community types differ only in factory method and listener.
                holder.bind(ChannelContentVm.FACTORY.forCommunities(item.content as List<Category>), compactMode)
                holder.setListener(categoryAdListener)
            }
            VIEW_TYPE_COMMUNITIES_LIST -> {
                holder as CommunityListViewHolder
                holder.bind(ChannelContentVm.FACTORY.forCommunityList(item.content as List<Category>), compactMode)
                holder.setListener(secondCategoryAdListener)
            }
            VIEW_TYPE_PRAYER_INFO -> {
                holder as PrayerInfoViewHolder
                holder.bind(item.content as PrayerTimes, localizationProvider.locale)
                holder.setListener(prayerInfoListener)
            }
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    /**
     * Ignores taps while the holder has no adapter position, such as during removal, and otherwise
     * signals onReset to popularVideoListener.
     */
    inner class PopularVideoMoreClickListener(
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            popularVideoListener?.onReset()
        }
    }

    /**
     * Ignores taps while the holder has no adapter position, and otherwise forwards onMoreClick to
     * hotTopicListener.
     */
    inner class HotTopicMoreClickListener(
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            hotTopicListener?.onMoreClick()
        }
    }

    /**
     * Base for thread-card listeners. ClickBinder passes the same holder as both holder and
     * viewHolder. Subclasses check holder for NO_POSITION and then read the row at viewHolder's
     * position.
     */
    abstract class ClickListener(
        protected val holder: RecyclerView.ViewHolder,
        protected val adapter: HotThreadAdapter,
        protected val viewHolder: ThreadViewHolder
    ) : View.OnClickListener

    /**
     * Attaches one listener per optional view of a thread holder; missing views are skipped
     * through the safe calls. As a nested class it can reach the adapter's private members
     * (toThread, dataSource content, bindVoteState, loggedInUserId) from its listeners.
     */
    private class ClickBinder(private val adapter: HotThreadAdapter) : (ThreadViewHolder) -> Unit {
        override fun invoke(viewHolder: ThreadViewHolder) {
            // Tapping the content background or the snippet opens the thread. Tapping the starter
            // name opens the poster's profile, and tapping the cover image opens comments.
            viewHolder.contentBackground?.setOnClickListener(
                ThreadTitleClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.snippetText?.setOnClickListener(
                ThreadImageClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.threadStarterNameText?.setOnClickListener(
                UserProfileClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.coverImage.setOnClickListener(
                ThreadCommentClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.promotedTitleText?.setOnClickListener(
                ThreadReplyClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.moreButton?.setOnClickListener(
                ThreadShareClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.ctaText?.setOnClickListener(
                ThreadLikeClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.positiveReputationIcon?.setOnClickListener(
                UpvoteClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.negativeReputationIcon?.setOnClickListener(
                DownvoteClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.shareButton?.setOnClickListener(
                ItemOptionClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.wishlistButton?.setOnClickListener(
                ItemWatchClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.communityImage?.setOnClickListener(
                CategoryTitleClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.communityNameText?.setOnClickListener(
                CategoryClickListener(viewHolder, adapter, viewHolder)
            )
            viewHolder.joinText?.setOnClickListener(
                ThreadOrCategoryClickListener(viewHolder, adapter, viewHolder)
            )
        }

        /**
         * Reports an option tap with the row's thread. toThread throws if the row content is not a
         * thread.
         */
        class ItemOptionClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                adapter.actionListener?.onOptionClick(adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content))
            }
        }

        /**
         * Reports a watch tap with the row's thread.
         */
        class ItemWatchClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                adapter.actionListener?.onWatchClick(adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content))
            }
        }

        /**
         * Reports the category of the row's thread, the same call CategoryClickListener makes.
         */
        class CategoryTitleClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                adapter.actionListener?.onCategoryClick(adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content).category)
            }
        }

        class CategoryClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                val category = adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content).category
                adapter.actionListener?.onCategoryClick(category)
            }
        }

        /**
         * Promoted hot threads open the thread itself, matching the detail label set in
         * bindHotThreadDetails. Non-promoted hot threads and forum threads report a category-title
         * click. Any other content is ignored instead of throwing.
         */
        class ThreadOrCategoryClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                val content = adapter.dataSource[viewHolder.adapterPosition].content
                when (content) {
                    is HotThread -> {
                        if (content.isPromoted) {
                            val hot = content.thread
                            adapter.actionListener?.onThreadClick(hot)
                        } else {
                            adapter.actionListener?.onCategoryTitleClick(content.thread.category)
                        }
                    }
                    is ForumThread -> adapter.actionListener?.onCategoryTitleClick(content.category)
                }
            }
        }

        class ThreadTitleClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                adapter.actionListener?.onThreadClick(adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content))
            }
        }

        class ThreadImageClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                adapter.actionListener?.onThreadClick(adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content))
            }
        }

        /**
         * Non-promoted hot threads and forum threads report the first post's poster id. Promoted
         * hot threads do nothing, because their name text is the promoted header, and other
         * content is ignored.
         */
        class UserProfileClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                val content = adapter.dataSource[viewHolder.adapterPosition].content
                when (content) {
                    is HotThread -> {
                        if (!content.isPromoted) {
                            val userId = content.thread.firstPost.poster.id
                            adapter.actionListener?.onUserClick(userId)
                        }
                    }
                    is ForumThread -> {
                        adapter.actionListener?.onUserClick(content.firstPost.poster.id)
                    }
                }
            }
        }

        /**
         * Hot video threads pass the raw media video url, which keeps its autoplay parameter.
         * Other hot threads pass the external link. Any non-HotThread content is cast to
         * ForumThread, which throws for other kinds, and passes its media video url or an empty
         * string.
         */
        class ThreadCommentClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                val content = adapter.dataSource[viewHolder.adapterPosition].content
                when (content) {
                    is HotThread -> {
                        val thread = content.thread
                        val url = if (thread.threadType == THREAD_TYPE_VIDEO) {
                            thread.mediaVideo!!.url
                        } else {
                            content.externalUrl
                        }
                        adapter.actionListener?.onCommentClick(thread, url)
                    }
                    else -> {
                        val forumThread = content as ForumThread
                        val url: String = forumThread.mediaVideo?.url ?: ""
                        adapter.actionListener?.onCommentClick(forumThread, url)
                    }
                }
            }
        }

        class ThreadReplyClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                adapter.actionListener?.onThreadClick(adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content))
            }
        }

        class ThreadShareClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            /**
             * The clicked view is passed along with the thread; the non-null assertion relies on
             * Android always supplying the view.
             */
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                adapter.actionListener?.onShareClick(p0!!, adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content))
            }
        }

        class ThreadLikeClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                adapter.actionListener?.onThreadClick(adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content))
            }
        }

        class UpvoteClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            /**
             * The local animation and vote update run only when canReportPost allows it for the
             * logged-in user. actionListener is told about the upvote either way. The tap
             * animation casts the clicked view to ImageView, so the upvote view must be one.
             */
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                val thread = adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content)
                val firstPost = thread.firstPost
                if (canReportPost(firstPost, adapter.loggedInUserId)) {
                    Animations.animateTap(p0 as ImageView)
                    adapter.bindVoteState(viewHolder, firstPost, true)
                }
                adapter.actionListener?.onUpvoteClick(thread)
            }
        }

        class DownvoteClickListener(
      holder: RecyclerView.ViewHolder,
      adapter: HotThreadAdapter,
      viewHolder: ThreadViewHolder
        ) : ClickListener(
            holder,
            adapter,
            viewHolder
        ) {
            /**
             * Mirrors UpvoteClickListener with the downvote direction, gated by canReplyTo. The
             * listener is again called whether or not the local update ran.
             */
            override fun onClick(p0: View?) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                val thread = adapter.toThread(adapter.dataSource[viewHolder.adapterPosition].content)
                val firstPost = thread.firstPost
                if (canReplyTo(firstPost, adapter.loggedInUserId)) {
                    Animations.animateTap(p0 as ImageView)
                    adapter.bindVoteState(viewHolder, firstPost, false)
                }
                adapter.actionListener?.onDownvoteClick(thread)
            }

        }
    }

    /**
     * View type ids must match the type values in the data source. Their numbers have no order
     * meaning; they only need to be distinct.
     */
    companion object {
        private const val VIEW_TYPE_PRIMARY = 1
        private const val VIEW_TYPE_SECONDARY = 2
        private const val VIEW_TYPE_BANNER = 6
        private const val VIEW_TYPE_LOADER = 5
        private const val VIEW_TYPE_COMPACT = 3
        private const val VIEW_TYPE_POPULAR_VIDEOS = 15
        private const val VIEW_TYPE_HOT_TOPIC = 16
        private const val VIEW_TYPE_TOP_CREATORS = 13
        private const val VIEW_TYPE_COMMUNITIES = 21
        private const val VIEW_TYPE_COMMUNITIES_LIST = 22
        private const val VIEW_TYPE_PRAYER_INFO = 23

        // thread type whose video url comes from the thread's media video
        private const val THREAD_TYPE_VIDEO = 12
    }

    /**
     * Builds the holders that embed their own horizontal lists. Their "more" views and item
     * callbacks forward to popularVideoListener and hotTopicListener. The listeners are read when
     * an event fires, so setting them after creation still works.
     */
    private fun createEmbeddedListViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_POPULAR_VIDEOS -> {
                val binding = ChannelPopularVideoThreadsBinding.inflate(inflater, parent, false)
                PopularVideoThreadsViewHolder(binding, imageLoader, localizationProvider).apply {
                    // The "more" listener takes the holder so it can ignore taps while the holder
                    // is detached from a position.
                    createThreadText.setOnClickListener(PopularVideoMoreClickListener(this))
                    setListener(object : PopularVideoThreadAdapter.Listener {
                        override fun onItemSelected(popularVideoThread: Thread, position: Int) {
                            popularVideoListener?.onSelect(popularVideoThread, position)
                        }
                    })
                }
            }

            VIEW_TYPE_HOT_TOPIC -> {
                val binding = ChannelHotTopicsBinding.inflate(inflater, parent, false)
                HotTopicListViewHolder(binding, imageLoader).apply {
                    seeAllView.setOnClickListener(HotTopicMoreClickListener(this))
                    setListener(object : HotTopicAdapter.Listener {
                        override fun onHotTopicClick(topic: HotTopic, position: Int) {
                            hotTopicListener?.onTopicClick(topic, position)
                        }
                    })
                }
            }
            else -> {
                throw IllegalStateException("Unexpected viewType $viewType")
            }
        }
    }
}
