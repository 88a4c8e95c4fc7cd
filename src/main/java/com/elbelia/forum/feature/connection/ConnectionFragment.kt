/*
 * Shows a list of users with a footer, paging, swipe refresh and an empty state, driven by an
 * injected BaseConnectionPresenter. Subclasses supply the empty-state art and text, state
 * restoring and retry. onAttach injects fields and takes the host as ConnectionListener. onCreate
 * hands the saved query to the presenter. onViewCreated builds the view pieces and attaches a
 * ConnectionRefreshCallback as the presenter's view. onDestroyView detaches it, and onDestroy
 * cancels the presenter's work. The callback turns presenter requests into dialogs, login
 * navigation, item refreshes and query-dependent empty-state content.
 */
package com.elbelia.forum.feature.connection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.feature.login.LoginActivity
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionAction
import com.elbelia.forum.ui.adapter.BaseUserAdapter
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ConfirmationDialog
import unnamed.ConnectionListBinding
import unnamed.ConnectionTracker
import unnamed.ErrorHandler
import unnamed.AdapterWithFooter
import unnamed.ImageLoader
import dagger.android.support.AndroidSupportInjection
import unnamed.ItemSpacingDecoration
import unnamed.RefreshableListAdapterListener
import unnamed.LoadMoreScrollListener
import unnamed.PostExecutionThread
import unnamed.LivePostingAdapterCallback
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ThreadListViewBinder
import unnamed.ThemeAttrs
import androidx.arch.core.executor.TaskExecutor
import unnamed.UserViewHolder
import com.afollestad.materialdialogs.MaterialDialog/**
 * Base list screen for user connections. Subclasses provide the empty-state art and message, state
 * restoring and retry.
 */
abstract class ConnectionFragment : BaseFragment(), ConfirmationDialog.Listener {
    /**
     * Set only between onCreateView and onDestroyView; binding() throws outside that window.
     */
    private var binding: ConnectionListBinding? = null

    @Inject
    lateinit var sessionStorage: SessionStorage
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var threadExecutor: TaskExecutor

    @Inject
    lateinit var presenter: BaseConnectionPresenter

    private lateinit var adapter: BaseUserAdapter
    private lateinit var adapterWithFooter: AdapterWithFooter<UserViewHolder>

    private lateinit var listener: ConnectionListener
    private var loadingDialog: MaterialDialog? = null
    private var savedState: Bundle? = null

    @JvmField
    @Inject
    var analyticsTracker: ConnectionTracker? = null

    protected abstract fun getEmptyStateImage(): Int

    protected abstract fun getEmptyStateMessage(): String

    /**
     * Used in place of the subclass message whenever the presenter holds a non-empty query.
     */
    private fun getSearchEmptyMessage(): CharSequence {
        return getString(R.string.search_emptymessage)
    }

    private fun resolveEmptyImage(): Int {
        // Resolved from the current theme, so the search empty-state image follows the theme.
        return ThemeAttrs.getResourceIdForAttr(requireContext(), R.attr.kk_emptyStateViewImage)
    }

    protected abstract fun restoreState()

    protected abstract fun retryLoad()

    /**
     * Must run before setupRecyclerView and attachPresenter, which both read the lateinit
     * adapterWithFooter and would throw if it were not yet set.
     */
    private fun setupAdapter() {
        adapter = BaseUserAdapter(
            requireContext(),
            ImageLoader.with(this),
            presenter
        )
        // Set here and again in onResume, so a session change while paused reaches the adapter.
        adapter.setCurrentUser(sessionService.currentUser)
        adapter.setListener(object : BaseUserAdapter.Listener {
            override fun onUserClick(userId: String) {
                // Tracked first, then forwarded to the host activity.
                analyticsTracker?.trackUserClick(userId)
                listener.onUserClick(userId)
            }

            override fun onConnectionClick(user: User) {
                // The presenter handles the action; a ConfirmationDialog shown through
                // showConfirmation reports back through onConfirmed.
                presenter.onActionClicked(user)
            }
        })
        // The RecyclerView uses this footer wrapper, not the bare adapter.
        adapterWithFooter = AdapterWithFooter.create(requireActivity(), adapter)
    }

    private fun bindEmptyState() {
        binding().emptyStateView.setText(getEmptyStateMessage())
        binding().emptyStateView.setImage(getEmptyStateImage())
    }

    private fun attachPresenter() {
        presenter.apply {
            // The fragment itself serves as the error handler and the adapter callback for the
            // presenter's view.
            setView(
                ConnectionRefreshCallback(
                    adapterWithFooter,
                    this@ConnectionFragment,
                    ThreadListViewBinder(
                        binding().swipeRefresh,
                        binding().recyclerView,
                        this@ConnectionFragment,
                        binding().emptyStateView
                    )
                )
            )
            // Skips starting a load when one is already running, such as when the view is
            // recreated during a load.
            if (!presenter.isLoading()) presenter.loadUsers()
        }
    }

    private fun createLoadingDialog() {
        // Indeterminate and not cancelable, so the user cannot dismiss it while the presenter's
        // action runs.
        loadingDialog =
            MaterialDialog.Builder(requireContext()).progress(true, 0).content(R.string.general_label_waiting)
                .cancelable(false).build()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding().recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            ItemSpacingDecoration.Builder(activity)
                .sizeRes(R.dimen.line_size)
                .margins(
                    recyclerView.resources.getDimensionPixelSize(R.dimen.community_list_divider_left_margin),
                    recyclerView.resources.getDimensionPixelSize(R.dimen.space_normal)
                )
                .color(ThemeAttrs.getColorAttr(recyclerView.context, R.attr.kk_dividerColor))
                .build()
        )
        // The listener gets the presenter and a callback that asks the presenter for the next
        // page.
        recyclerView.addOnScrollListener(LoadMoreScrollListener(presenter) {
            loadMore()
        })
        recyclerView.adapter = adapterWithFooter
    }

    private fun loadMore() {
        presenter.loadMore()
    }

    private fun setupSwipeRefresh() {
        binding().swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        analyticsTracker!!.trackRefresh()
        presenter.loadUsers()
    }

    override fun onConfirmed(user: User, connectionAction: ConnectionAction) {
        presenter.onFollowClicked(user, connectionAction)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields exist for the rest of the
        // lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host context must implement ConnectionListener; otherwise this cast throws.
        listener = context as ConnectionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedState = savedInstanceState

        // Gives an empty query when there is no saved bundle or no key, and sets the query before
        // the first load starts in onViewCreated.
        val filter = savedInstanceState?.getString(BUNDLE_QUERY, "").orEmpty()

        presenter.setQuery(filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConnectionListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        // Cancelled here, not in onDestroyView, so work survives when only the view is recreated.
        presenter.cancelAll()
        super.onDestroy()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        // The presenter is detached before the binding is cleared, and every binding() call comes
        // before binding = null, since binding() throws afterwards.
        presenter.setView(null)
        binding().swipeRefresh.isRefreshing = false
        binding().swipeRefresh.clearAnimation()
        binding().recyclerView.adapter = null
        (adapterWithFooter.wrappedAdapter as BaseUserAdapter).setListener(null)
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        adapter.setCurrentUser(sessionService.currentUser)
        analyticsTracker?.trackResume(savedState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to restore the filter.
        outState.putString(BUNDLE_QUERY, presenter.getQuery())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the dialog, adapter and wrapper must exist before attachPresenter builds
        // the callback and may start a load.
        bindEmptyState()
        createLoadingDialog()
        setupAdapter()
        setupRecyclerView()
        setupSwipeRefresh()
        attachPresenter()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Subclass restoring runs after the views have restored their own state.
        restoreState()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The old value is read before super updates it, so the tracker fires only when visibility
        // goes from false to true.
        val wasVisibleToUser = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (!wasVisibleToUser && isVisibleToUser) analyticsTracker?.trackVisible()
    }

    protected fun binding(): ConnectionListBinding {
        return binding!!
    }

    interface ConnectionListener {
        fun onUserClick(userId: String)
    }

    /**
     * Inner so it can reach the fragment's binding, dialog, tracker and presenter. Its superclass
     * constructor reads binding(), so it can only be built while the view exists.
     */
    inner class ConnectionRefreshCallback(
        adapterWithFooter: AdapterWithFooter<*>,
        errorHandler: ErrorHandler,
        refreshableListPresenterListener: LivePostingAdapterCallback
    ) : RefreshableListAdapterListener(
        binding().recyclerView, adapterWithFooter, errorHandler, refreshableListPresenterListener
    ), BaseConnectionPresenter.PresenterView {
        override fun showProgress() {
            loadingDialog?.show()
        }

        override fun hideProgress() {
            // Hidden rather than dismissed so the same dialog can be shown again; onDestroyView
            // dismisses it.
            loadingDialog?.hide()
        }

        override fun showLoginRequired() {
            analyticsTracker?.trackLoginRequired("ikuti")
            startActivity(
                LoginActivity.createIntent(requireContext())
            )
        }

        override fun showError(message: String) {
            showErrorMessage(message)
        }

        override fun notifyItemChanged(index: Int) {
            adapterWithFooter.notifyItemChanged(index)
        }

        override fun showConfirmation(user: User, connectionAction: ConnectionAction) {
            val dialog = ConfirmationDialog.newInstance(user, connectionAction)
            // Shown on the child fragment manager under a fixed tag.
            dialog.show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
        }

        fun onRetry() {
            // Retry is left to the subclass.
            retryLoad()
        }

        override fun showList() {
            binding().recyclerView.visibility = View.VISIBLE
        }

        override fun setEmptyViewVisible(empty: Boolean) {
            super.setEmptyViewVisible(empty)
            // With no query, the empty state shows the subclass message and art; with a query, it
            // shows the search message and theme image.
            if (presenter.getQuery().isEmpty()) {
                binding().emptyStateView.setText(getEmptyStateMessage())
                binding().emptyStateView.setImage(getEmptyStateImage())
            } else {
                binding().emptyStateView.setText(getSearchEmptyMessage())
                binding().emptyStateView.setImage(resolveEmptyImage())
            }
        }
    }

    companion object {
        private const val BUNDLE_QUERY = "BUNDLE_QUERY"
        private const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"
    }
}
