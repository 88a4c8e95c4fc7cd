/*
 * Shows the user's subscribed forums as a swipe-to-refresh, endlessly scrolling list backed by
 * SubscribeListForumViewModel. Each row can open a forum, toggle live-chat notifications, or
 * unsubscribe after a confirmation dialog. Adapter clicks go to the view model, and its LiveData
 * outputs (loading, errors, toggle and leave results, refresh requests, tracking events) are
 * observed against the view lifecycle and turned into progress dialogs, messages and analytics
 * calls. Two local broadcast receivers, registered from onCreate to onDestroy, keep the list in
 * step with membership and live-chat changes made elsewhere. When the fragment is in the
 * background, the refresh they trigger waits until onResume.
 */
package com.elbelia.forum.feature.subscribelist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaLeaveCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.commonui.widget.EmptyStateView
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus

import javax.inject.Inject

import unnamed.AdapterWithFooter
import unnamed.AnalyticsTracker
import unnamed.CategoryModel
import unnamed.RecyclerDividerDecoration
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.ErrorResult
import unnamed.ImageLoader
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.SubscribeListAnalyticsTracker
import unnamed.SubscribeListForumBinding
import unnamed.SubscribeListForumViewModel
import unnamed.SessionViewModelFactory
import unnamed.ChannelService
import unnamed.ThemeAttrs
import unnamed.ItemActionState
import unnamed.HtmlFormatter
import unnamed.ValueWrapper
import unnamed.ListFragmentContract
import unnamed.BaseFragment
import unnamed.ErrorHandler
import unnamed.ThemeAttrs.getThemeColorSecondary
import unnamed.observeWith

/**
 * The host context must implement ForumSelectionListener; onAttach casts it, so any other host
 * throws a ClassCastException at attach time.
 */
class SubscribeListForumFragment : BaseFragment(), ListFragmentContract {

    companion object {
        /**
         * Tag under which the unsubscribe confirmation is added to childFragmentManager.
         */
        private const val UNSUBSCRIBE_DIALOG_TAG = "UNSUBSCRIBE_DIALOG_TAG"
    }

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var communityHelper: ChannelService

    @Inject
    lateinit var viewModelFactory: SessionViewModelFactory

    @Inject
    lateinit var analyticsTracker: SubscribeListAnalyticsTracker

    private val leaveSuccessMessageRes: Int
        get() = R.string.subscribedlist_forum_leave_message_success

    /**
     * Resolved through getString on every read, so it is usable only while the fragment is
     * attached.
     */
    private val leaveSuccessMessage: String
        get() = getString(leaveSuccessMessageRes)

    val emptyMessage: String
        get() = getString(R.string.joinedcommunity_emptystate_message)

    /**
     * Assigned by createViewModel inside setupObservers; the viewModel getter below throws a
     * NullPointerException if read before onViewCreated has run.
     */
    private var _viewModel: SubscribeListForumViewModel? = null

    val viewModel: SubscribeListForumViewModel
        get() = _viewModel!!

    /**
     * Both receivers are built in onCreate, registered with the activity's LocalBroadcastManager
     * and unregistered in onDestroy.
     */
    private var subscriptionReceiver: BroadcastReceiver? = null
    private var liveChatReceiver: BroadcastReceiver? = null
    /**
     * Set when a non-leave membership change arrives while isInBackground() is true; onResume
     * consumes it with one refresh and resets it.
     */
    private var reloadOnResume: Boolean = false
    private var listener: SubscribeListForumFragment.ForumSelectionListener? = null
    private var progressDialog: MaterialDialog? = null
    private var adapterHolder: AdapterWithFooter<*>? = null
    /**
     * True only for a fresh creation without saved state; whichever of onResume or
     * setUserVisibleHint first records a screen view clears it, so the view is tracked once.
     */
    private var firstLoad: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView; listBinding and every view accessor
     * depend on that window.
     */
    private var binding: SubscribeListForumBinding? = null

    private val listBinding: SubscribeListForumBinding
        get() = binding!!

    /**
     * Needs _viewModel to exist already, so it may only run after createViewModel. The session
     * flag set here is applied again on each onResume.
     */
    private fun createAdapter(): RecyclerView.Adapter<*> {
        val imageLoader = ImageLoader.with(this)
        val adapter =
            SubscribeListForumAdapter(imageLoader, _viewModel!!)
        adapter.setSessionEnabled(sessionStorage.isEnabled)
        adapter.setActionListener(object : SubscribeListForumAdapter.ItemActionListener {
            override fun onNotificationToggleClick(item: CategoryModel) {
                // Requests the inverse of the row's current notification state; the outcome comes
                // back through updateState and observeLiveChatToggle.
                _viewModel!!.updateLiveChatNotificationSettingItem(item, !item.state.isNotificationEnabled)
            }

            override fun onUnsubscribeClick(item: CategoryModel) {
                // Leaving happens only in onConfirm via subscribeItem; its result arrives through
                // itemsState and observeSubscribedForums.
                val dialog = UnsubscribeConfirmationDialog.forForum(item.category.name)
                dialog.setListener(object :
                    UnsubscribeConfirmationDialog.ConfirmationListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        _viewModel!!.subscribeItem(item)
                    }
                })
                dialog.show(childFragmentManager, UNSUBSCRIBE_DIALOG_TAG)
            }

            override fun onItemClick(item: CategoryModel) {
                trackOpenForum(item.category.id)
                reportOpenCommunity(item.category, ElbeliaSectionReferrer.SubscribedCommunity.INSTANCE)
                // Analytics are recorded before the forum id is handed to the host for navigation.
                listener!!.onForumSelected(item.category.id)
            }
        })

        return adapter
    }

    private fun createViewModel() {
        // Scoped to the fragment rather than its view, so a recreated view gets the same view
        // model and its state.
        _viewModel = ViewModelProvider(this, viewModelFactory).get(SubscribeListForumViewModel::class.java)
    }

    private fun dismissProgressDialog() {
        progressDialog!!.dismiss()
    }

    private fun setupObservers() {
        // Must come first: every observe call below, and createAdapter later, read the view model.
        createViewModel()
        // Unlike the other observers, this one passes the fragment itself rather than
        // getLifecycleHolder().
        viewModel.itemActions.observeWith(this)
        observeErrors()
        observeLoadingState()
        observeLiveChatToggle()
        observeSubscribedForums()
        observeRefreshRequests()
        observeTrackingEvents()
    }

    private fun observeTrackingEvents() {
        // Only events whose content has not yet been handled are forwarded to the live-chat
        // setting tracker.
        viewModel.successes.observe(getLifecycleHolder()) { event ->
            val setting = event.getContentIfNotHandled()
            if (setting != null) {
                analyticsTracker.trackLiveChatSetting(setting.community, setting.isLiveChatEnabled)
            }
        }
    }

    /**
     * Despite its name, this runs after a leave has succeeded. It sends a single event carrying
     * the session id and category as custom dimensions, plus a metric of -1 under key 8.
     */
    private fun trackUnsubscribeDialog(forumId: String, forumName: String) {
        val customDimensions = mutableMapOf<Int, String>()
        AnalyticsTracker.putSessionId(sessionService, customDimensions)

        AnalyticsTracker.putCategory(forumId, forumName, customDimensions)

        val customMetrics = mutableMapOf<Int, Float>()
        AnalyticsTracker.putMetric(8, -1f, customMetrics)

        AnalyticsTracker.create(requireActivity(), sessionService).trackEvent(
            getString(R.string.subscribedlist_ga_event_subscribe_list),
            getString(R.string.subscribedlist_ga_label_confirm_unsubscribe_forum),
            getString(R.string.subscribedlist_ga_label_forum_format, forumId),
            null,
            customDimensions,
            customMetrics
        )
    }

    /**
     * A plain event with only category, action and a label built from the forum id, with no custom
     * dimensions.
     */
    private fun trackOpenForum(forumId: String) {
        AnalyticsTracker.create(requireActivity(), sessionService).trackEvent(
            getString(R.string.subscribedlist_ga_event_subscribe_list),
            getString(R.string.subscribedlist_ga_label_openforum),
            getString(R.string.subscribedlist_ga_label_forum_format, forumId)
        )
    }

    private fun observeLoadingState() {
        // true shows the shared progress dialog and false dismisses it; both rely on
        // progressDialog having been built in onViewCreated.
        viewModel.loading.observe(getLifecycleHolder()) { loading ->
            if (loading) showProgressDialog() else dismissProgressDialog()
        }
    }

    private fun observeRefreshRequests() {
        // Any unhandled page event calls reloadData, which here only records a screen view.
        viewModel.pages.observe(getLifecycleHolder()) { event ->
            if (event.getContentIfNotHandled() != null) {
                reloadData()
            }
        }
    }

    private fun observeSubscribedForums() {
        viewModel.itemsState.observe(getLifecycleHolder()) { event ->
            if (event.getContentIfNotHandled() != null) {
                // getContentIfNotHandled is the gate, and peekContent then reads the same content
                // for the type check.
                when (val result = event.peekContent()) {
                    is ValueWrapper<CategoryModel> -> {
                        val category = result.value.category
                        trackUnsubscribeDialog(category.id, category.name)
                        reportLeaveCommunity(category, ElbeliaSectionReferrer.SubscribedCommunity.INSTANCE)
                        showMessage(leaveSuccessMessage)
                    }
                    is ErrorResult -> showErrorMessage(result.errorMessage)
                }
            }
        }
    }

    private fun observeLiveChatToggle() {
        viewModel.updateState.observe(getLifecycleHolder()) { event ->
            if (event.getContentIfNotHandled() != null) {
                // Example: Success with enabled = true shows livechat_notification_enable, filled
                // with the category name after HtmlFormatter.fromHtml; enabled = false picks the
                // disable string instead.
                when (val toggleState = event.peekContent()) {
                    is ItemActionState.Success -> {
                        reportSubscriptionState(toggleState.value.category, toggleState.enabled)
                        val name = HtmlFormatter.fromHtml(toggleState.value.category.name)
                        val message = if (toggleState.enabled)
                            getString(R.string.livechat_notification_enable, name)
                        else
                            getString(R.string.livechat_notification_disable, name)
                        showMessage(message)
                    }
                    is ItemActionState.Error -> showErrorMessage(toggleState.message)
                }
            }
        }
    }

    private fun observeErrors() {
        // Errors are not wrapped in one-shot events, so every emission shows a message.
        viewModel.errors.observe(getLifecycleHolder()) { showErrorMessage(it.message) }
    }

    private fun reportLeaveCommunity(category: Category, referrer: ElbeliaLeaveCommunitySectionReferrer) {
        analyticsTracker.trackLeaveCommunity(category, referrer)
    }

    /**
     * Reports the live-chat notification state through trackLiveChatSetting, not a forum
     * membership.
     */
    private fun reportSubscriptionState(category: Category, subscribed: Boolean) {
        analyticsTracker.trackLiveChatSetting(category, subscribed)
    }

    private fun reportOpenCommunity(category: Category, referrer: ElbeliaOpenCommunitySectionReferrer) {
        analyticsTracker.trackOpenCommunity(category, referrer)
    }

    private fun showProgressDialog() {
        progressDialog!!.show()
    }

    private fun loadMoreOnScroll() {
        viewModel.loadMore()
    }

    /**
     * Records the screen view, then asks the view model to reload the list from the start.
     */
    private fun refreshOnSwipe() {
        reloadData()
        viewModel.refresh()
    }

    override fun getEmptyStateView(): EmptyStateView = listBinding.emptyStateView

    override fun getSwipeContainer(): View {
        return listBinding.swipeContainer
    }

    override fun getRecyclerView(): RecyclerView {
        return listBinding.recyclerView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return listBinding.swipeContainer
    }

    /**
     * Observers tied to the view lifecycle are removed in onDestroyView, so the next onViewCreated
     * can register them again without duplicates.
     */
    override fun getLifecycleHolder(): LifecycleOwner {
        return viewLifecycleOwner
    }

    /**
     * Required by ListFragmentContract; in this fragment it only records a screen view and loads
     * nothing.
     */
    override fun reloadData() {
        analyticsTracker.trackScreenView()
    }

    override fun getAdapter(): AdapterWithFooter<*> {
        return adapterHolder!!
    }

    override fun onAttach(context: Context) {
        // Injection runs first so the @Inject fields are ready before any later lifecycle callback
        // uses them.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
        listener = context as SubscribeListForumFragment.ForumSelectionListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored fragment does not count as a first load, so it records no initial screen
        // view.
        firstLoad = savedInstanceState == null

        liveChatReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The category id extra is required. A missing setting extra defaults to true,
                // meaning notifications enabled.
                val categoryId = intent.getStringExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID")!!
                val enable = intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_COMMUNITY_LIVE_CHAT_SETTING_STATE", true)

                _viewModel!!.applyLiveChatNotification(categoryId, enable)
            }
        }

        subscriptionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // as? turns a missing or different parcelable into null, and a null status takes
                // the else branch and refreshes.
                val status = intent.getParcelableExtra<Parcelable>(
                    "com.elbelia.android.extras.EXTRA_CATEGORY_SUBSCRIPTION_STATE"
                ) as? CommunityMembershipStatus

                // Leaving removes just that row locally instead of reloading the whole list.
                if (status == CommunityMembershipStatus.NOT_JOINED) {
                    val currentViewModel = _viewModel!!
                    val categoryId = intent.getStringExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID")!!
                    currentViewModel.removeItem(categoryId)
                } else {
                    // In the background, the refresh is postponed to onResume. Otherwise it runs
                    // now and any pending flag is cleared.
                    reloadOnResume = if (isInBackground()) {
                        true
                    } else {
                        _viewModel!!.refresh()
                        false
                    }
                }
            }
        }
        // Registered in onCreate rather than with the view, so broadcasts are received across view
        // recreation until onDestroy.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                subscriptionReceiver as BroadcastReceiver,
                IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CATEGORY_SUBSCRIPTION_CHANGED")
            )
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(liveChatReceiver as BroadcastReceiver,
            IntentFilter(
                "com.elbelia.android.eventbroadcast.action.ACTION_COMMUNITY_LIVE_CHAT_NOTIFICATION_SETTING_CHANGED"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SubscribeListForumBinding.inflate(inflater, container, false)

        return listBinding.root
    }

    override fun onDestroy() {
        // Mirrors the registration in onCreate; both receivers must be removed before the fragment
        // goes away.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(subscriptionReceiver!!)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(liveChatReceiver!!)

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the action listener and the RecyclerView adapter stops the adapter from
        // calling back into this fragment after its view is gone.
        val listAdapter = adapterHolder!!.wrappedAdapter as SubscribeListForumAdapter
        listAdapter.setActionListener(null)
        // Stops any running refresh indicator before the layout is released.
        listBinding.swipeContainer.isRefreshing = false
        listBinding.swipeContainer.clearAnimation()
        listBinding.recyclerView.adapter = null

        // View-scoped references are dropped before super so nothing holds the old view;
        // onViewCreated rebuilds all three.
        binding = null
        adapterHolder = null
        progressDialog = null

        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        // Covers the case where the fragment is already visible when it resumes;
        // setUserVisibleHint covers becoming visible later.
        if (userVisibleHint && firstLoad) {
            reloadData()
            firstLoad = false
        }

        // Session state can change while the fragment is paused, so it is re-read on every resume.
        val listAdapter = adapterHolder!!.wrappedAdapter as SubscribeListForumAdapter
        listAdapter.setSessionEnabled(sessionStorage.isEnabled)

        // Consumes a refresh deferred by subscriptionReceiver while the fragment was in the
        // background.
        if (reloadOnResume) {
            _viewModel!!.refresh()
            reloadOnResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before createAdapter below, which reads _viewModel.
        setupObservers()

        listBinding.emptyStateView.setText(emptyMessage)

        // The adapter is wrapped so the list can show a footer. getAdapter and the lifecycle
        // methods reach the inner SubscribeListForumAdapter through the wrapper's wrappedAdapter
        // property.
        adapterHolder = AdapterWithFooter.create<CategoryModel>(requireActivity(), createAdapter())
        listBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Hands the view model to the scroll listener and calls loadMore through loadMoreOnScroll
        // when the list nears its end.
        listBinding.recyclerView.addOnScrollListener(EndlessScrollListener(
            viewModel
        ) { loadMoreOnScroll() })
        listBinding.recyclerView.addItemDecoration(
            RecyclerDividerDecoration.ItemSpacingDecorationBuilder(
                requireActivity()
            )
                .sizeResId(R.dimen.line_size)
                .color(
                    getThemeColorSecondary(
                        listBinding.recyclerView.context
                    )
                )
                .margin(resources.getDimensionPixelSize(R.dimen.space_normal))
                .build()
        )
        listBinding.recyclerView.adapter = adapterHolder
        listBinding.swipeContainer.setOnRefreshListener { refreshOnSwipe() }

        // Skips starting a second refresh when one is already running, for example after view
        // recreation with the retained view model.
        if (!viewModel.isRefreshing) {
            viewModel.refresh()
        }

        // Indeterminate progress dialog, built last, so the loading observer must not fire before
        // this point.
        progressDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .content(R.string.general_label_waiting)
            .build()
    }

    /**
     * Calls [reloadData] only once, the first time the Fragment becomes visible to the user
     * (e.g. inside a ViewPager).
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Captured before super so a hidden-to-visible transition can be detected; onResume also
        // clears firstLoad, so only one of the two paths records.
        val wasVisible = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)

        if (!wasVisible && isVisibleToUser && firstLoad) {
            reloadData()

            firstLoad = false
        }
    }

    /**
     * Implemented by the host; receives the id of the forum the user tapped.
     */
    interface ForumSelectionListener {
        fun onForumSelected(forumId: String)
    }
}
