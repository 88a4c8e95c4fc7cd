/*
 * Shows an event's booth rewards in a searchable list that can be pulled to refresh, and passes
 * user actions to an injected presenter. The event comes in as a parcelable argument set by create
 * and is given to the presenter in onCreate. onViewCreated then wires up the search box, builds
 * the footer-wrapped adapter and attaches an inner view that the presenter calls back to update
 * the header, the empty text, the dialogs and the analytics. The binding, the adapter and the
 * presenter callbacks exist only between onCreateView and onDestroyView, while the presenter lives
 * until onDestroy.
 */
package com.elbelia.forum.feature.event.rewardsummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.forum.commonui.widget.EmptyStateView
import com.elbelia.forum.feature.event.lotterylist.LotteryListActivity
import com.elbelia.forum.feature.qrcode.generator.MyQrCodeActivity
import com.elbelia.forum.model.BadgeReward
import com.elbelia.forum.model.Event
import com.elbelia.forum.model.EventBoothReward
import com.elbelia.forum.model.ElbeliaPlusReward
import com.elbelia.forum.model.LotteryReward
import com.elbelia.forum.model.PairString
import com.elbelia.forum.model.StampReward
import unnamed.AdapterWithFooter
import unnamed.BaseFragment
import unnamed.ClickListenerBase
import unnamed.DividerItemDecorations
import unnamed.ErrorHandler
import unnamed.FilterableView
import unnamed.ForumRepository
import unnamed.ImageLoader
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardUtils
import unnamed.MenuItemTinter
import unnamed.PostExecutionThread
import unnamed.RewardDetailDialog
import unnamed.RewardSummaryBinding
import unnamed.RewardType
import unnamed.SessionAwareFragmentDelegate
import unnamed.SessionService
import rx.Subscriber
import unnamed.TextObservable
import unnamed.ThreadListViewBinder
import unnamed.ViewExtensions
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RewardSummaryFragment : BaseFragment(), FilterableView {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws with a
     * NullPointerException outside that window.
     */
    private var binding: RewardSummaryBinding? = null

    @Inject
    lateinit var presenter: RewardSummaryPresenter

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var threadExecutor: ForumRepository

    @Inject
    lateinit var sessionService: SessionService

    /**
     * Tracks the screen view and, through sessionHelper, the QR, search and reward-click events.
     */
    @Inject
    lateinit var analyticsTracker: SessionAwareFragmentDelegate

    /**
     * Holds the raw reward adapter, which keeps the click listener and the selectable flag; the
     * RecyclerView displays wrappedAdapter, which puts a footer around it.
     */
    private var rewardAdapter: BoothRewardAdapter? = null
    private var wrappedAdapter: AdapterWithFooter<*>? = null

    // The screen view is tracked once, the first time the fragment is visible after a fresh creation
    private var pendingInitialLoad: Boolean = false

    private val requireBinding: RewardSummaryBinding
        get() = binding!!

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that presenter is already set when onCreate
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is written only by create; a fragment built any other way fails here on the
        // !!.
        presenter.setEvent(requireArguments().getParcelable(ARGUMENT_EVENT)!!)
        setHasOptionsMenu(true)

        // A restored instance, for example after rotation, has a saved state, so its screen view
        // is not tracked a second time.
        pendingInitialLoad = savedInstanceState == null
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.rewarded_event, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardSummaryBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The old hint is read before super replaces it, so that a change from hidden to visible
        // can be detected.
        val userWasVisible = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // Example: a fresh fragment in a pager gets hint false, then true when swiped to; the
        // screen view is tracked and the flag is cleared, so later swipes track nothing.
        if ((userWasVisible.not() && isVisibleToUser) && pendingInitialLoad) {
            trackScreenView()
            pendingInitialLoad = false
        }
    }

    override fun onDestroy() {
        // The presenter outlives each view, since only its callbacks are cleared in onDestroyView,
        // so it is disposed only when the fragment itself is destroyed.
        presenter.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener, adapter and scroll listeners are detached so the destroyed view hierarchy
        // keeps no references to the adapter or the fragment.
        requireBinding.apply {
            swipeContainer.isRefreshing = false
            swipeContainer.clearAnimation()
            swipeContainer.setOnRefreshListener(null)
            rvRewardSummary.adapter = null
            rvRewardSummary.clearOnScrollListeners()
        }

        // Relies on setupAdapter having run in onViewCreated; without it the !! throws.
        rewardAdapter!!.onBoothClickListener = null
        rewardAdapter = null
        wrappedAdapter = null
        // Stops the presenter from calling into a RewardSummaryView whose binding is about to be
        // cleared.
        presenter.setCallbacks(null)

        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when(item.itemId) {
                R.id.menu_qr_code -> {
                    analyticsTracker.sessionHelper.trackEvent(
                            category = getString(R.string.rewardsummary_ga_category),
                            action = getString(R.string.rewardsummary_ga_qrcode_action)
                    )
                    // Opens the QR code screen for the current session's user id.
                    startActivity(MyQrCodeActivity.createIntent(requireActivity(), sessionService.userId))
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val qrCodeMenuItem = menu.findItem(R.id.menu_qr_code)
        MenuItemTinter.tint(requireContext(), qrCodeMenuItem)
    }

    override fun onResume() {
        super.onResume()
        // Selectability is read again from the session on each resume, since the session can
        // change while the fragment is paused.
        rewardAdapter!!.selectable = presenter.isSessionActive
        KeyboardUtils.hideKeyboard(activity, requireBinding.searchBar.searchInput)
        // Covers the case where the fragment was already visible before it resumed, so
        // setUserVisibleHint saw no change from hidden to visible.
        if (userVisibleHint && pendingInitialLoad) {
            trackScreenView()
            pendingInitialLoad = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pull to refresh tracks the screen again and restarts the presenter's load.
        requireBinding.swipeContainer.setOnRefreshListener { reloadData(this) }

        setupFilter()
        // The adapter and the RecyclerView are built before attachPresenterView sets the callbacks
        // and may start a load.
        initViews()
        attachPresenterView()
    }

    private fun initViews() {
        setupAdapter()
        setupRecyclerView()
    }

    private fun attachPresenterView() {
        presenter.setCallbacks(RewardSummaryView(
                requireBinding.swipeContainer,
                requireBinding.rvRewardSummary,
                presenter,
                requireBinding.emptyStateView))

        // Skips a second load while one is running, for example when the view is recreated while
        // an earlier load is still in flight.
        if (!presenter.isLoading) {
            presenter.load()
        }
    }

    private fun setupAdapter() {
        rewardAdapter = BoothRewardAdapter(
                requireActivity(),
                presenter,
                ImageLoader.with(this))
        val adapter = rewardAdapter!!
        // The initial selectable state comes from the session; onResume and applyFilter update it
        // later.
        adapter.selectable = presenter.isSessionActive
        adapter.apply {
            onBoothClickListener = object : BoothRewardAdapter.OnBoothClickListener{
                override fun onBoothClick(boothIndex: Int, rewardIndex: Int) {
                    // The adapter reports the booth's position and the reward's position inside
                    // that booth; the presenter turns these into the reward detail.
                    presenter.showRewardDetail(boothIndex, rewardIndex)
                }
            }
        }

        wrappedAdapter = AdapterWithFooter.create<RecyclerView.ViewHolder>(requireActivity(), adapter)
    }

    private fun setupRecyclerView() {
        val rv = requireBinding.rvRewardSummary
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv.adapter = wrappedAdapter
        // The cast holds because the layout manager was assigned as a LinearLayoutManager two
        // lines above.
        rv.addItemDecoration(DividerItemDecorations.create(requireContext(), rv.layoutManager as LinearLayoutManager))
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The keyboard is closed as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideKeyboard(activity, requireBinding.searchBar.searchInput)
                }
            }
        })
    }

    private fun setupFilter() {
        // Only the text that stays unchanged for 500 ms is searched: typing "a", "ab", "abc"
        // within that time sends one search for "abc", delivered on the post-execution scheduler;
        // errors are ignored.
        TextObservable.textChanges(requireBinding.searchBar.searchInput)
                .debounce(500, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object : Subscriber<CharSequence>() {
                    override fun onNext(textFilter: CharSequence) {
                        presenter.search(textFilter.toString())
                    }

                    override fun onError(t: Throwable?) {}
                    override fun onCompleted() {}
                })
        requireBinding.searchBar.searchInput.setHint(R.string.rewardsummary_filter_hint)
    }

    /**
     * FilterableView entry point that lets the host turn reward selection on or off.
     */
    override fun applyFilter(selectable: Boolean) {
        rewardAdapter!!.selectable = selectable
    }

    fun trackScreenView() {
        analyticsTracker.trackScreen()
    }

    /**
     * Binds the presenter's output to this fragment's views; the presenter is also passed in as
     * the ErrorHandler of ThreadListViewBinder.
     */
    private inner class RewardSummaryView(
            swipeRefreshLayout: SwipeRefreshLayout,
            recyclerView: RecyclerView,
            errorHandler: ErrorHandler,
            emptyStateView: EmptyStateView
    ) : ThreadListViewBinder(swipeRefreshLayout, recyclerView, errorHandler, emptyStateView),
            RewardSummaryPresenter.RewardSummaryView {

        override fun setListVisible(visible: Boolean) {
            // The search bar is shown and hidden together with the list.
            requireBinding.searchBar.root.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun showRewardSelected(reward: EventBoothReward) {
            // The detail dialog is added to the activity's fragment manager under
            // REWARD_DIALOG_TAG.
            val rewardDetailDialog = RewardDetailDialog.newBoothInstance(reward)
            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(rewardDetailDialog, REWARD_DIALOG_TAG)
                    .commit()
        }

        override fun setHeaderLabel(titleResId: Int?, value: Long?) {
            with(requireBinding) {
                // Only a lottery summary makes the total header clickable, which opens the event
                // details through the presenter; for every other type the listener is removed.
                if (presenter.rewardType == RewardType.LOTTERY) {
                    totalRewardContainer.setOnClickListener(TotalRewardClickListener(this@RewardSummaryFragment))
                } else {
                    ViewExtensions.setClickListener(totalRewardContainer, null)
                    totalRewardContainer.isClickable = false
                }
                // A null title hides the whole header, and the value is then ignored.
                if (titleResId != null) {
                    totalRewardContainer.visibility = View.VISIBLE
                    totalRewardLabel.text = getString(titleResId)
                    totalRewardValue.text = "$value"
                } else {
                    totalRewardContainer.visibility = View.GONE
                }
            }
        }

        override fun clearSearch() {
            // Clearing the search only records the analytics action.
            sendGaSearchAction()
        }

        override fun setSearchActive(active: Boolean) {
            // The empty state reads as "no search result" while a search is active, otherwise as
            // "no rewards".
            requireBinding.emptyStateView.setText(
                    getString(if(active) R.string.search_emptymessage else R.string.event_rewards_emptydata))
        }

        override fun showRewardInfo(reward: EventBoothReward, boothName: String) {
            // Maps each known reward subclass to its analytics name; any other subclass throws, so
            // a new reward type needs a branch here.
            val rewardType = when (reward) {
                is StampReward -> "stamp"
                is BadgeReward -> "badge"
                is ElbeliaPlusReward -> "plus"
                is LotteryReward -> "kode undian"
                else -> throw UnsupportedOperationException("Unknown Reward Type")
            }
            // The booth name becomes the label and the reward type is formatted into the action
            // string.
            sendGaRewardClickAction(label = boothName, action = rewardType)
        }

        override fun showEventHeader(event: PairString) {
            // Opens the lottery list for the given pair.
            startActivity(LotteryListActivity.createIntent(requireActivity(), event))
        }

        private fun sendGaSearchAction()  {
            sendGaRewardAction(getString(R.string.rewardsummary_ga_search_action))
        }

        private fun sendGaRewardClickAction(action: String, label: String) {
            sendGaRewardAction(getString(R.string.rewardsummary_ga_reward_click_action, action), label)
        }

        /**
         * The label is optional; search actions are sent without one.
         */
        private fun sendGaRewardAction(action: String, label: String? = null)  {
            analyticsTracker.sessionHelper.trackEvent(
                    category = getString(R.string.rewardsummary_ga_category),
                    action = action,
                    label = label)
        }

        /**
         * Holds the fragment explicitly and reaches the presenter through it when the total header
         * is clicked.
         */
        private inner class TotalRewardClickListener(private val rewardSummaryFragment: RewardSummaryFragment) : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                rewardSummaryFragment.presenter.showEventDetails()
            }
        }
    }

    companion object {

        private const val ARGUMENT_EVENT = "ARGUMENT_EVENT"
        private const val REWARD_DIALOG_TAG = "REWARD_DIALOG_TAG"

        /**
         * The only place that sets ARGUMENT_EVENT, which onCreate requires.
         */
        fun create(event: Event): RewardSummaryFragment {
            val rewardSummaryFragment = RewardSummaryFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGUMENT_EVENT, event)
            rewardSummaryFragment.arguments = bundle
            return rewardSummaryFragment
        }

        /**
         * Shared by the refresh listener: it tracks a screen view, then reloads.
         */
        private fun reloadData(fragment: RewardSummaryFragment) {
            fragment.trackScreenView()
            fragment.presenter.load()
        }
    }

}
