/*
 * Shows a paged, refreshable wallet history list backed by an injected WalletItemsViewModel.
 * Fields are injected in onAttach, the binding is inflated in onCreateView, and onViewCreated then
 * wires the RecyclerView with dividers, endless scrolling that calls loadMore, and an observer
 * that shows view model errors as messages. The first refresh runs only if the view model has not
 * started loading. Analytics calls run on each resume, on a change from hidden to visible, and on
 * reload.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import com.elbelia.android.feature.livechat.EndlessScrollListener

class WalletHistoryFragment : BaseFragment(), LivePostingView {

    companion object Factory {
        fun newInstance(): WalletHistoryFragment {
            return WalletHistoryFragment()
        }
    }

    /**
     * Assigned in onCreateView. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWalletHistoryBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @Inject
    lateinit var viewModel: WalletItemsViewModel

    @Inject
    lateinit var localization: LocaleProvider

    @Inject
    lateinit var analyticsTracker: SessionAnalyticsPresenter

    private var adapter: WalletAdapter? = null
    /**
     * Kept from onCreate so that onResume can pass it to the tracker. It is null on a fresh start.
     */
    private var savedState: Bundle? = null

    private fun setupRecyclerView() {
        recyclerView = binding.recyclerView
        swipeRefreshLayout = binding.swipeContainer

        adapter = WalletAdapter(localization.locale)

        // The cast requires the layout to have set a LinearLayoutManager already, because none is
        // set here.
        recyclerView.addItemDecoration(
            DividerItemDecorations.create(
                requireContext(),
                recyclerView.layoutManager as LinearLayoutManager
            )
        )

        recyclerView.addOnScrollListener(
            EndlessScrollListener(viewModel) {
                // The listener also receives the view model. This lambda only requests the next
                // page.
                viewModel.loadMore()
            }
        )

        recyclerView.adapter = adapter
    }

    private fun observeSelection() {
        viewModel.observeErrors().observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // Runs only when getContentIfNotHandled returned non-null. peekContent then reads
                // the message to show it.
                showMessage(event.peekContent())
            }
        }
    }

    // region LivePostingView
    override fun scrollToTop() {
        binding.recyclerView.run {
            // Stopping any fling first keeps a scroll that is still running from carrying the list
            // away from position 0 after the jump.
            stopScroll()
            scrollToPosition(0)
        }
    }
    // endregion

    // region BaseFragment
    override fun getMessageAnchorView() = binding.root

    fun trackView() {
        analyticsTracker.trackScreen()
    }
    // endregion

    // region Fragment
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedState = savedInstanceState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_history, container, false)

        binding.apply {
            // The view lifecycle owner stops binding observers when the view is destroyed, even
            // while the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WalletHistoryFragment.viewModel
            handler = this@WalletHistoryFragment
            locale = localization.locale
        }

        return binding.root
    }

    override fun onDestroyView() {
        swipeRefreshLayout.run {
            // Resets the refresh indicator and its animation before the view is torn down.
            isRefreshing = false
            clearAnimation()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.onCreate(savedState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeSelection()

        // On a recreated view, this guard keeps data the view model already holds from being
        // reloaded.
        if (!viewModel.isLoadStarted()) {
            viewModel.refresh()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The previous hint is read before super updates it, so the tracker fires only on a change
        // from hidden to visible. The isInitialized check skips it if injection has not run yet.
        val visibleToUser = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (!visibleToUser && isVisibleToUser && this::analyticsTracker.isInitialized) {
            analyticsTracker.onBecameVisible()
        }
    }

    // endregion

    fun reload() {
        // A manual reload both refreshes the data and records a screen view.
        viewModel.refresh()
        trackView()
    }
}
