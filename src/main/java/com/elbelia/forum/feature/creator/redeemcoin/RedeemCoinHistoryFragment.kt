/*
 * Lists the user's redeem-coin history for a date range in a paged RecyclerView bound to an
 * injected view model. newInstance stores the range in the arguments with -1 for a missing bound.
 * onCreateView copies that range into the view model before calling refresh, so the first load
 * already uses the filter. Link taps, error messages and reload events go back to the host
 * activity through Listener. The binding lives only between onCreateView and onDestroyView.
 */
package com.elbelia.forum.feature.creator.redeemcoin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelia.android.R
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.FragmentRedeemCoinHistoryBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LivePostingView
import unnamed.ScreenLifecycleCallbacks
import unnamed.SessionService

class RedeemCoinHistoryFragment : BaseFragment(), LivePostingView {

    /**
     * Kept from onCreate so onResume can pass it to the analytics tracker.
     */
    private var savedState: Bundle? = null

    /**
     * This is null when the host does not implement Listener, and every call on it then does
     * nothing.
     */
    private var listener: Listener? = null

    @Inject
    lateinit var viewModel: RedeemCoinHistoryViewModel

    @Inject
    lateinit var dataSource: SessionService

    @Inject
    lateinit var analyticsTracker: ScreenLifecycleCallbacks

    private var _binding: FragmentRedeemCoinHistoryBinding? = null
    /**
     * This throws if it is used outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding: FragmentRedeemCoinHistoryBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the view model and tracker are set before any
        // other lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView: FragmentRedeemCoinHistoryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_redeem_coin_history,
            container,
            false
        )
        contentView.setLifecycleOwner(viewLifecycleOwner)
        contentView.setViewModel(viewModel)
        _binding = contentView

        binding.recyclerView.adapter = RedeemCoinAdapter(object : RedeemCoinAdapter.OnRedeemListener {
            override fun onLinkClicked(url: String) {
                listener?.openUrl(url)
            }

            override fun onCollectClicked() {
                // Tapping collect asks the view model to emit a reload. The reloadData observer
                // below turns that into a call to onRedeemRequested on the host.
                viewModel.emitReload()
            }
        })

        // Scrolling near the end of the list asks the view model to load the next page.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(viewModel) { viewModel.loadMore() })

        binding.recyclerView.addItemDecoration(
            DividerItemDecorations.create(
                requireContext(),
                (binding.recyclerView.layoutManager as LinearLayoutManager)
            )
        )

        // If the arguments exist but a key is missing, getLong gives 0. If there are no arguments
        // at all, the date becomes null.
        viewModel.startDate = arguments?.getLong(ARGUMENT_START_DATE)
        viewModel.endDate = arguments?.getLong(ARGUMENT_END_DATE)

        viewModel.errorData.observe(viewLifecycleOwner, Observer {
            // Content that has already been handled is skipped, so the same error is not shown
            // twice.
            it.getContentIfNotHandled()?.let {
                showMessage(it)
            }
        })

        viewModel.reloadData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                listener?.onRedeemRequested()
            }
        })

        viewModel.refresh()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.onRestoreState(savedState)
    }

    /**
     * The hint is read before super updates it, so onShow fires only when the fragment goes from
     * hidden to visible. The isInitialized check skips the call when it arrives before onAttach
     * has injected the tracker.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val isUserVisible = userVisibleHint

        super.setUserVisibleHint(isVisibleToUser)

        if (!isUserVisible && isVisibleToUser && ::analyticsTracker.isInitialized) {
            analyticsTracker.onShow()
        }
    }

    override fun getMessageAnchorView(): View {
        return binding.root
    }

    /**
     * Stopping any fling first keeps the jump to position 0 from being overridden by the scroll
     * that is still running.
     */
    override fun scrollToTop() {
        binding.recyclerView.apply {
            stopScroll()
            scrollToPosition(0)
        }
    }

    interface Listener {
        fun openUrl(url: String)
        fun onRedeemRequested()
    }

    companion object {

        private const val ARGUMENT_START_DATE = "ARGUMENT_START_DATE"
        private const val ARGUMENT_END_DATE = "ARGUMENT_END_DATE"

        fun newInstance(startDate: Long?, endDate: Long?): RedeemCoinHistoryFragment {
            val fragment = RedeemCoinHistoryFragment()

            val bundle = Bundle()
            // A null bound is stored as -1, which matches the activity's marker for an unset date.
            bundle.putLong(ARGUMENT_START_DATE, startDate ?: -1)
            bundle.putLong(ARGUMENT_END_DATE, endDate ?: -1)
            fragment.arguments = bundle

            return fragment
        }
    }
}
