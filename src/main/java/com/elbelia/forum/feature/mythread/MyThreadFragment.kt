/*
 * Shows a user's forum threads in a sortable, paged list, and turns list taps, popup-menu choices
 * and connection broadcasts into calls on an injected MyThreadPresenter. The presenter outlives
 * the view: it is attached through the inner MyThreadListPresenterListener in onViewCreated,
 * detached in onDestroyView, and destroyed only in onDestroy. Clicks flow from MyThreadAdapter
 * into adapterListener, which either passes navigation to the host Listener or asks the presenter
 * to vote, subscribe or join. Presenter results come back through the inner listener as messages,
 * dialogs and analytics calls on stateHandler. The view binding exists only between onCreateView
 * and onDestroyView, so every binding!! access must stay inside that window.
 */
package com.elbelia.forum.feature.mythread

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaGoToLastPostSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity
import com.elbelia.forum.feature.report.ReportActivity
import com.elbelia.forum.feature.subscribelist.UnsubscribeConfirmationDialog
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionAction
import com.elbelia.forum.model.enums.ConnectionStatus
import javax.inject.Inject
import unnamed.AdapterWithFooter
import unnamed.MyThreadTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.GoToLastPostDialogFragment
import unnamed.ConfirmCallback
import unnamed.ConfirmationDialog
import unnamed.RecyclerDividerDecoration
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.ErrorHandler
import unnamed.EventMethod
import unnamed.ForumThread
import unnamed.FragmentMyThreadBinding
import unnamed.ImageLoader
import unnamed.InAppReviewCounter
import unnamed.show
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.LocaleProvider
import unnamed.MenuVisibility
import unnamed.PopupMenuHelper
import unnamed.RefreshableListAdapterListener
import unnamed.LivePostingAdapterCallback
import unnamed.ThreadListViewBinder
import unnamed.ReportType
import unnamed.SessionService
import unnamed.ShareHelper
import unnamed.StringArrayAdapter
import unnamed.SubscribeDialogHandler
import unnamed.ThemeAttrs
import unnamed.VoteResponse
import unnamed.UserUtilsKt.trimmedDisplayName

/**
 * A Fragment presenting a list of user's threads.
 *
 */
class MyThreadFragment : GoToLastPostDialogFragment(), ConfirmationDialog.Callback {

    /**
     * Contract the host must implement; onAttach takes it from the parent fragment first and falls
     * back to the context.
     */
    interface Listener {
        fun onThreadSelected(threadType: Int, threadId: String, title: String, isSalesCommerceThread: Boolean)

        fun onSubscribeRequested()

        fun onError(errorMessage: String)

        fun onCommunitySelected(subForumId: String)
    }

    @Inject
    lateinit var presenter: MyThreadPresenter

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var inAppReviewCounter: InAppReviewCounter

    @Inject
    lateinit var localizationProvider: LocaleProvider

    /**
     * Exposed as a plain field; most uses go through ?. so a null value simply skips the tracking
     * call.
     */
    @JvmField
    @Inject
    var stateHandler: MyThreadTracker? = null

    /**
     * Footer-wrapping adapter that is actually set on the RecyclerView; createAdapter builds it
     * and also fills adapter, so both are ready once setupRecyclerView has run.
     */
    private lateinit var adapterWithFooter: AdapterWithFooter<*>

    private lateinit var adapter: MyThreadAdapter

    private lateinit var listener: Listener

    private lateinit var subscribeDialogHandler: SubscribeDialogHandler

    private lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Registered in onCreate and unregistered in onDestroy, so it stays active while the view is
     * destroyed and recreated.
     */
    private var connectionReceiver: BroadcastReceiver? = null

    /**
     * Non-null only between onCreateView and onDestroyView; each binding!! throws if reached
     * outside that window.
     */
    private var binding: FragmentMyThreadBinding? = null

    /**
     * Kept from onCreate and replayed into stateHandler.onCreate on every onResume.
     */
    private var analyticsSavedState: Bundle? = null

    /**
     * Recomputed on each read from presenter.isCurrentUser: the own profile gives MyThread, anyone
     * else gives OthersThread. Callers cast the result to a narrower referrer interface, and each
     * such cast throws ClassCastException if the chosen object does not implement that interface.
     */
    private val sectionReferrer: ElbeliaSectionReferrer
        get() = if (presenter.isCurrentUser) {
            ElbeliaSectionReferrer.MyThread.INSTANCE
        } else {
            ElbeliaSectionReferrer.OthersThread.INSTANCE
        }

    /**
     * Read from the arguments written by newInstance; the !! throws if the fragment was created
     * without them.
     */
    val userId: String
        get() = requireArguments().getString(ARGUMENT_USER_ID)!!

    /**
     * Receives row events from MyThreadAdapter; createAdapter attaches it and onDestroyView
     * detaches it.
     */
    private val adapterListener = object : MyThreadAdapter.MyThreadListener {
        override fun onCategoryClick(community: Category) {
            listener.onCommunitySelected(community.id)
            stateHandler?.trackOpenCommunity(community, sectionReferrer as ElbeliaOpenCommunitySectionReferrer)
        }

        override fun onThreadItemClick(thread: ForumThread) {
            listener.onThreadSelected(thread.threadType, thread.threadId, thread.title, thread.isCommerceEnabled)
        }

        override fun onThreadMenuClick(menuHolderView: View, thread: ForumThread) {
            showThreadMenu(menuHolderView, thread)
        }

        override fun onPostUnliked(thread: ForumThread) {
            presenter.downvoteThread(thread, sectionReferrer as ElbeliaPostVoteSectionReferrer)
        }

        override fun onUserClick(userId: String) {
            listener.onError(userId)
            stateHandler?.trackOpenProfile(userId, sectionReferrer as ElbeliaOpenProfileSectionReferrer)
        }

        override fun onThreadBookmarked(thread: ForumThread) {
            // Acts as a toggle: a subscribed thread is unsubscribed, any other is subscribed,
            // through the same presenter calls the popup menu uses.
            if (thread.isSubscribed) {
                unsubscribeFromMenu(thread)
            } else {
                subscribeFromMenu(thread)
            }
        }

        override fun onThreadClick(thread: ForumThread) {
            // Tracks the share with the fixed ThreadCard referrer rather than sectionReferrer,
            // then hands the title and shortUrl to ShareHelper.shareText.
            stateHandler?.trackShareThread(thread, thread.title, ElbeliaSectionReferrer.ThreadCard.INSTANCE)
            ShareHelper.shareText(requireContext(), thread.title, thread.shortUrl)
        }

        override fun onPostLiked(thread: ForumThread) {
            presenter.upvoteThread(thread, sectionReferrer as ElbeliaPostVoteSectionReferrer)
        }

        override fun onCategoryLongClick(community: Category) {
            // Guests cannot join: they produce a sign-in intent event, and the host is asked to
            // start its subscribe flow instead.
            if (sessionService.isLoggedIn()) {
                presenter.joinCommunity(
                    community,
                    sectionReferrer = sectionReferrer as ElbeliaJoinCommunitySectionReferrer
                )
            } else {
                stateHandler?.trackSignInIntent(
                    "subscribe forum",
                    EventMethod.SUBSCRIBE_COMMUNITY
                )
                listener.onSubscribeRequested()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        // Throws ClassCastException when neither the parent fragment nor the context implements
        // Listener.
        listener = (parentFragment as? Listener) ?: context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the child FragmentManager; onPause and onResume forward to it so its dialogs
        // follow this fragment's lifecycle.
        subscribeDialogHandler = SubscribeDialogHandler(childFragmentManager)
        analyticsSavedState = savedInstanceState

        connectionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The !! throws if a broadcast with this action arrives without the status extra.
                val connectionStatus: ConnectionStatus =
                    intent.getParcelableExtra("com.elbelia.android.extras.EXTRA_CONNECTION_STATUS")!!
                // Only the IGNORED and NO_CONNECTION statuses trigger a reload; any other status
                // leaves the list unchanged.
                if (connectionStatus === ConnectionStatus.IGNORED ||
                    connectionStatus === ConnectionStatus.NO_CONNECTION
                ) {
                    presenter.refresh()
                }
            }
        }
        // Registered with the activity's LocalBroadcastManager, so only broadcasts sent through
        // that in-process manager reach the receiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        localBroadcastManager.registerReceiver(
            connectionReceiver!!,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CONNECTION_STATUS_CHANGED")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentMyThreadBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        // Mirrors the registration in onCreate, which always assigns the receiver before
        // registering it, so the !! holds here.
        localBroadcastManager.unregisterReceiver(connectionReceiver!!)
        // The presenter is ended only with the fragment, not with its view, so loaded data
        // survives a view recreation.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the presenter first so no result is pushed into views that are about to be
        // released.
        presenter.setView(null)

        binding!!.swipeRefreshLayout.isRefreshing = false
        binding!!.swipeRefreshLayout.clearAnimation()
        // Dropping the adapter and its listener cuts the links between the RecyclerView, the
        // adapter and this fragment before the binding is cleared.
        binding!!.recyclerView.adapter = null
        adapter.setListener(null)

        binding = null

        super.onDestroyView()
    }

    override fun onPause() {
        subscribeDialogHandler.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        stateHandler?.apply {
            // stateHandler.onCreate runs on every resume, not once, each time with the state
            // captured in onCreate.
            onCreate(analyticsSavedState)
            trackScreen()
        }

        subscribeDialogHandler.onResume()
        // Re-reads the login state on each resume so the image counter follows a login made while
        // this screen was paused.
        adapter.setShowImageCounter(presenter.isLoggedIn)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.emptyStateView.setText(
            if (presenter.isCurrentUser) {
                getString(R.string.mythread_error_emptystate_own)
            } else {
                getString(R.string.mythread_error_emptystate_other)
            }
        )

        // setupRecyclerView must run before the presenter listener is built below, because it
        // creates adapterWithFooter, which that listener needs.
        setupSortSpinner()

        setupRecyclerView()

        binding!!.swipeRefreshLayout.setOnRefreshListener(onRefreshListener)

        // Loads only when the presenter holds no data, so a recreated view reuses the list the
        // surviving presenter already has; the refresh starts before setView is called below.
        if (presenter.isEmpty()) {
            presenter.refresh()
        }

        // Bridges presenter callbacks to this screen: the fragment serves as the ErrorHandler, and
        // ThreadListViewBinder ties the refresh layout, list and empty state together.
        val listener = MyThreadListPresenterListener(
            adapterWithFooter,
            this,
            ThreadListViewBinder(
                binding!!.swipeRefreshLayout,
                binding!!.recyclerView,
                this,
                binding!!.emptyStateView
            )
        )
        presenter.setView(listener)

        // The list starts hidden, and showEmpty makes it visible once the presenter reports
        // whether there is anything to show.
        binding!!.recyclerView.visibility = View.INVISIBLE

        setToolbarTitle(getString(R.string.label_thread))
    }

    override fun getMessageAnchorView(): View = binding!!.root

    /**
     * Pull-to-refresh tracks the screen again and reloads from the start, the same two steps as
     * onReload.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        stateHandler?.trackScreen()

        presenter.refresh()
    }

    /**
     * Implements the presenter's view on top of the shared RefreshableListAdapterListener. As an
     * inner class it reads binding, presenter, stateHandler and sectionReferrer from the enclosing
     * fragment, and because its superclass constructor reads binding!!, it can only be built while
     * the view exists.
     */
    inner class MyThreadListPresenterListener internal constructor(
        adapterWithFooter: AdapterWithFooter<*>,
        errorHandler: ErrorHandler,
        refreshableListPresenterListener: LivePostingAdapterCallback
    ) : RefreshableListAdapterListener(binding!!.recyclerView, adapterWithFooter, errorHandler, refreshableListPresenterListener),
        MyThreadPresenter.MyThreadView {

        /**
         * Goes to the fragment's showErrorMessage; showErrorMessage below routes through this
         * method, so both paths end in the same fragment-level message.
         */
        override fun showError(errorMessage: String) {
            this@MyThreadFragment.showErrorMessage(errorMessage)
        }

        override fun showErrorMessage(message: String) {
            showError(message)
        }

        fun onReload() {
            stateHandler?.trackScreen()

            presenter.refresh()
        }

        /**
         * Error alerts reuse the thread-subscribe result dialog, with a failure flag and the
         * message as its text.
         */
        override fun showErrorAlert(errorMessage: String) {
            subscribeDialogHandler.showThreadSubscribeResult(false, errorMessage)
        }

        override fun showSubscribedTitle(threadTitle: String) {
            subscribeDialogHandler.showThreadSubscribeResult(true, threadTitle)
        }

        override fun showUnsubscribedTitle(threadTitle: String) {
            subscribeDialogHandler.showThreadUnsubscribeResult(true, threadTitle)
        }

        fun onCommunitySubscribed(community: Category) {
            subscribeDialogHandler.showCommunitySubscribeResult(true, community.name)
        }

        override fun showOwnPostError() {
            showError(getString(R.string.votepost_fail_own))
        }

        override fun hideLoading() {
            progressDialog?.dismiss()
        }

        override fun showLoading() {
            progressDialog?.show()
        }

        override fun showVoteSaved() {
            showMessage(getString(R.string.votepost_success))
            // Each vote saved also increments InAppReviewCounter against the hosting activity.
            inAppReviewCounter.increment(requireActivity())
        }

        override fun showLoginRequired(activity: String, eventMethod: EventMethod) {
            stateHandler?.trackSignInIntent(activity, eventMethod)
        }

        override fun onVoteAttemptEnded() {
            listener.onSubscribeRequested()
        }

        override fun showPendingCategory(category: Category) {
            subscribeDialogHandler.showJoinRequestResult(true, category.name)
        }

        override fun showVoteRemoved() {
            showMessage(getString(R.string.votepost_cancel))
        }

        override fun requestLogin() {
            stateHandler?.trackSignInIntent("subscribe thread", EventMethod.SUBSCRIBE_THREAD)
            listener.onSubscribeRequested()
        }

        override fun showJoinCategoryPrompt(
            community: Category,
            nextAction: () -> Unit
        ) {
            // Offers to join the community: the first action joins through the presenter and
            // passes nextAction along, and the other two open the terms and privacy screens.
            show(
                requireContext(),
                community.name,
                getString(R.string.message_threaddetail_invitation_joincommunity),
                {
                    presenter.joinCommunity(
                        community,
                        nextAction,
                        ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE
                    )
                },
                {
                    startActivity(TermAndConditionsActivity.createIntent(requireContext()))
                },
                {
                    startActivity(PrivacyPolicyActivity.createIntent(requireContext()))
                }
            )
        }

        override fun showEmpty(visible: Boolean) {
            if (visible) {
                binding!!.emptyStateView.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.VISIBLE
            } else {
                binding!!.emptyStateView.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
            }
        }

        override fun onUpVoteSuccess(
            thread: unnamed.Thread,
            post: Post,
            response: VoteResponse,
            sectionReferrer: ElbeliaPostVoteSectionReferrer,
            rollbackPoint: String?
        ) {
            stateHandler?.trackPostVoteUndo(thread.category, thread, post, response.vote, sectionReferrer)
        }

        override fun onDownVoteSuccess(
            thread: unnamed.Thread,
            post: Post,
            response: VoteResponse,
            sectionReferrer: ElbeliaPostVoteSectionReferrer,
            rollbackPoint: String?
        ) {
            stateHandler?.trackPostVote(thread.category, thread, post, response.vote, sectionReferrer)
        }

        /**
         * Asks for confirmation before unsubscribing: confirm calls callback.activate and cancel
         * calls callback.deactivate, so the presenter learns the outcome only through the
         * callback. The dialog is added through a fragment transaction under a fixed tag.
         */
        override fun showThreadActionMenu(thread: ForumThread, callback: ConfirmCallback) {
            val dialog = UnsubscribeConfirmationDialog.forThread(thread.title)
            dialog.setListener(
                object : UnsubscribeConfirmationDialog.ConfirmationListener {
                    override fun onConfirm() {
                        callback.activate()
                    }

                    override fun onCancel() {
                        callback.deactivate()
                    }
                }
            )
            childFragmentManager.beginTransaction().add(dialog, "FRAGMENT_TAG_SUBSCRIPTION_STATUS").commit()
        }

        override fun showCommunityPending(community: Category) {
            stateHandler?.trackRequestToJoinCommunity(
                community,
                sectionReferrer as ElbeliaRequestToJoinCommunitySectionReferrer
            )
        }

        /**
         * Uses the referrer passed in by the presenter, while showCommunityPending above uses this
         * screen's sectionReferrer.
         */
        override fun showCommunityJoined(
            community: Category,
            sectionReferrer: ElbeliaJoinCommunitySectionReferrer
        ) {
            stateHandler?.trackJoinCommunity(community, sectionReferrer)
        }

        override fun setCommunityJoined(community: Category) {
            showMessage(getString(R.string.community_join_successmessage, community.name))
        }

        override fun showCategoryRequired(community: Category) {
            stateHandler?.trackJoinCommunityIntent(community, ElbeliaSectionReferrer.GiveReputation.INSTANCE)
        }

        override fun onUserIgnored(user: User) {
            showMessage(getString(R.string.ignore_success_message, trimmedDisplayName(user)))
        }

        override fun showIgnoredUser(user: User) {
            stateHandler?.trackIgnoreProfile(user, ElbeliaSectionReferrer.OthersProfile.INSTANCE)
        }

        override fun onThreadSubscribed(thread: ForumThread) {
            stateHandler?.trackSubscribeThread(
                thread,
                thread.title,
                sectionReferrer as ElbeliaSubscribeThreadSectionReferrer
            )
        }

        override fun onThreadUnsubscribed(thread: ForumThread) {
            stateHandler?.trackUnsubscribeThread(
                thread,
                thread.title,
                sectionReferrer as ElbeliaUnsubscribeThreadSectionReferrer
            )
        }

        /**
         * Vote count updates are handed back to the presenter unchanged.
         */
        override fun updateVote(
            postId: String,
            threadId: Long,
            tinggi: Int
        ) {
            presenter.updateVoteCount(postId, threadId, tinggi)
        }

        /**
         * The position is read in the footer adapter's coordinates, because the notification goes
         * to adapterWithFooter.
         */
        override fun refreshItem(adapterPosition: Int) {
            adapterWithFooter.notifyItemChanged(adapterPosition)
        }
    }

    /**
     * Called by the ConfirmationDialog opened in ignoreUser; the action argument is not checked,
     * so any confirmation ignores the user.
     */
    override fun onConfirmed(
        user: User,
        action: ConnectionAction
    ) {
        presenter.ignoreUser(user)
    }

    /**
     * Builds MyThreadAdapter with the signed-in user's id, stores it in adapter as a side effect,
     * and returns it wrapped with a footer.
     */
    private fun createAdapter(): AdapterWithFooter<*> {
        adapter = MyThreadAdapter(
            presenter,
            ImageLoader.with(this),
            localizationProvider,
            sessionService.getUserId()
        ).apply {
            setShowImageCounter(presenter.isLoggedIn)
            setListener(adapterListener)
        }

        return AdapterWithFooter.create<Any>(requireActivity(), adapter)
    }

    private fun setupRecyclerView() {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        binding!!.recyclerView.addItemDecoration(
            RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireActivity())
                .sizeResId(R.dimen.line_size)
                .color(ThemeAttrs.getThemeColorSecondary(requireContext()))
                .margin(resources.getDimensionPixelSize(R.dimen.space_normal))
                .build()
        )
        // Paging: EndlessScrollListener gets the presenter and calls refreshList, which asks the
        // presenter for the next page.
        binding!!.recyclerView.addOnScrollListener(EndlessScrollListener(presenter) { refreshList() })
        adapterWithFooter = createAdapter()
        binding!!.recyclerView.adapter = adapterWithFooter
    }

    private fun refreshList() {
        presenter.loadMore()
    }

    /**
     * Compares the old hint with the new one so onBecameVisible fires only on a hidden-to-visible
     * change: false then true fires once, and true then true does nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val isCurrentlyVisible = userVisibleHint

        super.setUserVisibleHint(isVisibleToUser)

        if (!isCurrentlyVisible && isVisibleToUser) {
            stateHandler?.onBecameVisible()
        }
    }

    private fun setupSortSpinner() {
        // The spinner is looked up in the activity's view tree, not in this fragment's binding,
        // and the !! throws if the activity has no such view.
        val spinner = requireActivity().findViewById<Spinner>(R.id.spinner_my_thread_sort_selector)!!

        spinner.adapter = StringArrayAdapter(
            requireContext(),

            android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.my_thread_sort_options)
        )

        // Maps the presenter's sort key to a spinner row: "newest" to 1, "oldest" to 2, and any
        // other key to 0. The selection only matches if R.array.my_thread_sort_options lists its
        // rows in that order.
        val sortSelector = when (presenter.sortParam.getSort()) {
            "newest" -> 1
            "oldest" -> 2
            else -> 0
        }
        spinner.setSelection(sortSelector)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The sort is chosen by comparing the row text with localized labels rather than
                // by position, so any text other than the latest or oldest label falls back to
                // popular.
                val selectedSortPosition = spinner.selectedItem.toString()

                when (selectedSortPosition) {
                    getString(R.string.label_latest) -> presenter.sortByNewest()
                    getString(R.string.label_oldest) -> presenter.sortByOldest()
                    else -> presenter.sortByPopular()
                }

                // After a sort change the list jumps back to the top, and any running fling is
                // stopped first.
                binding!!.recyclerView.stopScroll()
                binding!!.recyclerView.scrollToPosition(0)

                spinner.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no thing to do here
            }
        }
    }

    private fun goToLastPost(thread: ForumThread) {
        // Records two analytics events, one by title and one with the thread and referrer, then
        // delegates to requestGoToLastPost from GoToLastPostDialogFragment.
        val analytics = stateHandler!!
        analytics.trackGoToLastPost(thread.title)

        stateHandler?.trackThreadLastPost(
            thread,
            thread.title,
            sectionReferrer as ElbeliaGoToLastPostSectionReferrer
        )

        requestGoToLastPost(thread)
    }

    private fun ignoreUser(user: User) {
        // Guests get a sign-in intent event and the host's subscribe flow instead of the
        // confirmation dialog.
        if (sessionService.isLoggedIn()) {
            val dialog =
                ConfirmationDialog.newInstance(user, ConnectionAction.IGNORE, false)
            dialog.show(childFragmentManager, "CONFIRMATION_DIALOG_TAG")
        } else {
            stateHandler?.trackSignInIntent("abaikan", EventMethod.IGNORE_USER)
            listener.onSubscribeRequested()
        }
    }

    private fun reportThread(thread: ForumThread) {
        val forumId = thread.category.id
        val threadId = thread.threadId
        // Guests are reported under the literal id "Guest".
        val reporterUserId = if (sessionService.isLoggedIn()) sessionService.getUserId() else "Guest"
        val url = thread.title

        val intent = ReportActivity.createIntent(
            requireContext(), forumId, threadId, ReportType.THREAD, reporterUserId, url
        )
        startActivity(intent)
    }

    private fun subscribeFromMenu(thread: ForumThread) {
        presenter.requestSubscribe(thread)
    }

    private fun unsubscribeFromMenu(thread: ForumThread) {
        presenter.unsubscribeThread(thread)
    }

    /**
     * The popup is inflated from the profile menu, then MenuVisibility picks which items show,
     * based on the thread's subscription state and whether the list is the current user's.
     */
    private fun showThreadMenu(view: View, thread: ForumThread) {
        val menuHelper = PopupMenuHelper(requireActivity(), view)

        menuHelper.inflate(
            R.menu.menu_more_profile
        )
        menuHelper.setIconTint(
            R.id.menu_ignore,
            ThemeAttrs.getColorAttr(
                requireContext(),
                R.attr.kk_errorIconTint
            )
        )
        menuHelper.setOnMenuItemClickListener { item ->
            onMenuItemClicked(
                thread,
                item
            )
        }
        MenuVisibility.configure(
            menuHelper.popupMenu,
            requireContext(),
            thread.isSubscribed,
            presenter.isCurrentUser
        )
        menuHelper.show()
    }

    /**
     * Returns true once an item is handled and false for any other id, so unrecognized items are
     * reported as not consumed.
     */
    private fun onMenuItemClicked(thread: ForumThread, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_subscribe -> subscribeFromMenu(thread)
            R.id.menu_unsubscribe -> unsubscribeFromMenu(thread)
            R.id.menu_go_to_last_post -> {
                goToLastPost(thread)
            }
            // Ignores the author of the thread's first post.
            R.id.menu_ignore -> ignoreUser(thread.firstPost.poster)
            R.id.menu_report -> reportThread(thread)

            else -> return false
        }

        return true
    }

    companion object {
        private const val ARGUMENT_USER_ID = "ARGUMENT_USER_ID"

        /**
         * Builds the fragment with the user id in its arguments; a fragment created any other way
         * lacks the argument, and userId then throws.
         */
        fun newInstance(userId: String): MyThreadFragment {
            val fragment = MyThreadFragment()
            val args = Bundle()
            args.putString(ARGUMENT_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }
}
