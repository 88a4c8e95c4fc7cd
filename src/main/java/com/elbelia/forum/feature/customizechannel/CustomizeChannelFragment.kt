/*
 * Lets the user reorder channels by dragging and move them between the selected and available
 * lists, then save the result. onViewCreated builds the list adapter around the presenter and
 * attaches the drag helper. It then sets ViewCallback as the presenter's view and starts the first
 * load. Row actions go back to the presenter, and the presenter answers through ViewCallback: it
 * hands over new rows, moves rows, toggles the save button, shows or hides the waiting dialog, and
 * on success finishes the activity with RESULT_OK. The screen view is tracked at most once per
 * fresh start, by whichever visibility check sees the fragment visible first.
 */
package com.elbelia.forum.feature.customizechannel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout
import com.elbelia.forum.model.Channel
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ChannelItemListener
import unnamed.ChannelListAdapter
import unnamed.CustomizeCategoryBinding
import unnamed.DividerItemDecorations
import unnamed.ItemMoveCallback
import unnamed.FragmentVisibilityListener
import unnamed.ImageLoader
import dagger.android.support.AndroidSupportInjection
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.AnalyticsTracker
import unnamed.Destination
import unnamed.ThreadListViewBinder
import unnamed.hide
import unnamed.show

class CustomizeChannelFragment : BaseFragment(), ChannelItemListener, FragmentVisibilityListener {

    private var binding: CustomizeCategoryBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, since binding is null there.
     */
    private val requireBinding get() = binding!!
    private var loadingDialog: MaterialDialog? = null

    // Set on a fresh start so the screen view is tracked once the fragment becomes visible
    private var pendingInitialLoad = false

    @Inject
    lateinit var presenter: CustomizeChannelPresenter

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter and analyticsTracker are set before
        // any later callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // True only when nothing was restored, so a recreated fragment does not track the screen
        // again.
        pendingInitialLoad = savedInstanceState == null
    }

    /**
     * Keeps the binding so later methods reach its views, and returns its rootView as the
     * fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = CustomizeCategoryBinding.inflate(inflater, container, false).also {
        binding = it
    }.rootView

    override fun onDestroyView() {
        binding = null
        // The dialog is dismissed here rather than in onSaveFinished, which only hides it so it
        // can be shown again.
        loadingDialog?.dismiss()
        loadingDialog = null
        presenter.cancelScope()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Covers a fragment already marked visible when it resumes; setUserVisibleHint covers one
        // that becomes visible later. Clearing the flag stops the other path from tracking again.
        if (userVisibleHint && pendingInitialLoad) {
            trackScreenView()
            pendingInitialLoad = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listAdapter = ChannelListAdapter(presenter, this, this, ImageLoader.with(requireActivity()))

        createLoadingDialog()
        setupClickListeners()

        // With no animator, drags and whole-list swaps in onItemsChanged redraw without item
        // animations.
        requireBinding.recyclerView.itemAnimator = null
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding.recyclerView.setHasFixedSize(true)
        requireBinding.recyclerView.adapter = listAdapter
        requireBinding.recyclerView.addItemDecoration(
            DividerItemDecorations.create(requireContext(), requireBinding.recyclerView.layoutManager as LinearLayoutManager)
        )
        // The pull gesture is turned off, but the layout is still passed to ViewCallback.
        requireBinding.swipeRefreshLayout.isEnabled = false

        // ViewCallback reads requireBinding in its constructor, so it must be built after
        // onCreateView has set binding.
        val binder = ViewCallback()
        // Set before refresh so the presenter's callbacks have a view to reach.
        presenter.view = binder

        // The callback works on the same adapter, and drags are started from rows through
        // onStartDrag.
        val dragItemTouchCallback = ItemMoveCallback(listAdapter)
        itemTouchHelper = ItemTouchHelper(dragItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(requireBinding.recyclerView)

        // Called last, once the adapter, drag helper and view are all in place.
        presenter.refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val wasVisible = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // Tracks only on a change from hidden to visible, and only while the fresh-start flag is
        // still set.
        if (!wasVisible && isVisibleToUser && pendingInitialLoad) {
            trackScreenView()
            pendingInitialLoad = false
        }
    }

    override fun getSwipeRefreshLayout(): CustomSwipeRefreshLayout {
        return requireBinding.rootView
    }

    private fun setupClickListeners() {
        requireBinding.saveButton.setOnClickListener {
            onSaveClicked(it)
        }
    }

    override fun trackScreenView() {
        analyticsTracker.trackScreen(Destination.CustomizeChannel.INSTANCE.screenName)
    }

    private fun onSaveClicked(view: View) {
        presenter.save()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // A null holder makes this throw.
        itemTouchHelper.startDrag(viewHolder!!)
    }

    override fun onRemoveChannel(channel: Channel) {
        presenter.moveToAvailable(channel)
    }

    override fun onAddChannel(channel: Channel) {
        presenter.moveToSelected(channel)
    }

    private fun createLoadingDialog() {
        loadingDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .title(R.string.general_label_waiting)
            .cancelable(false)
            .build()
    }

    /**
     * Built once per view, bound to this view's swipe layout, list and empty state view.
     */
    inner class ViewCallback : ThreadListViewBinder(requireBinding.swipeRefreshLayout, requireBinding.recyclerView, presenter, requireBinding.emptyStateView), CustomizeChannelPresenter.CustomizeChannelView {

        override fun setSaveEnabled(enabled: Boolean) {
            if (enabled) {
                requireBinding.saveButton.show()
            } else {
                requireBinding.saveButton.hide()
            }
        }

        override fun showSaveError(message: String) {
            showMessage(message)
        }

        override fun onLoadCompleted() {
            super.onLoadCompleted()
            with(requireBinding.recyclerView.adapter as ChannelListAdapter) {
                // toList hands the adapter its own copy, so later changes to presenter.items do
                // not reach it until the next submit.
                submitList(presenter.items.toList())
            }
        }

        override fun onItemsChanged() {
            // The adapter takes its row kinds from its own copy of the rows: a channel moved between
            // the shown and hidden lists reaches it only as the presenter's new rows, handed on here.
            // A drag (onItemMoved) moves the rows on screen but not that copy, so the new rows replace
            // it whole (no difference worked out against the old order, which moved the wrong rows).
            with(requireBinding.recyclerView.adapter as ChannelListAdapter) {
                submitList(null)
                submitList(presenter.items.toList())
            }
        }

        override fun onItemMoved(fromPosition: Int, toPosition: Int) {
            with(requireBinding.recyclerView.adapter as ChannelListAdapter) {
                notifyItemMoved(fromPosition, toPosition)
            }
        }

        override fun onSaveStarted() {
            loadingDialog?.show()
        }

        override fun onSaveFinished() {
            loadingDialog?.hide()
        }

        override fun onSaveSucceeded() {
            // The result is set before finish so the calling activity receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    companion object {

        fun newInstance() = CustomizeChannelFragment()
    }
}
