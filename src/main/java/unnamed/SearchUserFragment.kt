/*
 * Shows users matching a search query in a refreshable, endlessly scrolling list backed by
 * SearchUserPresenter. The query lives in presenter.searchKeyword, which is filled from saved
 * state or fragment arguments and changed by search. The presenter talks back through the inner
 * SearchResultsPresenterListener, which drives the list, the sort button, a blocking progress
 * dialog and login or confirmation flows. Search analytics are sent when a load finishes while the
 * fragment is visible; otherwise needsAnalyticsOnResume defers them to onResume or
 * setUserVisibleHint. onViewCreated must build the adapter before the RecyclerView and presenter
 * binding, and onDestroyView unhooks every listener before the binding is dropped.
 */
package unnamed

import com.elbelia.android.feature.livechat.EndlessScrollListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
import com.elbelia.forum.feature.login.LoginActivity
import com.elbelia.forum.model.User
import com.elbelia.forum.ui.adapter.BaseUserAdapter
import com.elbelia.forum.model.enums.ConnectionAction
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Lists users matching a search query, lets the sort order be toggled, and reports a tapped user
 * to a FragmentListener.
 */
class SearchUserFragment : BaseFragment(), ThreadSearchHelper, ConfirmationDialog.Listener {

    /**
     * The query stored in the arguments is only read in onCreate when there is no saved state.
     */
    companion object {

        @JvmStatic
        fun newInstance(query: String): SearchUserFragment {
            val fragment = SearchUserFragment()
            val args = Bundle()
            args.putString("ARGUMENT_QUERY", query)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the parent fragment or, failing that, by the host context.
     */
    interface FragmentListener {

        fun openUserProfile(userId: String)
    }

    private var waitingDialog: MaterialDialog? = null

    private var viewBinding: SearchUserBinding? = null

    /**
     * Set when a load finishes while the fragment is hidden, and cleared once the deferred search
     * events are sent.
     */
    private var needsAnalyticsOnResume = false

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var presenter: SearchUserPresenter

    @Inject
    lateinit var analyticsTracker: UserFollowPresenter

    private lateinit var adapter: BaseUserAdapter

    private lateinit var adapterWithFooter: AdapterWithFooter<UserViewHolder>

    private lateinit var listener: FragmentListener

    /**
     * Built anew by AnalyticsTracker.create on every read, so it needs the fragment to be
     * attached.
     */
    private val tracker: AnalyticsTracker get() = AnalyticsTracker.create(requireContext(), sessionService)

    /**
     * Throws outside the span from onCreateView to onDestroyView, when viewBinding is null.
     */
    private val binding: SearchUserBinding get() = viewBinding!!

    override fun onAttach(context: Context) {
        // Injection comes first because onCreate already uses the injected presenter.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        // If neither the parent fragment nor the context implements FragmentListener, the cast
        // throws.
        listener = if (parentFragment is FragmentListener) {
            parentFragment as FragmentListener
        } else {
            context as FragmentListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the argument. After process recreation the saved query is used; on
        // a fresh start the bundle is null and the argument is read, with "" as the default in
        // both cases.
        val query = savedInstanceState?.getString("BUNDLE_QUERY", "")
            ?: requireArguments().getString("ARGUMENT_QUERY", "")

        presenter.searchKeyword = query
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SearchUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Presenter subscriptions outlive view recreation and are only dropped when the fragment
        // itself is destroyed.
        presenter.unsubscribe()

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Both listeners are detached before viewBinding is cleared, so a late presenter or
        // adapter callback cannot reach the null binding.
        presenter.setListener(null)

        waitingDialog?.dismiss()
        waitingDialog = null

        // This must run before viewBinding is nulled, since the binding getter would throw
        // afterwards.
        binding.recyclerView.adapter = null
        (adapterWithFooter.getWrappedAdapter() as BaseUserAdapter).setListener(null)
        viewBinding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume so session changes, such as a login started from
        // showNotLoggedIn, reach the adapter.
        adapter.setCurrentUser(sessionService.currentUser)

        // Sends the search events deferred by a load that finished while the fragment was not
        // visible.
        if (userVisibleHint && needsAnalyticsOnResume) {
            analyticsTracker.onStart()

            tracker.trackEvent(getString(R.string.search_username_ga_event),
                getString(R.string.search_username_ga_action), presenter.searchKeyword
            )
            analyticsTracker.searchUsername(presenter.searchKeyword ?: "")

            needsAnalyticsOnResume = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Read back in onCreate, so the query survives recreation.
        outState.putString("BUNDLE_QUERY", presenter.searchKeyword)
    }

    override fun getSearchHint(): String = getString(R.string.search_global_placeholder)

    override fun search(query: String, isSubmitted: Boolean) {
        // just search again
        if (query != presenter.searchKeyword) {
            presenter.searchKeyword = query
            presenter.refresh()
        }
    }

    /**
     * Receives the answer from the ConfirmationDialog opened in showConfirmDialog.
     */
    override fun onConfirmed(user: User, connectionAction: ConnectionAction) {
        presenter.changeConnection(user, connectionAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyStateView.text = getString(R.string.search_emptymessage)
        // setupAdapter must run first: setupRecyclerView and bindPresenter both read the lateinit
        // adapterWithFooter.
        setupAdapter()
        setupRecyclerView()
        setupRefreshLayout()
        bindPresenter()
        createWaitingDialog()

        // Each tap flips the presenter's sort order and logs the new order; the icon itself is
        // updated in onLoadCompleted.
        binding.fab.setOnClickListener {
            presenter.toggleSortOrder()

            tracker.trackEvent(getString(R.string.search_username_ga_event),
                getString(R.string.search_username_ga_order_action), presenter.sortOrder
            )
        }
    }

    private fun setupAdapter() {
        adapter = BaseUserAdapter(requireContext(), ImageLoader.with(this), presenter)
        adapter.setCurrentUser(sessionService.currentUser)
        adapter.setListener(object : BaseUserAdapter.Listener {
            override fun onUserClick(userId: String) {
                tracker.trackEvent(
                    getString(R.string.search_username_ga_event),
                    getString(R.string.search_username_ga_profile_action)
                )
                analyticsTracker.unignoreUser(userId)
                listener.openUserProfile(userId)
            }

            override fun onConnectionClick(user: User) {
                presenter.onUserConnectionClick(user)
            }

        })

        // The footer wrapper is what the RecyclerView and presenter listener use; onDestroyView
        // reaches the inner adapter through getWrappedAdapter.
        adapterWithFooter = AdapterWithFooter.create(requireActivity(), adapter)
    }

    private fun bindPresenter() {
        // Loads only the first time; when the view is recreated, an already started presenter
        // keeps its results and just gets the new listener.
        if (!presenter.isStarted) {
            presenter.refresh()
        }

        val viewBinder = ThreadListViewBinder(
            binding.swipeRefresh,
            binding.recyclerView,
            this,
            binding.emptyStateView
        )
        presenter.setListener(SearchResultsPresenterListener(adapterWithFooter, this, viewBinder))
    }

    private fun createWaitingDialog() {
        // An indeterminate, non-cancelable dialog that the listener's no-argument showLoading
        // shows and hideLoading hides.
        waitingDialog = MaterialDialog.Builder(requireContext())
            .progress(true, 0)
            .content(R.string.general_label_waiting)
            .cancelable(false)
            .build()
    }

    private fun setupRecyclerView() {
        // Setup RecyclerView
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            addItemDecoration(RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireContext())
                .sizeResId(R.dimen.line_size)
                .margins(
                    resources.getDimensionPixelSize(R.dimen.community_list_divider_left_margin),
                    resources.getDimensionPixelSize(R.dimen.space_normal)
                )
                .color(ThemeAttrs.getThemeColorSecondary(context))
                .build())

            // Reaching the end of the list asks the presenter for the next page.
            addOnScrollListener(EndlessScrollListener(presenter) { presenter.loadMore() })

            adapter = adapterWithFooter
        }
    }

    private fun setupRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener { presenter.refresh() }
    }

    inner class SearchResultsPresenterListener(
        adapterWithFooter: AdapterWithFooter<*>,
        errorHandler: ErrorHandler,
        refreshableListPresenterListener: LivePostingAdapterCallback
    ) : RefreshableListAdapterListener(binding.recyclerView, adapterWithFooter, errorHandler, refreshableListPresenterListener),
        SearchUserPresenter.SearchUserView {

        override fun showLoading(isLoading: Boolean) {
            super.showLoading(isLoading)

            // The sort button is hidden while the list is loading, so the order cannot be toggled
            // mid-load.
            binding.fab.isVisible = !isLoading
        }

        override fun onLoadCompleted() {
            super.onLoadCompleted()

            // Sends the search events now if visible, otherwise defers them through
            // needsAnalyticsOnResume.
            if (userVisibleHint) {
                analyticsTracker.onStart()

                tracker.trackEvent(getString(R.string.search_username_ga_event),
                    getString(R.string.search_username_ga_action), presenter.searchKeyword
                )
                needsAnalyticsOnResume = false
            } else {
                needsAnalyticsOnResume = true
            }

            // The icon shows the order a tap would switch to: with a descending order the
            // ascending icon is shown, and vice versa.
            val isDescending = presenter.sortOrder == getString(R.string.sort_order_descending)
            binding.fab.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    if (isDescending) R.drawable.ic_sort_asc else R.drawable.ic_sort_dsc
                )!!
            )
        }

        override fun onFinished() {
            super.onFinished()

            // Unlike onLoadCompleted, this path also reports the keyword through searchUsername.
            if (userVisibleHint) {
                analyticsTracker.onStart()

                tracker.trackEvent(getString(R.string.search_username_ga_event),
                    getString(R.string.search_username_ga_action), presenter.searchKeyword
                )
                analyticsTracker.searchUsername(presenter.searchKeyword ?: "")
                needsAnalyticsOnResume = false
            } else {
                needsAnalyticsOnResume = true
            }
        }

        /**
         * The blocking dialog, separate from showLoading(Boolean), which covers list loading
         * through the base class.
         */
        override fun showLoading() {
            waitingDialog?.show()
        }

        override fun showConnectionResult(
            connectionAction: ConnectionAction,
            userReceiverId: String,
            amount: Int?
        ) {
            // The result goes to both trackers: the event tracker with connection dimensions, and
            // analyticsTracker with the receiver and action.
            trackConnectionAction(connectionAction, userReceiverId, amount)
            analyticsTracker.handleConnectionAction(userReceiverId, connectionAction)
        }

        override fun hideLoading() {
            // hide keeps the dialog for reuse; it is only dismissed in onDestroyView.
            waitingDialog?.hide()
        }

        override fun showMessage(message: String) {
            showErrorMessage(message)
        }

        /**
         * Logs the sign-in intent and opens the login screen; onResume later refreshes the
         * adapter's current user.
         */
        override fun showNotLoggedIn() {
            tracker.trackEvent("Sign In", "intent to sign in", "ikuti")
            analyticsTracker.followUser()
            startActivity(LoginActivity.createIntent(requireContext()))
        }

        override fun notifyItemChanged(position: Int) {
            adapterWithFooter.notifyItemChanged(position)
        }

        override fun showConfirmDialog(user: User, connectionAction: ConnectionAction) {
            // The user's answer comes back through onConfirmed.
            ConfirmationDialog.newInstance(user, connectionAction).show(childFragmentManager,
                "CONFIRMATION_DIALOG_TAG"
            )
        }
    }

    private fun trackConnectionAction(
        connectionAction: ConnectionAction,
        userReceiverId: String,
        amount: Int?
    ) {
        // The two parts of the returned pair become the last two trackEvent arguments, after an
        // empty label and a null value.
        val params =
            AnalyticsTracker.connectionDimensions(
                connectionAction,
                sessionService,
                userReceiverId,
                amount
            )
        tracker.trackEvent(
            getString(R.string.search_username_ga_event),
            labelFor(connectionAction, requireContext()),
            "",
            null,
            params.first,
            params.second
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The old hint is captured before super so only a hidden-to-visible change counts. For
        // example, a load finishing on a hidden page sets the flag; swiping to the page sends the
        // events once and clears it, so onResume does not send them again.
        val prev = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (!prev && isVisibleToUser && needsAnalyticsOnResume) {
            analyticsTracker.onStart()

            tracker.trackEvent(getString(R.string.search_username_ga_event),
                getString(R.string.search_username_ga_action), presenter.searchKeyword
            )
            analyticsTracker.searchUsername(presenter.searchKeyword ?: "")
            needsAnalyticsOnResume = false
        }
    }
}

/**
 * The analytics action of a connection change.
 */
private fun labelFor(connectionAction: ConnectionAction, context: Context): String = context.getString(
    when (connectionAction) {
        // The when has no else branch, so a new ConnectionAction constant will not compile until
        // it gets a label here.
        ConnectionAction.FOLLOW -> R.string.profile_other_ga_action_follow
        ConnectionAction.UNFOLLOW -> R.string.profile_other_ga_action_unfollow
        ConnectionAction.IGNORE -> R.string.profile_other_ga_action_ignore
        ConnectionAction.UNIGNORE -> R.string.profile_other_ga_action_removeignored
    }
)
