/*
 * Shows a selectable list of provinces backed by ProvinceListPresenter and reports the chosen
 * Location to a Listener found on the parent fragment or the host. The presenter callbacks,
 * adapter and list binder are wired in onCreateView and unwired in onDestroyView. A local
 * broadcast receiver lives from onCreate to onDestroy and asks for a reload when provinces are
 * invalidated. Reloads that arrive while the fragment is in the background are remembered in
 * needsRefresh and run in onResume.
 */
package com.elbelia.forum.feature.provincelist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.Location
import javax.inject.Inject
import org.junit.Assert
import dagger.android.support.AndroidSupportInjection
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import unnamed.KeyboardUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.PrivateMessageListBinding
import unnamed.ProvinceListPresenter
import unnamed.ThreadListViewBinder

class ProvinceFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: PrivateMessageListBinding? = null
    private val requireBinding get() = binding!!

    @Inject
    lateinit var presenter: ProvinceListPresenter
    private var adapter: ProvinceAdapter? = null

    private var listener: Listener? = null

    private var receiver: BroadcastReceiver? = null
    private var needsRefresh: Boolean = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so presenter is set before any later lifecycle
        // method uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Either the parent fragment or the host context must implement Listener; when both do,
        // the parent fragment is used.
        listener = if (parentFragment is Listener) parentFragment as Listener else context as Listener
        Assert.assertNotNull(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any broadcast with the invalidation action goes to refreshProvinces, which may defer the
        // reload.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(
                    context: Context,
                    intent: Intent
            ) {
                refreshProvinces()
            }
        }
        // Registered in onCreate and unregistered in onDestroy, so it keeps listening while the
        // view is destroyed and recreated.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                receiver!!,
                IntentFilter("com.elbelia.android.action.PROVINCES_INVALIDATED")
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = PrivateMessageListBinding.inflate(inflater, container, false)
        requireBinding.emptyStateView.setText(getString(R.string.chooseprovince_emptystate))

        // The adapter gets the presenter directly; the fragment keeps its own reference so it can
        // clear the adapter's listener later.
        adapter = ProvinceAdapter(context, presenter)

        requireBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(
                    DividerItemDecorations.create(
                            requireContext(),
                            requireBinding.recyclerView.layoutManager as LinearLayoutManager
                    )
            )
            adapter = this@ProvinceFragment.adapter
        }

        requireBinding.swipeRefreshLayout.setOnRefreshListener { presenter.load() }
        // Selections are forwarded to the Listener; a null location would throw here.
        adapter!!.setListener { location -> listener!!.onProvinceSelected(location!!) }

        // Each view creation starts a fresh load, and the list binder is handed to the presenter
        // right after.
        presenter.load()

        presenter.setCallbacks(
                ThreadListViewBinder(
                        requireBinding.swipeRefreshLayout,
                        requireBinding.recyclerView,
                        this,
                        requireBinding.emptyStateView
                )
        )
        return requireBinding.root
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver!!)
        presenter.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Callbacks and the adapter listener are cleared first so the presenter and adapter stop
        // referring to views that are being destroyed.
        presenter.setCallbacks(null)
        adapter!!.setListener(null)
        adapter = null

        // Stops any refresh spinner and its animation before the list's adapter is detached.
        requireBinding.swipeRefreshLayout.isRefreshing = false
        requireBinding.swipeRefreshLayout.clearAnimation()
        requireBinding.recyclerView.adapter = null

        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs the reload deferred by refreshProvinces, then clears the flag so it happens only
        // once.
        if (needsRefresh) {
            presenter.load()
            needsRefresh = false
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.selection_title_province))
        // Closes any keyboard left open by the previous screen when the list appears.
        KeyboardUtils.hideKeyboard(requireContext(), requireBinding.root)
    }

    // While paused, the refresh is deferred until the fragment resumes.
    private fun refreshProvinces() {
        if (isInBackground()) {
            needsRefresh = true
        } else {
            presenter.load()
            needsRefresh = false
        }
    }

    interface Listener {
        fun onProvinceSelected(province: Location)
    }

    companion object {

        @JvmStatic
        fun newInstance(): ProvinceFragment {
            return ProvinceFragment()
        }
    }
}
