/*
 * Shows the user's saved drafts in a swipe-to-refresh list and turns taps, long presses, menu
 * items and dialog buttons into calls on an injected DraftListPresenter. The presenter reports
 * back through the inner DraftListCallbacks, which drives one shared progress dialog, the
 * contextual action mode used for multi-select, and info messages. Views are built in
 * onCreateView, wired in onViewCreated (adapter, then progress dialog, then presenter view, then
 * refresh) and released in onDestroyView. An optional starting message passed in the arguments is
 * handled once and then removed.
 */
package com.elbelia.forum.feature.draft

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbelia.android.R
import javax.inject.Inject
import unnamed.AdapterWithFooter
import unnamed.BaseFragment
import unnamed.CustomError
import unnamed.DividerItemDecorations
import unnamed.DraftAnalyticsTracker
import unnamed.ErrorHandler
import dagger.android.support.AndroidSupportInjection
import unnamed.LivePostingAdapterCallback
import unnamed.ListLayoutBinding
import unnamed.LocaleProvider
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MenuItemTinter
import unnamed.CreateThreadNavigator
import unnamed.RefreshableListAdapterListener
import unnamed.ThreadListViewBinder
import unnamed.ThreadMediaType

/**
 * Fragment for showing the list of draft.
 */
class DraftListFragment : BaseFragment(), DraftAdapter.OnItemActionListener {

    @Inject
    lateinit var presenter: DraftListPresenter
    @Inject
    lateinit var navigator: CreateThreadNavigator
    @Inject
    lateinit var localizationProvider: LocaleProvider
    @JvmField
    @Inject
    var draftActions: DraftAnalyticsTracker? = null

    private var listAdapter: DraftAdapter? = null
    /**
     * Wraps listAdapter, and this wrapper rather than listAdapter is what the RecyclerView and the
     * presenter callbacks use.
     */
    private var adapterWithFooter: AdapterWithFooter<DraftAdapter.DraftViewHolder>? = null
    /**
     * Non-null only while the contextual selection mode is running; toggleSelectionMode and
     * onDestroyActionMode keep it in step with the real mode.
     */
    private var actionMode: ActionMode? = null
    private var progressDialog: MaterialDialog? = null
    /**
     * Keeps the creation bundle so onResume can hand it to the tracker on every resume.
     */
    private var savedState: Bundle? = null

    private var binding: ListLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set binding to null.
     */
    private val requireBinding: ListLayoutBinding
        get() = binding!!

    override fun getMessageAnchorView(): View {
        return requireBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The same menu resource is also inflated by ActionModeCallback, so menu_delete means
        // "delete all" here but "delete selected" in selection mode.
        inflater.inflate(R.menu.menu_draftlist, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListLayoutBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        // Presenter work is cancelled only when the fragment itself is destroyed, so it can
        // outlive a view teardown and re-creation.
        presenter.cancelLoading()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching first stops the presenter from calling callbacks whose views are cleared in
        // the steps below.
        presenter.attachView(null)
        progressDialog?.dismiss()
        progressDialog = null
        requireBinding.swipeRefreshLayout.isRefreshing = false
        requireBinding.swipeRefreshLayout.clearAnimation()
        requireBinding.recyclerView.adapter = null
        (adapterWithFooter!!.getWrappedAdapter() as DraftAdapter).setListener(null)
        adapterWithFooter = null
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> {
                showDeleteAllDialog()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val deleteMenuItem = menu.findItem(R.id.menu_delete)
        // Delete-all is shown only when the presenter holds at least one draft; showEmptyState
        // invalidates the menu so this check runs again.
        deleteMenuItem.isVisible = presenter.size() > 0
        MenuItemTinter.tint(requireContext(), deleteMenuItem)
    }

    override fun onResume() {
        super.onResume()
        draftActions!!.onCreate(savedState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.swipeRefreshLayout.setOnRefreshListener { presenter.refresh(true) }
        requireBinding.emptyStateView.setText(getString(R.string.message_mydraft_emptydata))

        setupRecyclerView()
        // The dialog is created before the presenter is attached, because the callbacks show and
        // hide it.
        createProgressDialog()

        val adapter = adapterWithFooter!!
        val refreshableViewBinder = ThreadListViewBinder(
            requireBinding.swipeRefreshLayout,
            requireBinding.recyclerView,
            this,
            requireBinding.emptyStateView
        )
        presenter.attachView(DraftListCallbacks(adapter, this@DraftListFragment, refreshableViewBinder))
        // Refresh comes after attachView so the loaded drafts reach the new callbacks.
        presenter.refresh()
        handleStartingMessage()
    }

    override fun onItemLongClick(pos: Int) {
        presenter.onItemLongClick(pos)
    }

    override fun onItemClick(pos: Int) {
        presenter.onItemClick(pos)
    }

    override fun onItemOptionClick(pos: Int) {
        presenter.onItemSelected(pos)
    }

    private fun setupRecyclerView() {
        listAdapter = DraftAdapter(presenter, localizationProvider).apply {
            setListener(this@DraftListFragment)
        }
        adapterWithFooter = AdapterWithFooter.create(requireActivity(), listAdapter!!)
        val recyclerView = requireBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val context = requireContext()
        recyclerView.addItemDecoration(
            DividerItemDecorations.create(context, recyclerView.layoutManager as LinearLayoutManager)
        )
        recyclerView.adapter = adapterWithFooter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint is read before super updates it, so the tracker fires only on a false-to-true
        // change, not on repeated true values.
        val hadVisibleToUser = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (!hadVisibleToUser && isVisibleToUser) {
            draftActions!!.onBecameVisible()
        }
    }

    private fun handleStartingMessage() {
        val startingMessageOption: StartingMessageOption? =
            requireArguments().getParcelable(ARGUMENT_STARTING_MESSAGE_OPTION)

        // A full draft list offers to delete all drafts; the upgrade button is added only for
        // users the presenter reports as not plus users.
        if (startingMessageOption is DraftFullMessage) {
            val dialogBuilder = MaterialDialog.Builder(requireView().context)
                .title(R.string.message_mydraft_confirmation_title_mydraftfull)
                .content(startingMessageOption.message)
                .negativeText(R.string.message_general_deletelist)
                .onNegative { _, _ ->
                    draftActions!!.trackDeleteListFull()
                    presenter.deleteAll()
                }

            if (presenter.isNotPlusUser) {
                dialogBuilder
                    .positiveText(R.string.message_general_upgradeaccount)
                    .onPositive { _, _ ->
                        draftActions!!.trackUpgradeAccount()
                        navigator.applyTheme()
                    }
            }
            dialogBuilder.show()
        } else if (startingMessageOption is DraftSavedMessage) {
            showInfoMessage(getString(R.string.message_mydraft_success_save))
        }

        // Removing the option means a re-created view, for example after rotation, does not show
        // the message again.
        requireArguments().remove(ARGUMENT_STARTING_MESSAGE_OPTION)
    }

    /**
     * Presenter-facing view that adds selection mode, progress and message handling on top of the
     * shared list listener, using this fragment as error handler.
     */
    inner class DraftListCallbacks(
        adapterWithFooter: AdapterWithFooter<*>,
        errorHandler: ErrorHandler,
        refreshableListPresenterListener: LivePostingAdapterCallback
    ) :
        RefreshableListAdapterListener(
            requireBinding.recyclerView,
            adapterWithFooter,
            errorHandler,
            refreshableListPresenterListener
        ),
        DraftListPresenter.View {
        override fun showLoading() {
            // Delete and detail loading share one dialog, so the text is set again before each
            // show.
            progressDialog?.setContent(R.string.draftlist_progress_deleting)
            progressDialog?.show()
        }

        override fun hideLoading() {
            // Hidden rather than dismissed so the same dialog can be shown again; it is dismissed
            // only in onDestroyView.
            progressDialog?.hide()
        }

        override fun toggleSelectionMode(enable: Boolean, clear: Boolean?) {
            // The guards stop a second action mode from starting and avoid finishing one that does
            // not exist; finishing also triggers onDestroyActionMode.
            if (enable && actionMode == null) {
                actionMode = requireActivity().startActionMode(ActionModeCallback())
            } else if (!enable && actionMode != null) {
                actionMode!!.finish()
                actionMode = null
            }
        }

        override fun updateSelectionCountText(count: Int, total: Int?) {
            if (actionMode != null) {
                // With count 3 the title becomes the selection format filled with 3; with count 0
                // it falls back to the activity title.
                actionMode!!.title =
                        if (count > 0)
                            getString(R.string.general_list_selectionmode_title_format, count)
                        else requireActivity().title
            }
        }

        override fun showSelectionRefresh() {
            // Invalidation makes onPrepareActionMode run again, which updates the delete item for
            // the new selection count.
            actionMode?.invalidate()
        }

        override fun notifySelectedRemoved(selectedCount: Int) {
            // selectedCount both picks the plural form and fills its placeholder, so 1 and 5 get
            // their matching wording.
            val successMessage =
                resources.getQuantityString(R.plurals.draftListSuccessDeleted, selectedCount, selectedCount)
            showInfoMessage(successMessage)
        }

        override fun showDetailLoading() {
            progressDialog?.setContent(R.string.progress_load)
            progressDialog?.show()
        }

        override fun hideProgress() {
            progressDialog?.hide()
        }

        override fun showPreview(creatorData: ThreadMediaType) {
            draftActions?.trackThreadTypeSelected(creatorData)
        }

        override fun showConfirmDialog(draftIsPost: (Boolean) -> Unit) {
            showLoadDraftDialog(draftIsPost)
        }

        /**
         * Only shows the delete-all success message; the list contents are not touched here.
         */
        override fun refreshListView() {
            showInfoMessage(getString(R.string.deleteall_successmessage))
        }

        override fun showMessage(message: String) {
            showInfoMessage(message)
        }

        override fun showErrorDialog(e: Throwable, error: CustomError) {
            val errorMessage: String = error.message
            showInfoMessage(errorMessage)
        }

        override fun notifyItemsChanged(fromPos: Int, count: Int) {
            // Notifies the footer wrapper, not listAdapter directly, since the wrapper is the
            // adapter the RecyclerView holds.
            adapterWithFooter!!.notifyItemRangeChanged(fromPos, count)
        }

        override fun showEmptyState() {
            // Re-runs onPrepareOptionsMenu so the delete-all item hides once the presenter size is
            // 0.
            requireActivity().invalidateOptionsMenu()

        }
    }

    private fun createProgressDialog() {
        // An indeterminate spinner that touches and back cannot cancel, so it stays up until
        // hideLoading or hideProgress runs.
        progressDialog = MaterialDialog.Builder(requireContext())
            .progress(true, 0)
            .content(R.string.draftlist_progress_deleting)
            .canceledOnTouchOutside(false)
            .cancelable(false)
            .build()
    }

    /**
     * The presenter's callback receives true when the user chooses to load the draft and false on
     * cancel, after the cancel is tracked.
     */
    private fun showLoadDraftDialog(draftIsPost: (Boolean) -> Unit) {
        MaterialDialog.Builder(requireView().context)
            .title(R.string.message_mydraft_confirmation_title_loaddraft)
            .content(R.string.message_mydraft_confirmation_message_loaddraft)
            .negativeText(R.string.label_cancel)
            .positiveText(R.string.message_general_loaddraft)
            .onPositive { _, _ ->
                draftIsPost(true)
            }
            .onNegative { _, _ ->
                draftActions!!.trackOpenDraftCancelled()
                draftIsPost(false)
            }
            .show()
    }

    private fun showDeleteAllDialog() {
        MaterialDialog.Builder(requireView().context)
            .title(R.string.label_deleteconfirmation)
            .content(getString(R.string.message_mydraft_confirmation_message_deleteall))
            .negativeText(R.string.label_cancel)
            .positiveText(R.string.label_deleteall)
            .onPositive { _, _ -> presenter.deleteAll() }
            .onNegative { _, _ -> draftActions!!.trackDeleteAllCancelled() }
            .show()
    }

    private fun showDeleteSelectedDialog() {
        // The count is read once when the dialog is built and used for both plural choice and
        // placeholder.
        val selectedCount = presenter.selectedCount
        val dialogMessage = resources.getQuantityString(R.plurals.draftListQuestion, selectedCount, selectedCount)

        MaterialDialog.Builder(requireView().context)
            .title(R.string.label_deleteconfirmation)
            .content(dialogMessage)
            .negativeText(R.string.label_cancel)
            .positiveText(R.string.label_delete)
            .onPositive { _, _ -> presenter.deleteSelected() }
            .onNegative { _, _ -> draftActions!!.trackDeleteSelectedCancelled() }
            .show()
    }

    /**
     * Drives the contextual bar started by toggleSelectionMode; its delete button asks before
     * deleting the selected drafts.
     */
    inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_draftlist, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            val deleteMenu = menu.findItem(R.id.menu_delete)
            deleteMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // Delete shows only while the presenter is in selection mode with at least one draft
            // selected, and it is pinned to the bar.
            deleteMenu.setVisible(presenter.isSelectionMode() && presenter.selectedCount > 0)
            MenuItemTinter.tint(requireContext(), deleteMenu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.menu_delete -> {
                    showDeleteSelectedDialog()
                    true
                }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Reached both when the user closes the bar and when toggleSelectionMode finishes it;
            // the selection is cleared and actionMode reset so a later enable starts a new mode.
            presenter.clearSelection()
            actionMode = null
        }
    }

    companion object {
        private const val ARGUMENT_CREATOR_HAS_UNSAVED_CHANGES = "ARGUMENT_CREATOR_HAS_UNSAVED_CHANGES"
        private const val ARGUMENT_STARTING_MESSAGE_OPTION = "ARGUMENT_STARTING_MESSAGE_OPTION"

        /**
         * Stores both values in the arguments bundle so they survive re-creation;
         * handleStartingMessage reads and then removes the message option.
         */
        fun newInstance(hasUnsavedChanges: Boolean, startingMessageOption: StartingMessageOption?): DraftListFragment {
            val draftListFragment = DraftListFragment()
            val args = Bundle()
            args.putBoolean(ARGUMENT_CREATOR_HAS_UNSAVED_CHANGES, hasUnsavedChanges)
            args.putParcelable(ARGUMENT_STARTING_MESSAGE_OPTION, startingMessageOption)
            draftListFragment.arguments = args
            return draftListFragment
        }
    }
}
