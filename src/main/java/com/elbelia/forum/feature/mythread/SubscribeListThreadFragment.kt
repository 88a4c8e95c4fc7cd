/*
 * Shows subscribed threads in a paged RecyclerView with swipe-to-refresh, a sort spinner that
 * lives in the host activity's layout, and an empty state, all driven by MyThreadViewModel.
 * onViewCreated obtains the ViewModel first, then builds the adapter and views that read it, then
 * attaches LiveData observers tied to the view lifecycle, so they are dropped when the view is
 * destroyed and attached again on the next onViewCreated. Three local broadcast receivers live
 * from onCreate to onDestroy and push subscription, vote and connection changes into the
 * ViewModel. Item clicks, menu choices and dialogs go to the ViewModel, to the host's Callbacks,
 * or to analytics trackers.
 */
package com.elbelia.forum.feature.mythread

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.MainActivity
import com.elbelia.forum.commonui.widget.EmptyStateView
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity
import com.elbelia.forum.feature.report.ReportActivity
import com.elbelia.forum.feature.subscribelist.UnsubscribeConfirmationDialog
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionAction
import com.elbelia.forum.model.enums.ConnectionStatus
import javax.inject.Inject
import unnamed.AdapterWithFooter
import unnamed.AnalyticsTracker
import unnamed.GoToLastPostDialogFragment
import unnamed.SubscribedThreadVoteTracker
import unnamed.ChannelService
import unnamed.ConfirmationDialog
import unnamed.RecyclerDividerDecoration
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.ErrorHandler
import unnamed.ForumThread
import unnamed.SubscribeDialogHandler
import unnamed.FragmentSubscribeListThreadBinding
import unnamed.ImageLoader
import unnamed.InAppReviewCounter
import dagger.android.support.AndroidSupportInjection
import unnamed.ThreadItemCallback
import unnamed.observeWith
import unnamed.ErrorResult
import unnamed.LocaleProvider
import unnamed.MenuVisibility
import unnamed.PopupMenuHelper
import unnamed.ReportType
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ShareIntentHelper
import unnamed.StringArrayAdapter
import unnamed.SubscribedThreadAdapter
import unnamed.ListFragmentContract
import unnamed.SubscribedThread
import unnamed.ThemeAttrs
import unnamed.ThreadIdFormatter
import unnamed.UserUtilsKt.trimmedDisplayName
import unnamed.ValueWrapper
import unnamed.ClickListenerBase
import unnamed.ViewModelFactory
import unnamed.show

/**
 * Besides the list, this class confirms ignoring a user through ConfirmationDialog.Listener and
 * exposes its views to list helpers through ListFragmentContract.
 */
class SubscribeListThreadFragment : GoToLastPostDialogFragment(), ListFragmentContract,
    ConfirmationDialog.Listener {

    companion object {

        fun newFragment(): SubscribeListThreadFragment {
            return SubscribeListThreadFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only by initViewModel during onViewCreated and scoped to this fragment, so the same
     * instance and its loaded list survive view recreation; requireViewModel throws while it is
     * still null.
     */
    private var viewModel: MyThreadViewModel? = null
    /**
     * Set to the attached context in onAttach and cleared in onDetach, so the click handlers that
     * dereference it work only while attached.
     */
    private var callbacks: Callbacks? = null

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeContainer

    @Inject
    lateinit var inAppReviewCounter: InAppReviewCounter

    @Inject
    lateinit var analyticsTracker: SubscribedThreadVoteTracker

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var localizationProvider: LocaleProvider

    /**
     * Holds the footer wrapper, not the SubscribedThreadAdapter itself; code that needs the inner
     * adapter casts wrappedAdapter. It is null before setupRecyclerView and after onDestroyView.
     */
    private var adapter: AdapterWithFooter<out RecyclerView.ViewHolder>? = null
    private var _binding: FragmentSubscribeListThreadBinding? = null
    /**
     * True only for a fresh instance (no saved state); whichever of onResume or setUserVisibleHint
     * tracks the screen first clears it, so the screen view is logged once per fresh instance by
     * that path.
     */
    private var firstVisit = false

    private var fragmentAdapter: SubscribeDialogHandler? = null


    private lateinit var subscriptionReceiver: BroadcastReceiver
    private lateinit var reputationReceiver: BroadcastReceiver
    private lateinit var connectionReceiver: BroadcastReceiver


    @Inject
    lateinit var sessionStorage: SessionStorage


    @Inject
    lateinit var helper: ChannelService

    /**
     * Set when a subscription broadcast arrives while the fragment is in the background; onResume
     * then reloads once and clears it, so a reload is not run against a hidden screen.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Throws between onDestroyView and the next onCreateView because _binding is null then; use it
     * only while the view exists.
     */
    val binding: FragmentSubscribeListThreadBinding
        get() = _binding!!

    /**
     * One shared listener handed to the adapter in createAdapter; it is detached in onDestroyView
     * so the adapter does not keep calling into a fragment without a view.
     */
    private val threadListener = object : ThreadItemCallback<SubscribedThread> {
        override fun onMenuClicked(view: View, item: SubscribedThread) {
            showThreadMenu(view, item)
        }

        override fun onJoinCategoryClicked(community: Category) {
            analyticsTracker.trackRequestToJoinCommunity(community, ElbeliaSectionReferrer.SubscribedThread.INSTANCE)
            requireViewModel().joinCommunity(community, ElbeliaSectionReferrer.SubscribedThread.INSTANCE)
        }

        override fun onCategoryClicked(subcategory: Category) {
            openCommunity(subcategory, ElbeliaSectionReferrer.SubscribedThread.INSTANCE)
            // Analytics is recorded before navigation so the event is logged even if the host
            // switches screens right away.
            callbacks!!.openCategory(subcategory.id)
        }

        override fun onUserClicked(userId: String) {
            analyticsTracker.trackOpenProfile(userId, ElbeliaSectionReferrer.SubscribedThread.INSTANCE)
            callbacks!!.openUserProfile(userId)
        }

        // Despite its name this handler opens the thread: it logs the open event with the thread
        // type and title, then asks the host to open it with the commerce flag.
        override fun onItemLongClicked(forumThread: SubscribedThread) {
            val thread = forumThread.thread
            logOpenThreadEvent(thread.threadType, thread.title)
            callbacks!!.openThread(thread.threadType, thread.threadId, thread.title, forumThread.thread.isCommerceEnabled)
        }

        override fun onCommentClicked(forumThread: SubscribedThread) {
        }

        // Upvote and downvote both go through vote, with true for up and false for down; the
        // result comes back through voteEvent and reputationEvent.
        override fun onUpvoteClicked(forumThread: SubscribedThread) {
            requireViewModel().vote(forumThread.thread, true)
        }

        override fun onShareClicked(forumThread: SubscribedThread) {
            val thread = forumThread.thread
            analyticsTracker.trackShareThread(thread, thread.title, ElbeliaSectionReferrer.ThreadCard.INSTANCE)
            ShareIntentHelper.shareText(requireActivity(), thread.title, thread.shortUrl)
        }

        // Prompts only for threads still marked as subscribed; for any other thread nothing
        // happens.
        fun onItemDeleted(forumThread: SubscribedThread) {
            if (forumThread.thread.isSubscribed) {
                showUnsubscribeDialog(forumThread)
            }
        }

        override fun onDownvoteClicked(forumThread: SubscribedThread) {
            requireViewModel().vote(forumThread.thread, false)
        }

    }

    override fun onAttach(context: Context) {
        // Dagger support injection must run before super.onAttach so the injected fields are ready
        // for anything the superclass does during attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host must implement Callbacks; any other context throws ClassCastException here.
        callbacks = context as Callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstVisit = savedInstanceState == null
        // Built once per fragment instance on the child fragment manager and released in
        // onDestroy.
        fragmentAdapter = SubscribeDialogHandler(childFragmentManager)

        // local broadcast for thread subscription
        subscriptionReceiver = object : BroadcastReceiver() {
            // These handlers call requireViewModel, which is only set in onViewCreated, yet the
            // receivers are registered here and stay registered across view destruction.
            override fun onReceive(context: Context, intent: Intent) {
                // A missing state extra counts as subscribed (true), so the whole list is
                // reloaded; an explicit false removes just that thread and then requires the
                // thread id extra.
                if (intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_THREAD_SUBSCRIPTION_STATE", true)) {
                    // isInBackground comes from the superclass; when it is true the reload waits
                    // for onResume instead of running now.
                    pendingRefresh = isInBackground()
                    if (!pendingRefresh) {
                        requireViewModel().loadThreads()
                    }
                } else {
                    requireViewModel().removeThread(intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_ID")!!)
                }
            }
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                subscriptionReceiver,
                IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_THREAD_SUBSCRIPTION_CHANGED")
            )

        // local broadcast for thread reputation
        reputationReceiver = object : BroadcastReceiver() {
            // The post id extra is required; missing totals and user votes fall back to 0, so such
            // a broadcast sets the post's total to 0 rather than leaving it unchanged.
            override fun onReceive(context: Context, intent: Intent) {
                requireViewModel().updatePostVotes(
                    intent.getStringExtra("com.elbelia.android.extras.EXTRA_POST_ID")!!,
                    intent.getLongExtra("com.elbelia.android.extras.EXTRA_THREAD_TOTAL_VOTE", 0),
                    intent.getIntExtra("com.elbelia.android.extras.EXTRA_USER_VOTE", 0)
                )
            }
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                reputationReceiver,
                IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_THREAD_REPUTATION_CHANGED")
            )

        // local broadcast for connection event
        connectionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val status =
                    intent.getParcelableExtra<ConnectionStatus>("com.elbelia.android.extras.EXTRA_CONNECTION_STATUS")!!
                // Only the IGNORED and NO_CONNECTION statuses trigger a reload; any other status
                // is ignored, and a missing status extra throws.
                if (status == ConnectionStatus.IGNORED || status == ConnectionStatus.NO_CONNECTION) {
                    requireViewModel().loadThreads()
                }
            }
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                connectionReceiver,
                IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CONNECTION_STATUS_CHANGED")
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscribeListThreadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: it creates the ViewModel that createAdapter, the scroll listener and
        // the spinner all read.
        loadThreadsFlow()
        binding.emptyStateView.setText(emptyTitle)
        setupRecyclerView()
        setupSwipeRefresh()
        setupEmptyState()
        setupSortSpinner()
        // Observers are attached with the view lifecycle owner, so each new view gets a fresh set
        // and the old set is removed on onDestroyView.
        observeLiveData()
        // When the ViewModel survived a view recreation and has already loaded, no second load is
        // started and the retained list is shown.
        if (!requireViewModel().hasStartedLoad()) {
            requireViewModel().loadThreads()
        }
    }

    override fun onResume() {
        super.onResume()

        // Covers the case where the fragment is already visible at resume, e.g. on first show
        // outside a pager; setUserVisibleHint covers later page switches.
        if (userVisibleHint && firstVisit) {
            trackScreenView()
            firstVisit = false
        }

        (adapter!!.wrappedAdapter as SubscribedThreadAdapter).apply {
            sliderHidden = sessionStorage.isEnabled
        }

        if (pendingRefresh) {
            requireViewModel().loadThreads()
            pendingRefresh = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val wasVisibleToUser = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // Tracks only on a hidden-to-visible change of a fresh instance; e.g. a pager sets the
        // hint false then true, this logs once, clears firstVisit, and onResume then skips its own
        // tracking.
        if (!wasVisibleToUser && isVisibleToUser && firstVisit) {
            trackScreenView()
            firstVisit = false
        }
    }

    /**
     * Steps that read binding or adapter must run before both are nulled; stopping the refresh
     * indicator keeps the spinner animation from persisting on a detached view.
     */
    override fun onDestroyView() {
        (adapter!!.wrappedAdapter as SubscribedThreadAdapter).listener = null
        binding.swipeContainer.isRefreshing = false
        binding.swipeContainer.clearAnimation()

        // Clearing the RecyclerView's adapter and the fields lets the old view tree and adapter be
        // collected while the fragment itself lives on in the back stack.
        binding.recyclerView.adapter = null
        _binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        callbacks = null
        super.onDetach()
    }

    override fun onDestroy() {
        // All three receivers registered in onCreate are removed here, matching their
        // onCreate-to-onDestroy lifetime rather than the view's.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(subscriptionReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reputationReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(connectionReceiver)

        fragmentAdapter = null
        super.onDestroy()
    }

    private fun loadThreadsFlow() {
        initViewModel()
        // observeWith wires the paged thread list to this fragment; it is called once per view
        // creation, right after the ViewModel exists.
        requireViewModel().threadListEvent.observeWith(this)

        requireViewModel().errorEvent.observe(lifecycleOwner()) {
            showErrorMessage(it.message)
        }

        requireViewModel().loadingEvent.observe(lifecycleOwner()) {
            // A true value shows the blocking progress dialog and false dismisses it;
            // progressDialog must be non-null whenever this emits.
            if (it) {
                refreshFromEmptyState()
            } else {
                hideDialog()
            }
        }

        requireViewModel().messageEvent.observe(lifecycleOwner()) {
            // Each message is acted on only when getContentIfNotHandled yields content, so
            // re-observing after view recreation does not replay an old result.
            it.getContentIfNotHandled()?.let { updateData ->
                when (updateData) {
                    is ValueWrapper<*> -> {
                        // A ValueWrapper must carry a SubscribedThread; any other payload type
                        // makes this cast throw. The success path records analytics and then shows
                        // the unsubscribe message.
                        trackSubscribe((updateData.value as SubscribedThread).thread)
                        showMessage(getUnsubscribeMessage())
                    }
                    is ErrorResult<*> -> showErrorMessage(updateData.errorMessage)
                }
            }
        }

        requireViewModel().refreshEvent.observe(lifecycleOwner()) {
            if (it.getContentIfNotHandled() != null) {
                trackScreenView()
            }
        }
    }

    private fun setupRecyclerView() {
        val subscribedThreadAdapter = createAdapter()
        // AdapterWithFooter wraps the thread adapter to add a footer row; all positions the
        // RecyclerView sees, including those in updatedIndexEvent, are positions in this wrapper.
        adapter = AdapterWithFooter.create(requireActivity(), subscribedThreadAdapter)
        // Inside apply, the bare name adapter means RecyclerView.adapter, so the fragment's field
        // is reached through this alias.
        val thisFragment = this
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)

            // The listener receives the ViewModel and calls loadMoreThreads when it decides the
            // end of the list is near.
            addOnScrollListener(EndlessScrollListener(requireViewModel()) {
                requireViewModel().loadMoreThreads()
            })

            addItemDecoration(createDivider())
            adapter = thisFragment.adapter
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeContainer.setOnRefreshListener {
            // A pull to refresh counts as a screen view and reloads the list from the start.
            trackScreenView()
            requireViewModel().loadThreads()
        }
    }

    private fun refreshFromEmptyState() {
        progressDialog!!.show()
    }

    private fun hideDialog() {
        progressDialog!!.dismiss()
    }

    /**
     * Throws a NullPointerException if called before initViewModel runs, which happens in
     * onViewCreated.
     */
    private fun requireViewModel(): MyThreadViewModel = viewModel!!

    /**
     * Binds the current user id at creation time, so a later account change shows only after the
     * adapter is rebuilt with a new view.
     */
    private fun createAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> = SubscribedThreadAdapter(
        ImageLoader.with(this),
        requireViewModel(),
        localizationProvider,
        sessionService.getUserId()
    ).apply {
        sliderHidden = sessionStorage.isEnabled
        listener = threadListener
    }

    private fun createDivider(): RecyclerView.ItemDecoration {
        val context = binding.recyclerView.context
        // Dividers use the line_size thickness, the theme's divider color attribute and a
        // normal-space margin.
        return RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireActivity())
            .sizeResId(R.dimen.line_size)
            .color(ThemeAttrs.getColorAttr(context, R.attr.kk_dividerColor))
            .margin(resources.getDimensionPixelSize(R.dimen.space_normal))
            .build()
    }

    private fun showThreadMenu(anchor: View, pair: SubscribedThread) {
        val popupMenuHelper = PopupMenuHelper(requireContext(), anchor)
        popupMenuHelper.inflate(R.menu.home_item)

        // The last argument is true only when the current user wrote the thread's first post,
        // letting MenuVisibility tailor the menu for the thread starter.
        MenuVisibility.configure(
            popupMenuHelper.popupMenu,
            requireContext(),
            true,
            sessionService.getUserId() == pair.thread.firstPost.poster.id
        )

        popupMenuHelper.setOnMenuItemClickListener {
            handleMenuItem(it.itemId, pair)
        }
        popupMenuHelper.show()
    }


    /**
     * Returns true for the four handled menu ids and false for any other, so unhandled items fall
     * through to default handling.
     */
    private fun handleMenuItem(menuItem: Int, forumThreadItem: SubscribedThread): Boolean {
        val thread = forumThreadItem.thread
        when (menuItem) {
            R.id.menu_go_to_last_post -> {
                trackGoToLastPost(thread.title)
                // Two trackers record this choice, then requestGoToLastPost from the superclass
                // starts the jump.
                analyticsTracker.trackThreadLastPost(thread, thread.title, ElbeliaSectionReferrer.SubscribedThread.INSTANCE)
                requestGoToLastPost(thread)
            }
            R.id.menu_ignore -> showIgnoreDialog(thread.firstPost.poster)
            R.id.menu_report -> openReportScreen(thread)
            R.id.menu_unsubscribe -> showUnsubscribeDialog(forumThreadItem)
            else -> return false
        }
        return true
    }

    /**
     * Reloading here only records a screen view; it does not fetch threads.
     */
    override fun reloadData() = trackScreenView()

    fun trackScreenView() {
        analyticsTracker.trackScreen()
    }

    private fun openReportScreen(thread: ForumThread) {
        // The reporter is the username when logged in and the literal "Guest" otherwise.
        val currentUserId = if (sessionService.isLoggedIn()) sessionService.getUsername() else "Guest"
        val intent = ReportActivity.createIntent(
            requireContext(),
            thread.category.id,
            thread.threadId,
            ReportType.THREAD,
            currentUserId, thread.title
        )
        startActivity(intent)
    }

    private fun showUnsubscribeDialog(forumThreadItem: SubscribedThread) {
        val thread = forumThreadItem.thread
        // The unsubscribe event is logged when the dialog opens, before the user confirms or
        // cancels.
        logUnsubscribeEvent(thread.threadType, thread.title)

        UnsubscribeConfirmationDialog.forThread(thread.title).apply {
            setListener(object : UnsubscribeConfirmationDialog.ConfirmationListener {
                override fun onCancel() {
                }

                // Only confirmation changes data; cancel leaves the subscription untouched.
                override fun onConfirm() {
                    requireViewModel().deleteThread(forumThreadItem)
                }
            })
        }.show(childFragmentManager, "UNSUBSCRIBE_DIALOG_TAG")
    }

    private fun openCommunity(category: Category, referrer: ElbeliaOpenCommunitySectionReferrer) {
        analyticsTracker.trackOpenCommunity(category, referrer)
    }

    /**
     * Callers pass the thread type as threadId and the title as threadHashId; the type fills the
     * label's format string and the title becomes the event value.
     */
    private fun logOpenThreadEvent(threadId: Int, threadHashId: String) {
        // Each analytics call builds its own AnalyticsTracker from the activity and session, so
        // these helpers need the fragment to be attached.
        AnalyticsTracker.create(requireActivity(), sessionService).trackEvent(
            getString(R.string.subscribedlist_ga_event_subscribe_list),
            getString(R.string.subscribedlist_ga_label_openthread_format, threadId),
            threadHashId
        )
    }

    private fun logUnsubscribeEvent(threadId: Int, threadHashId: String) {
        AnalyticsTracker.create(requireActivity(), sessionService).trackEvent(
            getString(R.string.subscribedlist_ga_event_subscribe_list),
            getString(R.string.subscribedlist_ga_label_unsubscribe_format, threadId),
            threadHashId
        )
    }

    private fun trackGoToLastPost(threadHashId: String) {
        AnalyticsTracker.create(requireActivity(), sessionService).trackEvent(
            getString(R.string.subscribedlist_ga_event_subscribe_list),
            getString(R.string.thread_ga_action_gotolastpost),
            threadHashId
        )
    }

    private fun trackSubscribe(thread: ForumThread) {
        // The receiver map of with collects custom dimensions: session values and the thread title
        // keyed by thread id, then is passed as this to trackEvent.
        with(mutableMapOf<Int, String>()) {
            AnalyticsTracker.putSessionDimensions(sessionService, this)
            AnalyticsTracker.putThreadTitle(thread.threadId, thread.title, this)

            val customMetrics = mutableMapOf<Int, Float>()
            AnalyticsTracker.putMetric(9, -1f, customMetrics)
            AnalyticsTracker.create(requireActivity(), sessionService).trackEvent(
                getString(R.string.subscribedlist_ga_event_subscribe_list),
                getString(R.string.subscribedlist_ga_label_confirm_unsubscribe_format, thread.threadType),
                thread.title,
                null,
                this,
                customMetrics
            )
        }
    }

    private fun setupSortSpinner() {
        // The spinner is looked up in the activity's layout, not this fragment's, so the host must
        // contain it or this line throws.
        val sortSpinner = requireActivity().findViewById<Spinner>(R.id.spinner_subscribe_list_sort_selector)!!
        sortSpinner.adapter = StringArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.subscribe_list_sort_options)
        )
        // Position 1 is chosen when the current sort is "latest_subscribe_date", position 0 for
        // any other value, so the spinner matches the ViewModel's retained sort.
        sortSpinner.setSelection(if (requireViewModel().sortParam.getSort() == "latest_subscribe_date") 1 else 0)

        sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The choice is matched by the selected item's text against the
                // latest-subscribe-date label; any other text applies the latest-post sort.
                if (getString(R.string.subscribethread_sortoption_latestsubscribedate) == sortSpinner.selectedItem.toString()) {
                    requireViewModel().applySubscribedDate()
                } else {
                    requireViewModel().applyLatestPostSort()
                }

                // Scrolling stops and jumps to the top so the reloaded list in the new order is
                // shown from its first item.
                binding.recyclerView.stopScroll()
                binding.recyclerView.scrollToPosition(0)

                sortSpinner.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onConfirmed(user: User, connectionAction: ConnectionAction) {
        // Whatever connectionAction the dialog reports, confirmation blocks the user;
        // showIgnoreDialog only ever opens it with IGNORE.
        requireViewModel().blockUser(user)
    }

    private fun showIgnoreDialog(user: User) {
        ConfirmationDialog.newInstance(user, ConnectionAction.IGNORE, showAddToContactCheckBox = false)
            .show(childFragmentManager, "CONFIRMATION_DIALOG_TAG")
    }

    private fun observeJoinCommunity() {
        // The event carries a pair whose first element is the community; both elements are passed
        // back to joinCommunity when the user agrees in the dialog.
        viewModel?.communityDialogEvent?.observe(lifecycleOwner()) { community ->
            show(
                requireContext(),
                community.first.name,
                getString(R.string.message_threaddetail_invitation_joincommunity),
                {
                    viewModel?.joinCommunity(
                        community.first,
                        community.second,
                        ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE
                    )
                },
                { startActivity(TermAndConditionsActivity.createIntent(requireContext())) },
                { startActivity(PrivacyPolicyActivity.createIntent(requireContext())) }
            )
            analyticsTracker.trackJoinCommunityIntent(community.first, ElbeliaSectionReferrer.GiveReputation.INSTANCE)
        }
    }

    private fun observeVote() {
        viewModel?.voteEvent?.observe(lifecycleOwner()) {
            it.getContentIfNotHandled()?.let { isSuccess ->
                if (isSuccess) {
                    showMessage(getString(R.string.votepost_success))
                    // Only successful votes count toward the in-app review prompt; cancelled votes
                    // show a message and nothing else.
                    inAppReviewCounter.increment(requireActivity())
                } else {
                    showMessage(getString(R.string.votepost_cancel))
                }
            }
        }
    }

    private fun observeIgnore() {
        viewModel?.blockUserEvent?.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { user ->
                showMessage(getString(R.string.ignore_success_message, trimmedDisplayName(user)))
            }
        }
    }

    private fun observeItemChanges() {
        // The position is passed straight to the footer wrapper, so it must be a position in the
        // wrapped list.
        viewModel?.updatedIndexEvent?.observe(viewLifecycleOwner) { position ->
            adapter?.notifyItemChanged(position)
        }
    }

    private fun observeThreadUpdates() {
        viewModel?.selectedThreadEvent?.observe(viewLifecycleOwner) {
            analyticsTracker.trackUnsubscribeThread(it.thread, it.thread.title, ElbeliaSectionReferrer.SubscribedThread.INSTANCE)
        }
    }

    private fun observeIgnoreAction() {
        viewModel?.followUserEvent?.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { user ->
                analyticsTracker.trackIgnoreProfile(user, ElbeliaSectionReferrer.SubscribedThread.INSTANCE)
            }
        }
    }

    private fun observeCommunityEvents() {
        viewModel?.joinEvent?.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { category ->
                analyticsTracker.trackJoinCommunity(category.category, category.sectionReferrer)
            }
        }
    }

    private fun observeSubscriptionState() {
        // isPositive picks which tracker method runs; both get the thread and the vote from the
        // response.
        viewModel?.reputationEvent?.observe(lifecycleOwner()) {
            it.getContentIfNotHandled()?.let { reputation ->
                if (reputation.isPositive) {
                    analyticsTracker.onCendolToggled(reputation.thread, reputation.voteResponse.vote)
                } else {
                    analyticsTracker.onThreadVoted(reputation.thread, reputation.voteResponse.vote)
                }
            }
        }
    }

    private fun observeLoadingVisibility() {
        viewModel?.threadListEvent?.loading?.observe(lifecycleOwner()) {
            // This inline indicator is separate from the blocking progress dialog driven by
            // loadingEvent.
            binding.progressIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun observeCommunityJoin() {
        viewModel?.joinedCommunityEvent?.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.community_join_successmessage, it.name))
        }
    }

    private fun observeLiveData() {
        // viewModel is always set by loadThreadsFlow before this runs in onViewCreated, so every
        // observer below is attached.
        if (viewModel != null) {
            observeJoinCommunity()
            observeLoadingVisibility()
            observeVote()
            observeSubscriptionState()
            observeThreadUpdates()
            observeCommunityJoin()
            observeCommunityEvents()
            observeItemChanges()
            observeIgnore()
            observeIgnoreAction()
        }
    }


    private val unsubscribeSuccessResId: Int
        get() = R.string.subscribedlist_thread_unsubscribe_message_success

    private fun getUnsubscribeMessage():String{
        return getString(unsubscribeSuccessResId)
    }


    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[MyThreadViewModel::class.java]
    }

    private val emptyTitle: String
        get() = getString(R.string.subscribethread_emptystate_title)

    /**
     * Sets image, title and a visible action button that opens the main screen; the title repeats
     * the text set earlier from emptyTitle.
     */
    private fun setupEmptyState() {
        binding.emptyStateView.setImage(R.drawable.blueguy_not_found)
        binding.emptyStateView.setTitle(getString(R.string.subscribethread_emptystate_title))
        binding.emptyStateView.findViewById<AppCompatButton>(R.id.btn_action)!!.apply {
            setText(R.string.emptystate_action_gotohotthread)
            setOnClickListener(object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    startActivity(MainActivity.createMainIntent(requireContext()))
                }
            })

            visibility = View.VISIBLE
        }
    }

    /**
     * Implemented by the hosting activity and checked by the cast in onAttach; openThread receives
     * the thread type, id, title and commerce flag in that order.
     */
    interface Callbacks {

        fun openThread(forumChannelModel: Int, channelId: String, channelUrl: String, isHiddenCommunity: Boolean)

        fun openUserProfile(userId: String)

        fun openCategory(categoryId: String)
    }

    /**
     * Throws before setupRecyclerView and after onDestroyView, when the adapter field is null.
     */
    override fun getAdapter(): AdapterWithFooter<*> = adapter!!

    override fun getRecyclerView(): RecyclerView = binding.recyclerView



    override fun getSwipeContainer(): View = binding.swipeContainer

    override fun getEmptyStateView(): EmptyStateView = binding.emptyStateView

    override fun getLifecycleHolder(): LifecycleOwner = lifecycleOwner()

    /**
     * Returns the view lifecycle owner, valid only between onCreateView and onDestroyView;
     * observers bound to it are removed when the view goes.
     */
    fun lifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }
}
