/*
 * Shows a paged list of quoted posts that comes from an injected pager, with pull-to-refresh,
 * endless scrolling and a local broadcast that also triggers a refresh. Tapping a post is passed
 * to the host activity through the Listener interface. Setup runs in lifecycle order: onAttach
 * injects fields and takes the host as Listener, onCreate registers the broadcast receiver,
 * onCreateView inflates the binding, and onViewCreated builds the adapter, then the list, then
 * connects the pager. onDestroyView undoes the view wiring and onDestroy stops the pager and the
 * receiver.
 */
package com.elbelia.forum.feature.quotedpost

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelia.android.R
import javax.inject.Inject
import unnamed.AdapterWithFooter
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.ErrorHandler
import dagger.android.support.AndroidSupportInjection
import unnamed.ListLayoutBinding
import unnamed.LivePostingAdapterCallback
import unnamed.LocaleProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.QuotedPostsPager
import unnamed.QuotedPostListTracker
import unnamed.RefreshableListAdapterListener
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.Thread
import unnamed.ThreadListViewBinder
import unnamed.MultiplePostDetail

class QuotedPostListFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: ListLayoutBinding? = null

    private val binding: ListLayoutBinding
        get() = this._binding!!

    /**
     * Lives for the whole fragment, not the view: it is created in onCreate and unregistered in
     * onDestroy.
     */
    private lateinit var refreshQuotedPostListReceiver: BroadcastReceiver

    @Inject
    lateinit var presenter: QuotedPostsPager

    private var adapter: AdapterWithFooter<QuotedPostAdapter.QuotedPostViewHolder>? = null
    private var listener: Listener? = null

    @Inject
    lateinit var configProvider: SessionService

    @Inject
    lateinit var localizationProvider: LocaleProvider

    @Inject
    lateinit var featureFlags: SessionStorage

    @Inject
    lateinit var analyticsTracker: QuotedPostListTracker

    /**
     * Kept from onCreate so onResume can hand it to trackScreen; it is null on first creation.
     */
    private var savedState: Bundle? = null

    private fun setupAdapter(context: Context) {
        val quotedPostAdapter = QuotedPostAdapter(context, presenter, localizationProvider)
        quotedPostAdapter.setOnQuotedPostClickListener(object : QuotedPostAdapter.OnQuotedPostClickListener {
            override fun onQuotedPostClick(post: MultiplePostDetail<Thread>) {
                // The listener is set in onAttach and cleared in onDetach, so clicks must arrive
                // while attached. The post id goes in as the threadAlias argument, and a null
                // short URL is sent as an empty string.
                listener!!.onQuotedPostSelected(
                    post.thread.threadType,
                    post.post.id,
                    post.thread.shortUrl.orEmpty(),
                    post.thread.title
                )
            }
        })
        // Must run before setupRecyclerView, which installs this adapter on the list.
        adapter = AdapterWithFooter.create(requireActivity(), quotedPostAdapter)
    }

    private fun showEmptyState() {
        binding.emptyStateView.setText(getString(R.string.quotedpost_error_emptystate))
    }

    private fun setupRecyclerView() {
        val linearlayoutmanager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        val recyclerview = binding.recyclerView
        recyclerview.setLayoutManager(linearlayoutmanager)
        recyclerview.addItemDecoration(DividerItemDecorations.create(requireContext(),
                recyclerview.getLayoutManager() as LinearLayoutManager))
        // Asks the pager for the next page when scrolling nears the end of the loaded items.
        recyclerview.addOnScrollListener(
            EndlessScrollListener(presenter, { presenter.loadMore() })
        )
        recyclerview.setAdapter(adapter)
        binding.swipeRefreshLayout.setOnRefreshListener({
            analyticsTracker.trackRefresh()
            presenter.refresh()
        })
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are ready before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement Listener.
        listener = context as Listener
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        refreshQuotedPostListReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                presenter.refresh()
            }
        }
        // Any sender of this action in the app refreshes the pager for as long as the fragment
        // exists.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(refreshQuotedPostListReceiver, IntentFilter(ACTION_REFRESH_QUOTED_POST_LIST))
        savedState = bundle
    }

    override fun onCreateView(
        layoutinflater: LayoutInflater,
        viewgroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        _binding = ListLayoutBinding.inflate(layoutinflater, viewgroup, false)
        return binding.swipeRefreshLayout
    }

    override fun onDestroy() {
        // Stops the pager before the receiver is removed and the fragment goes away.
        presenter.unsubscribe()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshQuotedPostListReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The pager listener and adapter refer to views, so they are detached before the binding
        // is dropped.
        presenter.setListener(null)
        binding.recyclerView.setAdapter(null)
        (adapter!!.getWrappedAdapter() as QuotedPostAdapter).setOnQuotedPostClickListener(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackScreen(savedState)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        showEmptyState()
        setupAdapter(requireContext())
        setupRecyclerView()
        // A view recreated on the same fragment keeps the pager's loaded data instead of reloading
        // it.
        if (!presenter.isStarted) {
            presenter.refresh()
        }
        // Connects pager results to the footer adapter, with this fragment as error handler and a
        // binder over the refresh layout, list and empty-state view.
        presenter.setListener(RefreshableListPresenterAdapter(adapter!!,
                this,
            ThreadListViewBinder(binding.swipeRefreshLayout, binding.recyclerView, this, binding.emptyStateView)))
    }

    // Tracks the moment the fragment turns from hidden to visible
    override fun setUserVisibleHint(flag: Boolean) {
        // The old hint is read before super overwrites it. A change from false to true fires the
        // event, while true to true does not. The isInitialized check covers a hint set before
        // onAttach has injected the tracker.
        val flag1 = getUserVisibleHint()
        super.setUserVisibleHint(flag)
        if (!flag1 && flag && ::analyticsTracker.isInitialized) {
            analyticsTracker.trackScreenVisible()
        }
    }

    private inner class
            RefreshableListPresenterAdapter(
                adapterWithFooter: AdapterWithFooter<*>,
                errorHandler: ErrorHandler,
                refreshableListPresenterListener: LivePostingAdapterCallback
            ) :
        RefreshableListAdapterListener(
            binding.recyclerView,
            adapterWithFooter,
            errorHandler,
            refreshableListPresenterListener
        )  {

        fun onRefresh() {
            analyticsTracker.trackRefresh()
            presenter.refresh()
        }
    }

    interface Listener {
        fun onQuotedPostSelected(threadType: Int, threadAlias: String, url: String, title: String)
    }

    companion object {
        /**
         * Broadcast with this action through LocalBroadcastManager to make an existing list
         * reload.
         */
        const val ACTION_REFRESH_QUOTED_POST_LIST = "com.elbelia.android.action.ACTION_REFRESH_QUOTED_POST_LIST"
    }
}
