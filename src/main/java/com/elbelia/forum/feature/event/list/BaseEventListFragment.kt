/*
 * Shows a pull-to-refresh list of events, leaving the title, the click handling and a list
 * controller to subclasses. Dagger fills the fields in onAttach. onCreateView inflates the
 * binding. onViewCreated builds the adapter and gives the presenter a ThreadListViewBinder over
 * the views, then starts a load. onResume re-applies compact mode and hands the saved bundle to
 * the list controller. onDestroyView detaches the presenter and drops the binding and adapter, and
 * only onDestroy resets the presenter, so its state outlives a recreated view.
 */
package com.elbelia.forum.feature.event.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.model.Event
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import unnamed.EventListPresenter
import unnamed.FilterableView
import unnamed.ImageLoader
import dagger.android.support.AndroidSupportInjection
import unnamed.ListLayoutBinding
import unnamed.LocaleProvider
import unnamed.ScreenLifecycleCallbacks
import unnamed.SessionService
import unnamed.ThreadListViewBinder

/**
 * Base Fragment for Event list
 */
abstract class BaseEventListFragment : BaseFragment(), FilterableView {
    /**
     * Injected resource id for the empty-state text, while the toolbar title comes from
     * getTitleResId(); -1 is only the value before injection runs.
     */
    @Inject
    @JvmField
    var titleResId = -1

    @Inject
    lateinit var presenter: EventListPresenter
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var localizationProvider: LocaleProvider

    private var binding: ListLayoutBinding? = null
    private var adapter: EventListAdapter? = null
    /**
     * Bundle captured in onCreate so onResume can pass it to the list controller; it is null on a
     * fresh creation.
     */
    private var savedState: Bundle? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter and the other injected fields are
        // set before any later callback reads them.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedState = savedInstanceState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListLayoutBinding.inflate(inflater, container, false)
        // The binding is non-null only from here until onDestroyView, which is what the later
        // non-null assertions rely on.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        initPresenter()
        setToolbarTitle(getString(getTitleResId()))
    }

    private fun setupViews() {
        binding!!.emptyStateView.setText(requireContext().getString(titleResId))
        setupRecyclerView()

        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // A swipe reloads through loadData(true) instead of load(), which is used for the
            // first load.
            presenter.loadData(true)
        }
    }

    private fun setupRecyclerView() {
        val view = binding!!.recyclerView
        val adapter = setupAdapter(EventListAdapter(requireActivity(), presenter, ImageLoader.with(this), localizationProvider))
        view.adapter = adapter
        view.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The cast holds because the layout manager was set to a LinearLayoutManager on the line
        // above.
        view.addItemDecoration(DividerItemDecorations.create(requireContext(), view.layoutManager as LinearLayoutManager))
    }

    private fun setupAdapter(adapter: EventListAdapter): RecyclerView.Adapter<*> {
        // The compact flag is copied from the presenter once here; onResume and applyFilter update
        // it later.
        adapter.setCompact(presenter.isCompact)
        adapter.setListener(object : EventListAdapter.OnEventClickListener {
            override fun onEventClick(event: Event) {
                onEventClicked(event)
            }
        })
        // Kept in a field so onResume, applyFilter and onDestroyView can reach the same adapter.
        this.adapter = adapter
        return adapter
    }

    abstract fun onEventClicked(event: Event)

    abstract fun getTitleResId(): Int

    abstract fun getListController(): ScreenLifecycleCallbacks?

    private fun initPresenter() {
        presenter.setView(
            ThreadListViewBinder(
                binding!!.swipeRefreshLayout, binding!!.recyclerView, presenter, binding!!.emptyStateView
            )
        )

        // The presenter outlives the view, so after a view is recreated during a running load this
        // skips starting a second one.
        if (!presenter.isLoading) {
            presenter.load()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val oldVisibleHint = userVisibleHint

        super.setUserVisibleHint(isVisibleToUser)

        // onShow fires only on a hidden-to-visible change; repeated true hints do nothing.
        if (!oldVisibleHint && isVisibleToUser) {
            val presentable = getListController()
            presentable?.onShow()
        }
    }

    override fun onResume() {
        super.onResume()

        adapter!!.setCompact(presenter.isCompact)
        getListController()!!.onRestoreState(savedState)
    }

    override fun onDestroyView() {
        // The presenter is detached first so it stops pushing results into views that are being
        // torn down.
        presenter.setView(null)
        binding!!.swipeRefreshLayout.isRefreshing = false
        binding!!.swipeRefreshLayout.clearAnimation()

        binding!!.recyclerView.adapter = null
        binding!!.recyclerView.clearOnScrollListeners()

        // Clearing the listener drops the adapter's reference to the click callback that calls
        // back into this fragment.
        adapter!!.setListener(null)
        adapter = null

        binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Reset happens here rather than in onDestroyView so a recreated view finds the
        // presenter's data still there.
        presenter.reset()
        super.onDestroy()
    }

    override fun applyFilter(isLinear: Boolean) {
        // The isLinear flag maps directly onto the adapter's compact mode.
        adapter!!.setCompact(isLinear)
    }
}
