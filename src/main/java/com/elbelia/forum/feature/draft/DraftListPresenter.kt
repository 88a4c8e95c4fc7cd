package com.elbelia.forum.feature.draft

import com.elbelia.forum.model.UserGroup
import unnamed.CustomError
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CommunityService
import unnamed.DraftAnalyticsTracker
import unnamed.DraftDetailLoader
import unnamed.CreateThreadNavigator
import unnamed.ErrorHandler
import unnamed.ListDataSource
import unnamed.ListViewBase
import unnamed.Resource2
import unnamed.SessionService
import unnamed.ThreadCreateRequest
import unnamed.ThreadDraft
import unnamed.ThreadIdFormatter
import unnamed.ThreadMediaType
import unnamed.Toggleable
import unnamed.UserRepositoryFacade
import unnamed.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Presenter for Thread Draft List.
 */
class DraftListPresenter(
    private val confirmBeforeEdit: Boolean,
    private val userService: UserRepositoryFacade,
    private val communityService: CommunityService,
    private val sessionService: SessionService,
    private val navigator: CreateThreadNavigator,
    private val analyticsTracker: DraftAnalyticsTracker,
    private val dispatcher: CoroutineDispatcher
) : ListDataSource<ThreadDraft>, Toggleable, ErrorHandler {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others started in this scope.
     */
    private val parentJob = SupervisorJob()
    /**
     * Results are delivered on the main thread, so the list and selection state are only changed
     * there.
     */
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)

    private var loadState = LOAD_STATE_IDLE
    private var refreshed: Boolean = false
    private var refreshJob: Job? = null
    private var isSelectionMode: Boolean = false
    private val drafts: MutableList<ThreadDraft> = ArrayList()
    private val selectedIds: MutableSet<String> = LinkedHashSet()
    private var view: View? = null

    private val hasSelection: Boolean
        get() = selectedIds.isNotEmpty()

    private val isIdle: Boolean
        get() = loadState == LOAD_STATE_IDLE

    private val isDraftListEmpty: Boolean
        get() = drafts.isEmpty()

    /**
     * True for every group other than ELBELIA_PLUS, including a missing or unknown group.
     */
    val isNotPlusUser: Boolean
        get() = sessionService.userGroupId != UserGroup.ELBELIA_PLUS.id

    val selectedCount: Int
        get() = selectedIds.size

    /**
     * Always false.
     */
    override fun isEnabled(): Boolean = false

    override fun size(): Int = drafts.size

    override fun get(index: Int): ThreadDraft = drafts[index]

    private fun toDraftItem(request: ThreadCreateRequest) = ThreadDraft(
        request.id, request.title, request.content, request.lastUpdated, false, request.threadType
    )

    override fun handleError(e: Throwable?, apiError: CustomError?) {
    }

    fun onItemSelected(position: Int) = toggleSelection(position)


    /**
     * Cancels draft detail loading operation.
     */
    fun cancelLoading() {
        refreshJob?.cancel()
    }


    fun onItemClick(position: Int) {
        if (isSelectionMode) {
            toggleSelection(position)
        } else {
            val draftId = drafts[position].id

            if (confirmBeforeEdit) {
                // The draft id is read before the dialog opens, so the confirmed draft is the one
                // that was clicked even if the list changes meanwhile.
                view?.showConfirmDialog(fun(confirmed: Boolean) {
                    if (confirmed) {
                        loadDraftDetail(draftId)
                    }
                })
            } else {
                loadDraftDetail(draftId)
            }
        }
    }

    fun onItemLongClick(position: Int) = toggleSelection(position)

    override fun isSelectionMode(): Boolean = isSelectionMode

    private fun loadDraftDetail(draftId: String) {
        view?.showDetailLoading()

        // Only the latest detail load is kept in refreshJob, so cancelLoading stops that load
        // alone and not list refreshes.
        refreshJob = scope.launch {
            DraftDetailLoader(draftId, userService, communityService)
                .load()
                .flowOn(dispatcher)
                .collect { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            // The tracked event depends on whether the user went through the
                            // confirm dialog.
                            if (confirmBeforeEdit) {
                                analyticsTracker.trackOpenDraftLoadDetail()
                            } else {
                                analyticsTracker.trackOpenDraft()
                            }
                            navigator.startCreateThread(resource.data)

                            view?.showPreview(ThreadIdFormatter.toThreadType(resource.data.threadType)!!)
                            view?.hideLoading()
                        }

                        is Resource2.Error -> {
                            view?.hideLoading()
                            // An exception without a message shows an empty string.
                            view?.showMessage(resource.exception.message.orEmpty())
                        }

                        else -> view?.hideLoading()
                    }
                }
        }
    }

    /**
     * Start draft synchronization.
     *
     * Reloads the draft list and keeps the selection of drafts that are still present.
     *
     * @param analytics whether the refresh should be tracked
     */
    fun refresh(analytics: Boolean = false) {
        // Only one refresh runs at a time; a repeated pull-to-refresh just stops the spinner the
        // view started.
        if (!isIdle) {
            // a refresh is already in progress
            view?.setRefreshing(false)
            return
        }

        // set loading state to loading
        loadState = LOAD_STATE_LOADING
        // Marks that at least one refresh has been started, which updateRefreshEnabled requires
        // before it enables refresh.
        refreshed = true
        view?.setRefreshing(true)

        if (analytics) {
            analyticsTracker.trackRefresh()
        }

        CoroutineLauncher.launch(scope, { userService.getDrafts() }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    // Copy of the ids selected before the reload; only drafts still returned by
                    // the server keep their selection, e.g. selected {a, b} with a new list of [b,
                    // c] leaves only b selected.
                    val previouslySelected = selectedIds.toSet()

                    selectedIds.clear()
                    drafts.clear()

                    result.data
                        .map { item -> toDraftItem(item) }
                        .forEach {
                            it.isSelected = previouslySelected.contains(it.id)
                            if (it.isSelected) {
                                selectedIds.add(it.id)
                            }

                            drafts.add(it)
                        }

                    // Selection mode survives a reload only when there is still something to
                    // select; an empty list always leaves selection mode.
                    val initialSelectionMode = isSelectionMode
                    isSelectionMode = isSelectionMode && drafts.isNotEmpty()

                    // Notify update
                    view?.apply {
                        notifySelectionChanged(this, initialSelectionMode, previouslySelected.size)
                        setRefreshEnabled(isDraftListEmpty)
                        refreshFooter()
                        showEmptyState()
                    }

                    // Refresh done, return to idle state
                    loadState = LOAD_STATE_IDLE
                    view?.apply {
                        updateRefreshEnabled(this)
                        setRefreshing(false)
                        onRefreshComplete()
                    }
                }

                is Resource2.Error -> {
                    // Refresh done, return to idle state
                    loadState = LOAD_STATE_IDLE

                    // Update refresh state
                    view?.apply {
                        updateRefreshEnabled(this)
                        setRefreshing(false)
                        // Falls back to "Error" when the exception has no message.
                        showRefreshError(result.exception, CustomError(result.exception.message ?: "Error"))
                    }
                }

                else -> {
                    // Refresh done, return to idle state
                    loadState = LOAD_STATE_IDLE

                    // Update refresh state
                    view?.setRefreshing(false)
                }
            }
        }
    }

    /**
     * This should be called shortly after the View has been created.
     *
     * @param listener view listener
     */
    fun attachView(listener: View?) {
        // Binding replays the current load and selection state, so a view attached in the middle
        // of a refresh still shows the spinner.
        view = listener
        listener?.apply {
            bind()
        }
    }

    /**
     * Syncs a newly attached view with the presenter state; the footer is hidden whether or not a
     * load is running.
     */
    private fun View.bind() {
        updateRefreshEnabled(this)
        refreshFooter()

        val isLoading = loadState == LOAD_STATE_LOADING

        if (isLoading) {
            setRefreshing(true)
            setFooterVisible(false)
        } else {
            setRefreshing(false)
            setFooterVisible(false)
        }

        // Update selection count if any
        toggleSelectionMode(isSelectionMode)

        updateSelectionCountText(selectedCount)
    }

    private fun updateRefreshEnabled(view: View) {
        // Refresh is enabled only after a first refresh, while no refresh is running, and only
        // when the list is empty.
        view.setRefreshEnabled(refreshed && isIdle && isDraftListEmpty)
    }

    /**
     * Does nothing when the list is already empty.
     */
    fun deleteAll() {
        if (!hasDrafts()) {
            return
        }

        view?.showLoading()

        // Only a successful call to deleteAllThreadDrafts clears the list here; on failure the list and
        // selection stay as they were.
        CoroutineLauncher.launch(scope, { userService.deleteAllThreadDrafts() }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    // Values are captured before clearing so the view can compare the old
                    // selection state and count against the new one.
                    val initialSelectionMode = isSelectionMode
                    val initialSelectionCount = selectedCount
                    val initialDraftSize = size()

                    drafts.clear()
                    selectedIds.clear()

                    isSelectionMode = false

                    // Notify update
                    view?.apply {
                        notifySelectionChanged(this, initialSelectionMode, initialSelectionCount)
                        // Uses the size from before the clear; size() is already zero at this
                        // point.
                        onItemsRemoved(0, initialDraftSize)
                        setRefreshEnabled(true)
                        showEmptyState()
                        hideProgress()
                        refreshListView()
                    }
                    analyticsTracker.trackDeleteAllDrafts()
                }

                is Resource2.Error -> {
                    view?.showErrorDialog(result.exception, CustomError(result.exception.message))
                    view?.hideProgress()
                }

                else -> Unit
            }
        }
    }

    /**
     * Does nothing when no draft is selected.
     */
    fun deleteSelected() {
        if (!hasSelection) {
            return
        }

        view?.showLoading()

        // Snapshot of the selection taken before the async call, so toggles made while waiting do
        // not change which drafts get removed or the count reported afterwards.
        val selected = selectedIds.toSet()

        CoroutineLauncher.launch(scope, { userService.deleteAllThreadDrafts() }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    // Walks from the end so removing an item never shifts the positions of items
                    // not yet visited; after remove(), previousIndex() + 1 is the index the
                    // removed item had, e.g. removing index 2 of 5 reports position 2.
                    val it = drafts.listIterator(drafts.size)
                    while (it.hasPrevious()) {
                        if (selected.contains(it.previous().id)) {
                            it.remove()
                            view?.onItemsRemoved(it.previousIndex() + 1, 1)
                        }
                    }
                    selectedIds.clear()

                    isSelectionMode = false

                    // Notify update
                    view?.apply {
                        // Passes true as the earlier mode so that, with selection mode now off,
                        // the view always sees a mode change and redraws every row.
                        notifySelectionChanged(this, true, selected.size)
                        hideProgress()
                        updateRefreshEnabled(this)
                        notifySelectedRemoved(selected.size)
                    }
                    analyticsTracker.trackDeleteSelected()
                }

                is Resource2.Error -> {
                    view?.hideProgress()
                    view?.showErrorDialog(result.exception, CustomError(result.exception.message))
                }

                else -> Unit
            }
        }
    }

    fun startSelection() {
        val initialSelectionMode = isSelectionMode
        isSelectionMode = true
        view?.let { notifySelectionChanged(it, initialSelectionMode, 0) }
    }

    fun clearSelection() {
        val initialSelectionMode = isSelectionMode
        val initialSelectionCount = selectedCount

        // Clears the flag only on items whose id is selected, leaving other items untouched.
        drafts.filter { selectedIds.contains(it.id) }
            .forEach { it.isSelected = false }

        selectedIds.clear()
        isSelectionMode = false

        // Notify update
        view?.let { notifySelectionChanged(it, initialSelectionMode, initialSelectionCount) }
    }

    /**
     * Toggles item selection.
     *
     * @param position item position
     */
    private fun toggleSelection(position: Int) {
        val initialSelectionMode = isSelectionMode
        // Any toggle, including the first long click, switches selection mode on; the earlier mode
        // is kept so the view learns of the switch.
        isSelectionMode = true
        val initialSelectionCount = selectedCount

        val snippet = drafts[position]
        // The selected flag on the item and the id in selectedIds are kept in step; both are
        // updated together here.
        snippet.isSelected = !snippet.isSelected

        if (snippet.isSelected) {
            selectedIds.add(snippet.id)
        } else {
            selectedIds.remove(snippet.id)
        }

        view?.let {
            it.notifyItemsChanged(position)

            // Notify update
            notifySelectionChanged(it, initialSelectionMode, initialSelectionCount)
        }
    }

    /**
     * Notify changes in selection mode and count.
     *
     * @param view view to notify
     * @param initialSelectionMode selection mode before on-going operation
     * @param initialSelectionCount selected item count before on-going operation
     */
    private fun notifySelectionChanged(view: View, initialSelectionMode: Boolean, initialSelectionCount: Int) {
        // A mode change redraws every row and the count; with no mode change, only a count change
        // while in selection mode is reported.
        if (isSelectionMode != initialSelectionMode) {
            view.toggleSelectionMode(isSelectionMode, initialSelectionMode)
            // Notify all items changed
            if (size() > 0) {
                view.notifyItemsChanged(0, size())
            }
            view.updateSelectionCountText(selectedCount, initialSelectionCount)
        } else {
            val selectionCount = selectedCount
            if (isSelectionMode && initialSelectionCount != selectionCount) {
                view.updateSelectionCountText(selectionCount, initialSelectionCount)
                view.showSelectionRefresh()
            }
        }
    }

    private fun hasDrafts(): Boolean {
        return drafts.isNotEmpty()
    }

    interface View : ListViewBase {

        /**
         * This should be called when thread draft detail has been fetched successfully.
         *
         * @param threadType fetched thread type
         */
        fun showPreview(threadType: ThreadMediaType)

        /**
         * Shows generic loading dialog while processing on-going operation.
         */
        fun showLoading()

        /**
         * Hides the thread draft detail loading indicator.
         */
        fun hideLoading()

        /**
         * Shows error dialog.
         */
        fun showErrorDialog(throwable: Throwable, error: CustomError)

        /**
         * This is called when item(s) need to be updated.
         *
         * @param start position of the start item to update
         * @param count item count to be updated
         */
        fun notifyItemsChanged(start: Int, count: Int = 1)


        /**
         * Updates the empty state of the Draft List.
         */
        fun showEmptyState()

        /**
         * This should be called when selection mode is changed.
         */
        fun toggleSelectionMode(enabled: Boolean, invalidate: Boolean? = null)

        /**
         * This should be called after background processing of the on-going operation is done.
         */
        fun hideProgress()

        /**
         * Shows a message dialog.
         *
         * @param message message to display
         */
        fun showMessage(message: String)

        /**
         * Updates selection count whenever selection has changed.
         *
         * @param selectedCount number of selected items
         * @param previousCount previous selected count
         */
        fun updateSelectionCountText(selectedCount: Int, previousCount: Int? = null)

        /**
         * Refresh the entire list.
         */
        fun refreshListView()

        /**
         * Notifies selected item(s) has been removed.
         * @param removedCount number of items being removed
         */
        fun notifySelectedRemoved(removedCount: Int)

        /**
         * This should be called after selection count has changed.
         */
        fun showSelectionRefresh()

        /**
         * Shows confirmation dialog asking if user wants to edit thread draft.
         *
         * @param onResult result will be returned as boolean to the callback
         */
        fun showConfirmDialog(onResult: (Boolean) -> Unit)

        /**
         * This should be called while fetching thread draft detail.
         */
        fun showDetailLoading()
    }

    companion object {
        private const val LOAD_STATE_IDLE = 0

        private const val LOAD_STATE_LOADING = 1
    }
}
