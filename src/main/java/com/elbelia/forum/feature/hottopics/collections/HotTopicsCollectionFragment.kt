/*
 * Shows hot topics in a grid that loads more items while scrolling, refreshes on swipe, and
 * switches between active and all topics through a popup filter. HotTopicListPresenter holds the
 * list and the current status filter. The fragment sets that status in onCreate, wires the list,
 * refresh, filter menu and a view callback in onViewCreated, and detaches them again in
 * onDestroyView. Topic clicks pass from the adapter to a FragmentListener taken from the parent
 * fragment or the host. Each refresh or append of topics also calls track() on the injected
 * CollectionsPresenter.
 */
package com.elbelia.forum.feature.hottopics.collections

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elbelia.android.R
import com.elbelia.forum.model.HotTopic
import com.elbelia.forum.model.enums.HotTopicStatus
import javax.inject.Inject
import unnamed.ActionPopupMenu
import unnamed.AdapterWithFooter
import unnamed.BaseFragment
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.CollectionsPresenter
import unnamed.FragmentHotTopicsCollectionBinding
import unnamed.HotTopicListPresenter
import unnamed.HotTopicListView
import unnamed.ImageLoader
import dagger.android.support.AndroidSupportInjection
import unnamed.RefreshableListAdapterListener
import unnamed.SpacingItemDecoration
import unnamed.ThreadListViewBinder

class HotTopicsCollectionFragment : BaseFragment() {

    interface FragmentListener {

        fun onTopicSelected(topic: HotTopic)
    }

    companion object {

        /**
         * A null status is stored as ACTIVE, so onCreate always finds a non-null filter under this
         * key.
         */
        fun newInstance(status: HotTopicStatus?): HotTopicsCollectionFragment {
            return HotTopicsCollectionFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable("ARGUMENT_HOT_TOPIC_FILTER", status ?: HotTopicStatus.ACTIVE)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: HotTopicListPresenter

    @Inject
    lateinit var analyticTracker: CollectionsPresenter

    /**
     * Assigned in onViewCreated, so reading it earlier throws. onDestroyView relies on it still
     * holding the adapter from the last view.
     */
    lateinit var adapterWithFooter: AdapterWithFooter<HotTopic>
    lateinit var fragmentListener: FragmentListener

    /**
     * Created at the end of onViewCreated and cleared in onDestroyView. The label's click handler
     * uses ?., so a tap while it is null does nothing.
     */
    private var optionsMenu: ActionPopupMenu? = null
    private var binding: FragmentHotTopicsCollectionBinding? = null

    /**
     * Any fling in progress is stopped before the jump, so the list starts the newly filtered
     * results at the first item.
     */
    private fun scrollToTop() {
        getBinding().recyclerView.apply {
            stopScroll()
            scrollToPosition(0)
        }
    }

    /**
     * Throws unless called between onCreateView and onDestroyView, while binding is set.
     */
    private fun getBinding() = binding!!

    /**
     * The popup is anchored to the filter label. Each choice updates the label, passes the new
     * status to the presenter and scrolls to the top. Unknown item ids return false, so that click
     * is not consumed.
     */
    private fun createFilterMenu(): ActionPopupMenu {
        return ActionPopupMenu(requireContext(), binding!!.filterTextView).apply {
            inflateMenu(R.menu.menu_hot_topics_collection)
            setOnMenuItemClickListener { item ->
                return@setOnMenuItemClickListener when (item.itemId) {
                    R.id.menu_active -> {
                        binding!!.filterTextView.text = getString(R.string.label_active)
                        presenter.selectActive()
                        scrollToTop()
                        true
                    }

                    R.id.menu_all -> {
                        binding!!.filterTextView.text = getString(R.string.general_label_all)
                        presenter.selectAll()
                        scrollToTop()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Reads the presenter, so the result reflects the latest menu choice rather than the value
     * given to newInstance.
     */
    fun getFilter(): HotTopicStatus {
        return presenter.getStatus()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is ready when onCreate calls
        // setStatus.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        // A parent fragment that implements FragmentListener takes precedence over the host. If
        // neither implements it, the cast throws ClassCastException.
        fragmentListener = parentFragment as? FragmentListener
            ?: context as FragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A filter saved in onSaveInstanceState takes precedence; the arguments are read only
        // when there is no saved state.
        if (savedInstanceState == null && arguments != null) {
            // newInstance always writes this key, so the !! fails only for arguments built some
            // other way.
            val status: HotTopicStatus = requireArguments().getParcelable("ARGUMENT_HOT_TOPIC_FILTER")!!
            presenter.setStatus(status)
        } else {
            // Falls back to ACTIVE when there is neither a saved filter nor any arguments.
            val status: HotTopicStatus =
                savedInstanceState?.getParcelable("BUNDLE_HOT_TOPIC_FILTER") ?: HotTopicStatus.ACTIVE
            presenter.setStatus(status)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotTopicsCollectionBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {
        // The request is cancelled here rather than in onDestroyView, so a load already running
        // carries on while only the view is recreated.
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun onDestroyView() {

        // Detaching the presenter first keeps its callbacks away from the views released below.
        presenter.setView(null)

        with(binding!!.swipeRefreshLayout) {
            isRefreshing = false
            clearAnimation()
        }

        // Clearing the adapter and scroll listeners drops the RecyclerView's links to the adapter
        // and to the presenter held by EndlessScrollListener.
        with(binding!!.recyclerView) {
            adapter = null
            clearOnScrollListeners()
        }

        (adapterWithFooter.wrappedAdapter as HotTopicsCollectionAdapter).setTopicClickListener(null)
        optionsMenu = null
        // After this, getBinding() and binding!! throw until the next onCreateView.
        binding = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate reads this back, and it takes precedence over the filter stored in the
        // arguments.
        outState.putParcelable("BUNDLE_HOT_TOPIC_FILTER", presenter.getStatus())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HotTopicsCollectionAdapter(presenter, ImageLoader.with(requireActivity()))
        adapter.setTopicClickListener(object : HotTopicsCollectionAdapter.TopicClickListener {
            override fun onTopicClicked(topic: HotTopic) {
                fragmentListener.onTopicSelected(topic)
            }
        })
        // The footer wrapper is what the RecyclerView displays. The inner adapter stays reachable
        // through wrappedAdapter for cleanup.
        adapterWithFooter = AdapterWithFooter.create(requireContext(), adapter)

        with(binding!!.recyclerView) {
            // One pixel size is used for both the list padding and the spacing between items.
            val padRes = R.dimen.hot_topic_collection_box_spacing
            val padding = resources.getDimensionPixelSize(padRes)
            setPadding(padding, padding, padding, padding)
            layoutManager =
                GridLayoutManager(requireContext(), resources.getInteger(R.integer.default_column_count))
            addItemDecoration(SpacingItemDecoration(padding))
            // When the listener asks for more items, this calls presenter.loadMore.
            addOnScrollListener(EndlessScrollListener(presenter, object : EndlessScrollListener.OnLoadMore {
                override fun onLoadMore() {
                    presenter.loadMore()
                }
            }))
            this.adapter = adapterWithFooter
        }

        with(binding!!.swipeRefreshLayout) {
            setOnRefreshListener {
                presenter.refresh()
            }
        }

        // ACTIVE shows the active label. Any other status shows the all label, the same texts the
        // menu sets.
        with(binding!!.filterTextView) {
            text = getString(
                if (presenter.getStatus() == HotTopicStatus.ACTIVE) R.string.label_active else R.string.general_label_all
            )

            setOnClickListener { optionsMenu?.show() }
        }

        binding!!.emptyStateView.setText(getString(R.string.giphy_noresultfound))

        // The callback keeps the RefreshableListAdapterListener handling by calling super, then
        // reports each refresh or append to the tracker.
        presenter.setView(object : RefreshableListAdapterListener(
                binding!!.recyclerView,
                adapterWithFooter,
                this,
                ThreadListViewBinder(
                    binding!!.swipeRefreshLayout,
                    binding!!.recyclerView,
                    this,
                    binding!!.emptyStateView
                )
            ), HotTopicListView {
            override fun onTopicsRefreshed() {
                super.onTopicsRefreshed()
                analyticTracker.track()
            }

            override fun onTopicsAppended() {
                super.onTopicsAppended()
                analyticTracker.track()
            }
        })

        // A refresh is started only if none is running, so a view recreated during a load does not
        // start a second one.
        if (!presenter.isRefreshing()) {
            presenter.refresh()
        }

        // Created last, once the filter label it is anchored to exists.
        optionsMenu = createFilterMenu()
    }
}
