/*
 * Shows the lottery numbers for one event, with a numeric search box whose text is passed to
 * LotteryListLoader for filtering. newInstance stores the event in the arguments, and onCreate
 * reads it back. onViewCreated wires the input, the list and pull-to-refresh, then gives the
 * loader the event and an inner state handler before loading. The inner handler turns loader
 * callbacks into visibility, empty-state text, keyboard mode and analytics changes. A screen view
 * is tracked once per fresh creation, from whichever of onResume or setUserVisibleHint first sees
 * the fragment visible. onDestroyView unhooks the views, and onDestroy disposes the loader.
 */
package com.elbelia.forum.feature.event.lotterylist

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.forum.commonui.widget.EmptyStateView
import com.elbelia.forum.model.PairString
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import unnamed.ErrorHandler
import dagger.android.support.AndroidSupportInjection
import unnamed.EventAnalyticsTracker
import unnamed.LotteryListBinding
import unnamed.LotteryNumberAdapter
import unnamed.SessionService
import unnamed.ThreadListViewBinder

class LotteryFragment : BaseFragment() {

    companion object {
        private const val ARGUMENT_EVENT = "ARGUMENT_EVENT"

        /**
         * The event goes in as a Parcelable under ARGUMENT_EVENT; onCreate asserts it is present,
         * so the fragment has to be built through this method.
         */
        fun newInstance(event: PairString): Fragment {
            val fragment = LotteryFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARGUMENT_EVENT, event)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var presenter: LotteryListLoader
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var analyticsTracker: EventAnalyticsTracker

    private var _binding: LotteryListBinding? = null
    private var adapter: LotteryNumberAdapter? = null
    private lateinit var event: PairString
    /**
     * True only when created without saved state, and cleared after the first tracked screen view,
     * so a restored fragment never tracks from onResume or setUserVisibleHint.
     */
    private var isFirstLoad: Boolean = false

    private val searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Every edit, including each single digit, sends the whole current text to the loader.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            presenter.filter(s.toString())
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: LotteryListBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        event = requireArguments().getParcelable(ARGUMENT_EVENT)!!
        setHasOptionsMenu(true)
        isFirstLoad = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LotteryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSearchInput()
        setupRecyclerView()

        // Each manual refresh also counts as a screen view, with no isFirstLoad check.
        binding.swipeContainer.setOnRefreshListener {
            trackScreen()
            presenter.load()
        }

        setupSearch()
    }

    private fun setupSearch() {
        // The event and callbacks are set before load so the request targets this event and its
        // results reach the current views.
        presenter.setEvent(event)

        presenter.setCallbacks(
            LotteryListStateHandler(
                binding.swipeContainer, binding.rvLottery, this, binding.emptyStateView
            )
        )
        // The loader is disposed only in onDestroy, so it can still be loading after the view is
        // recreated; this skips starting a second load then.
        if (!presenter.isLoading) {
            presenter.load()
        }
    }

    private fun setupRecyclerView() {
        // The adapter is built around the loader, the same object that the search input filters.
        adapter = LotteryNumberAdapter(presenter)
        val recyclerView = binding.rvLottery
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DividerItemDecorations.create(requireContext(), recyclerView.layoutManager as LinearLayoutManager)
        )
    }

    private fun setupSearchInput() {
        binding.filterContainer.searchInput.addTextChangedListener(searchTextWatcher)
        // The numeric input type limits the soft keyboard to digits for number searches.
        binding.filterContainer.searchInput.inputType = InputType.TYPE_CLASS_NUMBER
        binding.filterContainer.searchInput.setHint(R.string.selection_placeholder_lottery)
    }

    override fun onResume() {
        super.onResume()

        // Covers a fragment that resumes while already visible; setUserVisibleHint covers one that
        // becomes visible later, and isFirstLoad keeps the two from both tracking.
        if (userVisibleHint && isFirstLoad) {
            trackScreen()
            isFirstLoad = false
        }
    }

    fun trackScreen() {
        analyticsTracker.trackScreen()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val oldVisibleHint = userVisibleHint

        super.setUserVisibleHint(isVisibleToUser)

        // Acts only on a hidden-to-visible change, so repeated true hints cannot track twice.
        if (!oldVisibleHint && isVisibleToUser) {
            if (isFirstLoad) {
                trackScreen()
                isFirstLoad = false
            }
        }
    }

    override fun onDestroyView() {
        // Detaches searchTextWatcher so it does not remain attached to the
        // input.
        binding.filterContainer.searchInput.removeTextChangedListener(searchTextWatcher)

        val swipeContainer = binding.swipeContainer
        swipeContainer.isRefreshing = false
        swipeContainer.clearAnimation()
        swipeContainer.setOnRefreshListener(null)

        binding.rvLottery.adapter = null
        adapter = null
        // Callbacks are cleared before the binding is nulled, because the handler reads the
        // binding and would throw if the loader called it afterwards.
        presenter.setCallbacks(null)
        _binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    /**
     * Inner so it can use the fragment's binding, event, tracker and getString; the fragment
     * itself is passed as the ErrorHandler.
     */
    private inner class LotteryListStateHandler internal constructor(
        swipeRefreshLayout: SwipeRefreshLayout,
        rvLottery: RecyclerView,
        errorHandler: ErrorHandler,
        emptyStateView: EmptyStateView
    ) : ThreadListViewBinder(swipeRefreshLayout, rvLottery, errorHandler, emptyStateView),
        LotteryListLoader.Listener {


        override fun onFilterStarted() {
            // The analytics event carries the category and action strings plus the current event's
            // value.
            analyticsTracker.sessionHelper.trackEvent(
                getString(R.string.lottery_search_ga_category),
                getString(R.string.lottery_search_ga_action),
                event.value
            )
        }

        override fun setEmptyVisible(visible: Boolean) {
            // This changes the soft-input mode of the whole activity window: pan while the empty
            // state shows, resize otherwise.
            requireActivity().window.setSoftInputMode(
                if (visible) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        override fun setResultsVisible(visible: Boolean) {
            // The search container is shown only while there are results, and removed from layout
            // otherwise.
            binding.filterContainer.root.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun setClearButtonVisible(clearButton: Boolean) {
            // A true flag picks the search-empty message, and false picks the event's
            // no-lottery-data message, so one empty view serves both cases.
            binding.emptyStateView.setText(
                getString(
                    if (clearButton) R.string.search_emptymessage else R.string.event_rewards_lottery_emptydata
                )
            )
        }
    }
}
