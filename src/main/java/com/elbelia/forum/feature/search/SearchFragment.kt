/*
 * Shows forum threads from a search as a list. Subclasses supply the presenter, the host
 * callbacks, the analytics referrers and two adapter factories. In onCreate, local broadcast
 * receivers pass subscription, reputation, membership and connection changes to the presenter. The
 * view is built in onViewCreated, and the first refresh runs once, from onResume or
 * setUserVisibleHint. onToggled swaps between the card and default adapters and attaches a new
 * ResultsView, which the presenter calls to show messages, dialogs and loading state and to record
 * analytics. Taps on cards go through listItemCallback, which checks login before any action that
 * needs an account.
 */
package com.elbelia.forum.feature.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaFullMmtSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaGoToLastPostSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaIgnoreProfileSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaValueProtocol
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle
import com.elbelia.forum.commonui.widget.EmptyStateView
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity
import com.elbelia.forum.feature.report.ReportActivity
import com.elbelia.forum.feature.subscribelist.UnsubscribeConfirmationDialog
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionAction
import com.elbelia.forum.model.enums.ForumThreadType
import com.elbelia.forum.model.param.SortParam
import javax.inject.Inject
import unnamed.GoToLastPostDialogFragment
import unnamed.BaseFragmentTracker
import unnamed.BooleanListener
import unnamed.ChannelService
import unnamed.ConfirmCallback
import unnamed.ConfirmationDialog
import unnamed.AdapterWithFooter
import android.graphics.drawable.ColorDrawable
import unnamed.RecyclerDividerDecoration
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.ErrorHandler
import unnamed.EventMethod
import unnamed.FilterableView
import unnamed.ForumThread
import unnamed.GenericThreadCard
import unnamed.InAppReviewCounter
import unnamed.show
import unnamed.LatestThreadAdapter
import unnamed.LivePostingView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.LocaleProvider
import unnamed.ListItemCallback
import unnamed.MenuVisibility
import androidx.appcompat.widget.PopupMenu
import unnamed.RefreshableListAdapterListener
import unnamed.LivePostingAdapterCallback
import unnamed.ThreadListViewBinder
import unnamed.ReportType
import unnamed.SessionService
import unnamed.ShareHelper
import unnamed.SubscribeDialogHandler
import unnamed.Thread
import unnamed.ThemeAttrs
import unnamed.ThreadListAdapter
import unnamed.VoteResponse

/**
 * The concrete subclass decides which presenter, referrers and adapters are used; this class only
 * wires them together. Filter toggles, ignore confirmations and live-posting events arrive through
 * the implemented interfaces.
 */
abstract class SearchFragment : GoToLastPostDialogFragment(), FilterableView, LivePostingView, BooleanListener,
    ConfirmationDialog.Listener {

    /**
     * Navigation requests that the fragment hands to its host instead of starting screens itself;
     * the exceptions are report, terms, privacy and share, which the fragment starts directly.
     */
    interface SearchCallbacks {

        fun requestLogin()

        fun openUserProfile(userId: String)

        fun openCommunity(categoryId: String)

        fun openVideo(videoUrl: String)

        fun openThreadWithReferrer(thread: Thread, referrer: ElbeliaFullMmtSectionReferrer)

        /**
         * Used both for a plain tap on a thread with no external link and for a long press, always
         * with sectionReferrer and cardStyle from the subclass.
         */
        fun openThread(
            totalPosts: Int,
            threadId: String,
            title: String,
            referrer: ElbeliaSectionReferrer,
            cardStyle: ElbeliaCardStyle?,
            isCommerce: Boolean
        )
    }

    /**
     * Read for isLoggedIn, userId and username; the login check decides whether subscribe,
     * unsubscribe, join and ignore run or fall back to callbacks.requestLogin().
     */
    @Inject
    lateinit var sessionService: SessionService

    /**
     * Every analytics event in this class goes through this tracker, including those raised by
     * ResultsView.
     */
    @Inject
    lateinit var analyticsTracker: BaseFragmentTracker

    @Inject
    lateinit var commonPrefs: ChannelService

    @Inject
    lateinit var localizationProvider: LocaleProvider

    /**
     * Holds the results and does the loading and actions; the fragment forwards user input here
     * and receives updates through the ResultsView it attaches.
     */
    protected abstract val searchPresenter: SearchResultsPresenter
    protected abstract val callbacks: SearchCallbacks
    /**
     * May be null; it is passed unchanged to callbacks.openThread.
     */
    protected abstract val cardStyle: ElbeliaCardStyle?
    protected abstract val sectionReferrer: ElbeliaSectionReferrer
    /**
     * Cast at use to the open-profile, open-community, post-vote and request-to-join referrer
     * types, so the subclass's object must implement each of them or that action throws
     * ClassCastException.
     */
    protected abstract val valueProtocol: ElbeliaValueProtocol
    /**
     * Passed with the thread to the last-post analytics event.
     */
    protected abstract val goToLastPostReferrer: ElbeliaGoToLastPostSectionReferrer
    /**
     * Handed to the presenter on every subscribe request.
     */
    protected abstract val subscribeReferrer: ElbeliaSubscribeThreadSectionReferrer
    /**
     * Handed to the presenter on every unsubscribe request.
     */
    protected abstract val unsubscribeReferrer: ElbeliaUnsubscribeThreadSectionReferrer
    @Inject
    lateinit var searchQuery: String
    /**
     * Incremented once for every vote the presenter reports as saved.
     */
    @Inject
    lateinit var inAppReviewCounter: InAppReviewCounter

    /**
     * The adapter actually set on the RecyclerView; it wraps the current ThreadListAdapter and is
     * replaced whenever setupAdapter runs, so applyFilter and onDestroyView always reach the
     * latest inner adapter.
     */
    protected lateinit var adapterWithFooter: AdapterWithFooter<RecyclerView.ViewHolder>

    /**
     * onToggled checks whether this is a LatestThreadAdapter to decide whether a rebuild is
     * needed.
     */
    private lateinit var adapter: ThreadListAdapter
    private lateinit var subscribeDialogHandler: SubscribeDialogHandler
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Set to true when a connection-status broadcast forces a refresh; subclasses can read it, and
     * nothing here resets it.
     */
    protected var refreshRequested: Boolean = false

    /**
     * True only when the fragment was created without saved state; cleared after the first refresh
     * so the initial load runs once and not again after restore.
     */
    private var pendingInitialLoad = false
    /**
     * The four receivers are created and registered in onCreate and unregistered in onDestroy.
     */
    private lateinit var subscribeUnsubscribeThreadReceiver: BroadcastReceiver
    private lateinit var threadReputationChangedReceiver: BroadcastReceiver
    private lateinit var categorySubscriptionChangedReceiver: BroadcastReceiver
    private lateinit var connectionStatusChangedReceiver: BroadcastReceiver

    /**
     * Used when the toggle is false.
     */
    protected abstract fun createDefaultAdapter(): GenericThreadCard
    /**
     * Used when the toggle is true; onToggled uses this adapter type to tell the two layouts
     * apart.
     */
    protected abstract fun createCardAdapter(): LatestThreadAdapter

    /**
     * The one listener set on every adapter this class builds. Each event is mapped to an action
     * by its code, not its name: onItemRemoved toggles subscription, onItemSelected upvotes,
     * onItemInserted downvotes, onItemDeleted shares and onItemUpdated opens the thread or link.
     */
    private val listItemCallback = object : ListItemCallback<ForumThread> {
        // Records an open-profile event for the given user id, then asks the host to open that
        // profile.
        override fun onMessage(firstPostUserId: String) {
            analyticsTracker.trackOpenProfile(firstPostUserId, valueProtocol as ElbeliaOpenProfileSectionReferrer)
            callbacks.openUserProfile(firstPostUserId)
        }

        // Only signed-in users reach the presenter's join; guests are sent to login and no join is
        // attempted.
        override fun onCategorySelected(community: Category) {
            if (sessionService.isLoggedIn) {
                searchPresenter.joinCommunity(
                    community,
                    sectionReferrer as ElbeliaJoinCommunitySectionReferrer
                )
            } else {
                callbacks.requestLogin()
            }
        }

        // Flips the current state: a subscribed thread is unsubscribed, and any other thread is
        // subscribed.
        override fun onItemRemoved(thread: ForumThread) {
            if (thread.isSubscribed) {
                unsubscribeThread(thread)
            } else {
                subscribeThread(thread)
            }
        }

        override fun onCategoryChanged(category: Category) {
            analyticsTracker.trackOpenCommunity(category, valueProtocol as ElbeliaOpenCommunitySectionReferrer)
            callbacks.openCommunity(category.id)
        }

        // A video media URL is preferred over urlItem. Example: no media and a null urlItem opens
        // the thread screen; a VIDEO-type thread also opens the thread screen even if it has a
        // URL; a YouTube link on any other type opens the video player; any other link opens
        // through the thread object.
        override fun onItemUpdated(thread: ForumThread) {
            val media = thread.mediaVideo
            val url = media?.url ?: thread.urlItem
            if (url == null || thread.forumThreadType == ForumThreadType.VIDEO) {
                callbacks.openThread(
                    thread.replies.toInt(),
                    thread.threadId,
                    thread.title,
                    sectionReferrer,
                    cardStyle,
                    thread.isCommerceEnabled
                )
            } else if (YoutubePlayerActivity.isYoutubeLink(url)) {
                callbacks.openVideo(url)
            } else {
                // This path passes the whole thread with the ExploreActive referrer instead of the
                // separate fields used by openThread.
                callbacks.openThreadWithReferrer(
                    thread,
                    if (searchPresenter.sortParam == SortParam.LAST_POST_DESC) {
                        ElbeliaSectionReferrer.ExploreActive.INSTANCE
                    } else {
                        ElbeliaSectionReferrer.ExploreActive.INSTANCE
                    }
                )
            }
        }

        // The vote referrer comes from valueProtocol, so the cast rule on that field applies here.
        override fun onItemSelected(thread: ForumThread) {
            searchPresenter.upvoteThread(thread, valueProtocol as ElbeliaPostVoteSectionReferrer)
        }

        override fun onItemInserted(thread: ForumThread) {
            searchPresenter.downvoteThread(thread, valueProtocol as ElbeliaPostVoteSectionReferrer)
        }

        // Shares the title and short URL as plain text through the system share flow, recorded
        // under the ThreadCard referrer.
        override fun onItemDeleted(thread: ForumThread) {
            analyticsTracker.trackShareThread(thread, thread.title, ElbeliaSectionReferrer.ThreadCard.INSTANCE)
            ShareHelper.shareText(requireContext(), thread.title, thread.shortUrl)
        }

        // Opens the thread screen directly with the same arguments as the no-link case, skipping
        // the video and link checks.
        override fun onItemLongClicked(thread: ForumThread) {
            callbacks.openThread(
                thread.replies.toInt(),
                thread.threadId,
                thread.title,
                sectionReferrer,
                cardStyle,
                thread.isCommerceEnabled
            )
        }

        override fun onItemViewClicked(view: View, thread: ForumThread) {
            showThreadMenu(view, thread)
        }
    }

    /**
     * Handled item ids return true. Any other id returns false, so the click is not consumed. The
     * popup is shown only after MenuVisibility.configure has the thread's subscription state and
     * whether the signed-in user's id equals the first poster's id.
     */
    private fun showThreadMenu(view: View, thread: ForumThread) {
        val popup = PopupMenu(requireActivity(), view)
        popup.inflate(R.menu.home_item)
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_subscribe -> subscribeThread(thread)
                R.id.menu_unsubscribe -> unsubscribeThread(thread)
                R.id.menu_go_to_last_post -> goToLastPost(thread)
                R.id.menu_report -> reportThread(thread)
                R.id.menu_ignore -> ignoreUser(thread)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        MenuVisibility.configure(
            popup,
            requireContext(),
            thread.isSubscribed,
            sessionService.userId == thread.firstPost.poster.id
        )
        popup.show()
    }

    /**
     * Builds a new inner adapter on every call, so the RecyclerView has to be given the new
     * adapterWithFooter afterwards, as setupRecyclerView and onToggled do.
     */
    private fun setupAdapter(showCard: Boolean) {
        val newAdapter = if (showCard) createCardAdapter() else createDefaultAdapter()
        newAdapter.threadListener = listItemCallback
        // The starting compact state comes from presenter.hasNextPage(), the same value onResume
        // later passes to applyFilter.
        newAdapter.setCompact(searchPresenter.hasNextPage())
        // Both fields are set together so adapterWithFooter always wraps the object held in
        // adapter.
        adapterWithFooter = AdapterWithFooter.create(requireActivity(), newAdapter)
        adapter = newAdapter
    }

    /**
     * Adds one divider per call; it runs once per created view, so each new view gets a single
     * decoration.
     */
    private fun setupItemDecoration() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireContext())
                .drawable(ColorDrawable())
                .color(ThemeAttrs.getThemeColorSecondary(requireContext()))
                .sizeResId(R.dimen.line_size)
                .margin(resources.getDimensionPixelSize(R.dimen.space_normal))
                .build()
        )
    }

    /**
     * Needs adapterWithFooter to exist, so onViewCreated calls setupAdapter first. The endless
     * scroll listener receives the presenter and calls loadMore for paging.
     */
    private fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        recyclerView.addOnScrollListener(EndlessScrollListener(searchPresenter) { searchPresenter.loadMore() })
        recyclerView.setAdapter(adapterWithFooter)
    }

    /**
     * Guests get a sign-in intent event and a login request instead of a subscribe call.
     */
    private fun subscribeThread(thread: ForumThread) {
        if (sessionService.isLoggedIn) {
            searchPresenter.subscribeThread(thread, subscribeReferrer)
        } else {
            analyticsTracker.trackSignInIntent("subscribe thread", EventMethod.SUBSCRIBE_THREAD)
            callbacks.requestLogin()
        }
    }

    /**
     * Same login gate as subscribeThread, with the same sign-in intent event.
     */
    private fun unsubscribeThread(thread: ForumThread) {
        if (sessionService.isLoggedIn) {
            searchPresenter.unsubscribeThread(thread, unsubscribeReferrer)
        } else {
            analyticsTracker.trackSignInIntent("subscribe thread", EventMethod.SUBSCRIBE_THREAD)
            callbacks.requestLogin()
        }
    }

    /**
     * Reports under the signed-in username, or the literal "Guest" when logged out, so no login is
     * needed to report.
     */
    private fun reportThread(thread: Thread) {
        startActivity(
            ReportActivity.createIntent(
                requireContext(),
                thread.category.id,
                thread.threadId,
                ReportType.THREAD,
                if (sessionService.isLoggedIn) sessionService.username else "Guest",
                thread.title
            )
        )
    }

    /**
     * Signed-in users get a confirmation dialog for the thread author; the answer comes back
     * through onConfirmed, because this fragment is the dialog's listener.
     */
    private fun ignoreUser(thread: ForumThread) {
        if (sessionService.isLoggedIn) {
            ConfirmationDialog.newInstance(thread.author, ConnectionAction.IGNORE, false)
                .show(childFragmentManager, "CONFIRMATION_DIALOG_TAG")
        } else {
            analyticsTracker.trackSignInIntent("abaikan", EventMethod.IGNORE_USER)
            callbacks.requestLogin()
        }
    }

    /**
     * Records both a search event with the thread title and a last-post event before the base
     * class's requestGoToLastPost runs.
     */
    private fun goToLastPost(thread: ForumThread) {
        trackSearch(thread.title)
        analyticsTracker.trackThreadLastPost(thread, thread.title, goToLastPostReferrer)
        requestGoToLastPost(thread)
    }

    /**
     * Ignores the user whatever connectionAction is; sectionReferrer must also implement the
     * ignore-profile referrer for this cast to succeed.
     */
    override fun onConfirmed(user: User, connectionAction: ConnectionAction) {
        searchPresenter.ignoreUser(user, sectionReferrer as ElbeliaIgnoreProfileSectionReferrer)
    }

    /**
     * Stopping the scroll first keeps a running fling from moving the list away from position 0
     * after the jump.
     */
    override fun scrollToTop() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
    }

    /**
     * Changes only compact mode on the current inner adapter; the cast assumes the wrapped adapter
     * is a ThreadListAdapter, which setupAdapter ensures.
     */
    override fun applyFilter(toggle: Boolean) {
        (adapterWithFooter.getWrappedAdapter() as ThreadListAdapter).setCompact(toggle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeDialogHandler = SubscribeDialogHandler(parentFragmentManager)
        // A restored fragment keeps its earlier state and does not schedule the automatic first
        // refresh.
        pendingInitialLoad = savedInstanceState == null

        // The thread id extra is required (a missing one throws at the !!), while a missing
        // subscription state counts as false.
        subscribeUnsubscribeThreadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                searchPresenter.setThreadSubscribed(
                    intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_ID")!!,
                    intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_THREAD_SUBSCRIPTION_STATE", false)
                )
            }
        }

        // The post id extra is required; missing vote totals default to 0.
        threadReputationChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                searchPresenter.updateThreadReputation(
                    intent.getStringExtra("com.elbelia.android.extras.EXTRA_POST_ID")!!,
                    intent.getLongExtra("com.elbelia.android.extras.EXTRA_THREAD_TOTAL_VOTE", 0),
                    intent.getIntExtra("com.elbelia.android.extras.EXTRA_USER_VOTE", 0)
                )
            }
        }

        // Ignored unless the parcelable extra is a CommunityMembershipStatus; only then is the
        // category id read, and it must be present.
        categorySubscriptionChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.getParcelableExtra<Parcelable>("com.elbelia.android.extras.EXTRA_CATEGORY_SUBSCRIPTION_STATE")?.let {
                    if (it is CommunityMembershipStatus) {
                        searchPresenter.updateMembershipStatus(
                            intent.getStringExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID")!!,
                            it
                        )
                    }
                }
            }
        }

        // Any broadcast on this action triggers a full refresh, with no check of the new
        // connection state.
        connectionStatusChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshRequested = true
                searchPresenter.refresh()
            }
        }

        // Registering in onCreate, not onViewCreated, keeps the presenter up to date while the
        // view is destroyed, until onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        localBroadcastManager.registerReceiver(
            subscribeUnsubscribeThreadReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_THREAD_SUBSCRIPTION_CHANGED")
        )
        localBroadcastManager.registerReceiver(
            threadReputationChangedReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_THREAD_REPUTATION_CHANGED")
        )
        localBroadcastManager.registerReceiver(
            categorySubscriptionChangedReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CATEGORY_SUBSCRIPTION_CHANGED")
        )
        localBroadcastManager.registerReceiver(
            connectionStatusChangedReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CONNECTION_STATUS_CHANGED")
        )
    }

    /**
     * Unregisters exactly the four receivers registered in onCreate, then disposes the presenter
     * before the base class is torn down.
     */
    override fun onDestroy() {
        localBroadcastManager.unregisterReceiver(subscribeUnsubscribeThreadReceiver)
        localBroadcastManager.unregisterReceiver(threadReputationChangedReceiver)
        localBroadcastManager.unregisterReceiver(categorySubscriptionChangedReceiver)
        localBroadcastManager.unregisterReceiver(connectionStatusChangedReceiver)
        searchPresenter.dispose()
        super.onDestroy()
    }

    /**
     * Stops the refresh indicator and detaches the presenter first, so it no longer pushes updates
     * into this view. Then it removes scroll listeners and the adapter from the RecyclerView, and
     * clears the inner adapter's listeners, because the adapter field outlives the view. All of
     * this runs before super, while view is still set.
     */
    override fun onDestroyView() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_container)?.isRefreshing = false
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_container)?.clearAnimation()
        searchPresenter.attachView(null)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.clearOnScrollListeners()
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = null
        (adapterWithFooter.getWrappedAdapter() as ThreadListAdapter).threadListener = null
        (adapterWithFooter.getWrappedAdapter() as ThreadListAdapter).compactModeListener = null
        super.onDestroyView()
    }

    /**
     * Pauses dialog handling and native ads before the base class pauses; onResume undoes both.
     */
    override fun onPause() {
        subscribeDialogHandler.onPause()
        searchPresenter.pauseNativeAds()
        super.onPause()
    }

    /**
     * Resumes ads, then re-applies the card or default layout from isFiltered() and compact mode
     * from hasNextPage(), because presenter state may have changed while paused. The first refresh
     * runs here only if the page is already visible to the user.
     */
    override fun onResume() {
        super.onResume()
        searchPresenter.resumeNativeAds()
        onToggled(searchPresenter.isFiltered())
        applyFilter(searchPresenter.hasNextPage())
        subscribeDialogHandler.onResume()
        if (userVisibleHint && pendingInitialLoad) {
            searchPresenter.refresh()
            pendingInitialLoad = false
        }
    }

    /**
     * Builds the adapter to match isFiltered(), so a later onToggled with the same value finds
     * nothing to change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter(searchPresenter.isFiltered())
        setupRecyclerView()
        setupItemDecoration()
    }

    /**
     * Reads the previous hint before super overwrites it, so only a change from hidden to visible
     * counts. Example: a page becoming visible for the first time after a fresh creation has vis
     * false, the new value true and a pending load, so it refreshes once; later visibility changes
     * find pendingInitialLoad false and do nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val vis = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (!vis && isVisibleToUser && pendingInitialLoad) {
            onToggled(searchPresenter.isFiltered())
            searchPresenter.refresh()
            pendingInitialLoad = false
        }
    }

    /**
     * Example: the default adapter is in place (isCardAdapter false); toggle true rebuilds with
     * the card adapter, while toggle false leaves everything unchanged. The presenter receives a
     * new view only in the rebuild case.
     */
    override fun onToggled(toggle: Boolean) {
        // Rebuild the adapter only when switching between the card and the default layout
        val isCardAdapter = adapter is LatestThreadAdapter
        if (isCardAdapter != toggle) {
            setupAdapter(toggle)
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.setAdapter(adapterWithFooter)
            // The new ResultsView is bound to the new adapterWithFooter and to the swipe
            // container, list and empty-state view; this fragment acts as both error handler and
            // live-posting callback.
            searchPresenter.attachView(
                ResultsView(
                    adapterWithFooter,
                    this,
                    ThreadListViewBinder(
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container),
                        recyclerView,
                        this,
                        requireView().findViewById<EmptyStateView>(R.id.empty_state_view)
                    )
                )
            )
        }
    }

    private fun trackSearch(query: String) {
        analyticsTracker.trackSearch(query)
    }

    /**
     * Implements the presenter's view contract on top of the refreshable-list base. Being an inner
     * class gives it the fragment's fields; its constructor calls requireView(), so it can only be
     * created while the fragment has a view.
     */
    open inner class ResultsView(adapterWithFooter: AdapterWithFooter<*>, errorHandler: ErrorHandler,
        refreshableListPresenterListener: LivePostingAdapterCallback) : RefreshableListAdapterListener(
        requireView().findViewById<RecyclerView>(R.id.recycler_view),
        adapterWithFooter,
        errorHandler,
        refreshableListPresenterListener
    ), SearchResultsPresenter.View {

        /**
         * Success goes through showSubscribeResult, while failure and the dialog variant go
         * through showThreadSubscribeResult with a false or true flag.
         */
        override fun showSubscribeSuccess(message: String) {
            subscribeDialogHandler.showSubscribeResult(true, message)
        }

        override fun showSubscribeFailure(message: String) {
            subscribeDialogHandler.showThreadSubscribeResult(false, message)
        }

        override fun showSubscribeDialog(message: String?) {
            subscribeDialogHandler.showThreadSubscribeResult(true, message)
        }

        /**
         * Only records the join event; no navigation happens here.
         */
        override fun openCommunity(community: Category, sectionReferrer: ElbeliaJoinCommunitySectionReferrer) {
            analyticsTracker.trackJoinCommunity(community, sectionReferrer)
        }

        override fun onUserIgnored(user: User, sectionReferrer: ElbeliaIgnoreProfileSectionReferrer) {
            analyticsTracker.trackIgnoreProfile(user, sectionReferrer)
        }

        override fun trackSubscribe(
            thread: Thread,
            threadTitle: String,
            sectionReferrer: ElbeliaSubscribeThreadSectionReferrer
        ) {
            analyticsTracker.trackSubscribeThread(thread, threadTitle, sectionReferrer)
        }

        override fun trackUnsubscribe(
            thread: Thread,
            threadTitle: String,
            sectionReferrer: ElbeliaUnsubscribeThreadSectionReferrer
        ) {
            analyticsTracker.trackUnsubscribeThread(thread, threadTitle, sectionReferrer)
        }

        override fun onUpVoteSuccess(
            thread: Thread,
            post: Post,
            voteResponse: VoteResponse,
            referrer: ElbeliaPostVoteSectionReferrer,
            postLink: String?
        ) {
            analyticsTracker.trackPostVoteUndo(thread.category, thread, post, voteResponse.vote, referrer)
        }

        override fun onDownVoteSuccess(
            thread: Thread,
            post: Post,
            voteResponse: VoteResponse,
            referrer: ElbeliaPostVoteSectionReferrer,
            postLink: String?
        ) {
            analyticsTracker.trackPostVote(thread.category, thread, post, voteResponse.vote, referrer)
        }

        /**
         * Only records the sign-in intent; no login screen is opened from here.
         */
        override fun showLoginRequired(activity: String, eventMethod: EventMethod) {
            analyticsTracker.trackSignInIntent(activity, eventMethod)
        }

        override fun showJoinSuccess(communityName: String) {
            showSuccessMessage(getString(R.string.community_join_successmessage, communityName))
        }

        /**
         * A join that awaits approval shows the join-request dialog instead of the success message
         * used by showJoinSuccess.
         */
        override fun showJoinPending(communityName: String) {
            subscribeDialogHandler.showJoinRequestResult(true, communityName)
        }

        /**
         * Connects the dialog to the presenter's callback: confirm calls activate and cancel calls
         * deactivate, leaving the outcome to the presenter. The dialog text comes from
         * thread.title.
         */
        override fun showUnsubscribeDialog(thread: Thread, title: String?, callback: ConfirmCallback) {
            val listener = object : UnsubscribeConfirmationDialog.ConfirmationListener {
                override fun onConfirm() {
                    callback.activate()
                }

                override fun onCancel() {
                    callback.deactivate()
                }
            }
            UnsubscribeConfirmationDialog.forThread(thread.title).apply {
                setListener(listener)
            }.show(childFragmentManager, "UNSUBSCRIBE_DIALOG_TAG")
        }

        /**
         * Forwards to the fragment's own showErrorMessage, as showError and the fixed-message
         * failures below also do.
         */
        fun showErrorMessage(message: String) {
            this@SearchFragment.showErrorMessage(message)
        }

        /**
         * Does nothing when progressDialog is null.
         */
        override fun hideLoading() {
            progressDialog?.dismiss()
        }

        override fun showLoading() {
            progressDialog?.show()
        }

        override fun showOwnPostError() {
            this@SearchFragment.showErrorMessage(getString(R.string.votepost_fail_own))
        }

        override fun onJoinFailed(communityName: String) {
            this@SearchFragment.showErrorMessage(getString(R.string.join_community_fail, communityName))
        }

        /**
         * Each vote attempt that ends this way sends the user to login through the host.
         */
        override fun onVoteAttemptEnded() {
            callbacks.requestLogin()
        }

        override fun showIgnoredUser(user: User) {
            showSuccessMessage(getString(R.string.ignore_success_message, user.displayName))
        }

        /**
         * The first action joins through the presenter with the JoinIntentionModal referrer and
         * passes nextAction along; the other two open the terms and the privacy policy screens.
         */
        override fun showJoinCategoryPrompt(community: Category, nextAction: () -> Unit) {
            show(
                requireContext(),
                community.name,
                getString(R.string.message_threaddetail_invitation_joincommunity),
                {
                    searchPresenter.joinCommunity(
                        community,
                        nextAction,
                        ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE
                    )
                },
                { startActivity(TermAndConditionsActivity.createIntent(requireContext())) },
                { startActivity(PrivacyPolicyActivity.createIntent(requireContext())) }
            )
        }

        /**
         * Feeds the same presenter update that the reputation broadcast uses, so both paths change
         * the list the same way.
         */
        override fun updateVote(postId: String, totalVote: Long, userVote: Int) {
            searchPresenter.updateThreadReputation(postId, totalVote, userVote)
        }

        open fun onRefresh() {
            // New data is requested before the refresh state is updated.
            searchPresenter.refresh()
            // Turns on the refresh indicator in the base class after the reload request has been
            // sent.
            setRefreshing(true)
        }

        /**
         * Positions are passed to the footer wrapper, the adapter the RecyclerView actually
         * observes.
         */
        override fun notifyItemChanged(position: Int, payload: Any?) {
            adapterWithFooter.notifyItemChanged(position, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapterWithFooter.notifyItemRangeInserted(positionStart, itemCount)
        }

        /**
         * Only records a join-community intent under the GiveReputation referrer.
         */
        override fun showCategoryRequired(community: Category) {
            analyticsTracker.trackJoinCommunityIntent(community, ElbeliaSectionReferrer.GiveReputation.INSTANCE)
        }

        /**
         * Each saved vote shows a message and increments the in-app review counter against the
         * current activity.
         */
        override fun showVoteSaved() {
            showSuccessMessage(getString(R.string.votepost_success))
            inAppReviewCounter.increment(requireActivity())
        }

        override fun showVoteRemoved() {
            showSuccessMessage(getString(R.string.votepost_cancel))
        }

        override fun showError(message: String) {
            this@SearchFragment.showErrorMessage(message)
        }

        /**
         * Only records the request-to-join event; valueProtocol must implement that referrer type
         * for the cast to succeed.
         */
        override fun showJoinApproval(community: Category) {
            analyticsTracker.trackRequestToJoinCommunity(
                community,
                valueProtocol as ElbeliaRequestToJoinCommunitySectionReferrer
            )
        }
    }

    companion object

}
