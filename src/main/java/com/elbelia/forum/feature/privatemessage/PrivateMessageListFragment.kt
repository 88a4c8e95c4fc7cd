/*
 * Shows the private messages of one folder in a paged list with a selection mode that drives the
 * options menu. The folder id comes from the fragment arguments. The injected presenter holds the
 * items and the selection, and the adapter reads rows from it. The presenter talks back through a
 * PresenterListener, which is attached in onViewCreated and cleared in onDestroyView, so its
 * callbacks only reach a live view. Local broadcasts can mark a message read or force a refresh.
 * The host activity must implement ActionListener, because onAttach casts the context to it.
 */
package com.elbelia.forum.feature.privatemessage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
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
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.BaseFragment
import unnamed.ConfirmCallback
import unnamed.DividerItemDecorations
import com.elbelia.android.feature.livechat.EndlessScrollListener
import unnamed.ErrorHandler
import unnamed.EventTracker
import unnamed.ImageLoader
import dagger.android.support.AndroidSupportInjection
import unnamed.ListLayoutBinding
import unnamed.LivePostingAdapterCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.MenuItemTinter
import unnamed.PrivateMessage
import unnamed.RefreshableListAdapterListener
import unnamed.ThreadListViewBinder

/**
 * Every UI action goes to the presenter. Analytics events are sent here, before or after the
 * presenter call.
 */
class PrivateMessageListFragment : BaseFragment() {
    @Inject
    lateinit var presenter: PrivateMessageList

    @Inject
    lateinit var analyticsTracker: EventTracker

    /**
     * Set once in onCreate from the arguments. It filters read broadcasts and is passed to the
     * host with opened or deleted messages.
     */
    private lateinit var folderId: String
    private lateinit var readPrivateMessageReceiver: BroadcastReceiver
    private lateinit var refreshPrivateMessageReceiver: BroadcastReceiver
    /**
     * Wraps the MessageListAdapter built in setupAdapter. onDestroyView casts wrappedAdapter back
     * to that type, so the inner adapter must stay a MessageListAdapter.
     */
    private lateinit var adapterWithFooter: AdapterWithFooter<MessageListAdapter.ViewHolder>

    private var binding: ListLayoutBinding? = null
    private var listener: ActionListener? = null
    /**
     * Makes the "edit message" analytics event fire once each time selection mode is entered, not
     * on every menu preparation.
     */
    private var editTrackingSent = false
    /**
     * True only for a fresh creation, so the first-visible screen tracking runs once and is
     * skipped after a state restore.
     */
    private var shouldLoadOnResume = false
    /**
     * Exists only between onViewCreated and onDestroyView. showLoading and hideLoading dereference
     * it with !!, so calling them outside that window throws.
     */
    private var loadingDialog: MaterialDialog? = null

    companion object {
        /**
         * The key written here must match the one onCreate reads. onCreate throws if the folder id
         * is missing.
         */
        fun newInstance(folderId: String): PrivateMessageListFragment =
            PrivateMessageListFragment().apply {
                arguments = Bundle().apply {
                    putString("ARGUMENT_FOLDER_ID", folderId)
                }
            }
    }

    private fun setupAdapter() {
        // The adapter gets the presenter as its data source and a flag for whether this is the
        // "-1" folder.
        val adapter = MessageListAdapter(
            requireActivity(),
            ImageLoader.with(this),
            presenter,
            isAllFolder(folderId)
        )
        adapter.setItemClickListener(object : MessageListAdapter.ItemActionListener {
            // A tap on the selection control and a long press both toggle selection. A plain tap
            // opens the message through the host.
            override fun onSelectionClick(position: Int) {
                presenter.toggleSelection(position)
            }

            override fun onItemClick(position: Int) {
                listener?.onMessageOpened(folderId, presenter[position].id)
            }

            override fun onItemLongClick(position: Int) {
                presenter.toggleSelection(position)
            }
        })

        adapterWithFooter = AdapterWithFooter.create(requireActivity(), adapter)
    }

    private fun createLoadingDialog() {
        // An indeterminate progress dialog that the user cannot cancel or dismiss by touch, so
        // only hideLoading or onDestroyView closes it.
        loadingDialog = MaterialDialog.Builder(requireContext())
            .progress(true, 0)
            .title(R.string.general_label_waiting)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    private fun openComposeMessage() {
        trackCreateMessageEvent()
        listener?.openCompose()
    }

    private fun deleteSelected() {
        presenter.deleteSelected()
    }

    /**
     * Sends the forward analytics event before handing off to the presenter.
     */
    private fun forwardSelected() {
        trackEditAction(getString(R.string.privatemessage_ga_action_forwardmessage))
        presenter.onboardUser()
    }

    private fun markSelectedRead() {
        presenter.markSelectedAsRead()
    }

    private fun markSelectedUnread() {
        presenter.markSelectedAsUnread()
    }

    private fun replySelected() {
        trackEditAction(getString(R.string.privatemessage_ga_action_replymessage))
        presenter.openReply()
    }

    private fun trackCreateMessageEvent() {
        analyticsTracker.sendEvent(
            getString(R.string.privatemessage_ga_event_pmlist),
            getString(R.string.privatemessage_ga_action_createmessage)
        )
    }

    private fun trackEditAction(action: String) {
        analyticsTracker.sendEvent(
            getString(R.string.privatemessage_ga_event_editmessage),
            action
        )
    }

    private fun isAllFolder(folderId: String) = folderId == "-1"

    /**
     * The first parameter is a count, not a position. A count of 3 is logged under the "edit
     * multiple" category, while 1 or 0 is logged under the single "edit message" category. The
     * action label is the same either way.
     */
    private fun trackSelectionEvent(position: Int, action: String) {
        analyticsTracker.sendEvent(
            if (position > 1)
                getString(R.string.privatemessage_ga_event_editmultiple)
            else
                getString(R.string.privatemessage_ga_event_editmessage),
            action
        )
    }

    /**
     * Throws between onDestroyView and the next onCreateView, so view work must happen while the
     * view exists.
     */
    private fun requireBinding() = binding!!

    /**
     * Needs adapterWithFooter to be set already, so setupAdapter must run first.
     */
    fun setupRecyclerView() {
        requireBinding().recyclerView.run {
            setAdapter(adapterWithFooter)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The divider reads the layout manager through a cast, so the layout manager has to be
            // assigned before this call.
            addItemDecoration(
                DividerItemDecorations.create(
                    requireContext(),
                    layoutManager as LinearLayoutManager
                )
            )
            // Scrolling near the end asks the presenter for the next page.
            addOnScrollListener(
                EndlessScrollListener(presenter) { presenter.loadMore() }
            )
        }
    }

    fun openMessage(pmId: String) {
        presenter.removeMessage(pmId)
    }

    /**
     * Only records a screen view. Callers that also need new data, such as the swipe listener and
     * onRetry, call presenter.refresh themselves.
     */
    fun reload() {
        analyticsTracker.trackScreen()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that presenter and analyticsTracker are set
        // before any lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement ActionListener.
        listener = context as ActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        folderId = requireArguments().getString("ARGUMENT_FOLDER_ID")!!

        // Registered here and unregistered in onDestroy, so the receivers live as long as the
        // fragment instance, not just its view.
        readPrivateMessageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val folderId = intent.getStringExtra("com.elbelia.android.extras.EXTRA_FOLDER_ID")
                // Broadcasts for another folder, or with no folder extra, are ignored. A null
                // extra never equals the non-null folderId.
                if (this@PrivateMessageListFragment.folderId != folderId) {
                    return
                }

                // Throws if a matching broadcast has no message id.
                val pmId = intent.getStringExtra("com.elbelia.android.extras.EXTRA_PM_ID")!!
                presenter.markMessageAsRead(pmId)
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            readPrivateMessageReceiver,
            IntentFilter("com.elbelia.android.action.ACTION_READ_PM")
        )

        // Refreshes whatever folder the broadcast names, with no filter.
        refreshPrivateMessageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                presenter.refresh()
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            refreshPrivateMessageReceiver,
            IntentFilter("com.elbelia.android.action.ACTION_REFRESH_PM")
        )

        shouldLoadOnResume = savedInstanceState == null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.private_message_list, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListLayoutBinding.inflate(inflater, container, false)
        // The swipe-refresh layout is the root view. It wraps the list and the empty-state view.
        return requireBinding().swipeRefreshLayout
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
            readPrivateMessageReceiver
        )
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(
            refreshPrivateMessageReceiver
        )

        // Ends the presenter along with the fragment. The view callback was already cleared in
        // onDestroyView.
        presenter.onDestroy()
        listener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Every view listener, adapter and callback is detached before the binding is dropped.
        // This stops the adapter, presenter and scroll listeners from holding or calling into a
        // destroyed view. These steps must come before binding is set to null, because each one
        // calls requireBinding.
        requireBinding().swipeRefreshLayout.setOnRefreshListener(null)
        requireBinding().swipeRefreshLayout.isRefreshing = false
        requireBinding().swipeRefreshLayout.clearAnimation()
        requireBinding().recyclerView.adapter = null
        requireBinding().recyclerView.clearOnScrollListeners()
        (adapterWithFooter.wrappedAdapter as MessageListAdapter).setItemClickListener(null)

        loadingDialog!!.dismiss()
        loadingDialog = null

        presenter.setViewCallback(null)
        binding = null
        super.onDestroyView()
    }

    /**
     * Handled items return true. Unknown ids fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_compose_pm -> openComposeMessage()

            R.id.menu_delete -> deleteSelected()

            R.id.menu_forward -> forwardSelected()

            R.id.menu_read -> markSelectedRead()

            R.id.menu_unread -> markSelectedUnread()

            R.id.menu_reply -> replySelected()

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The compose item is tinted with the theme's accent colour, and the other items get the
        // default tint from tintAll.
        val newMessageItem = menu.findItem(R.id.menu_compose_pm).apply {
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
            MenuItemTinter.tint(requireContext(), this, typedValue.resourceId)
        }
        val deleteItem = menu.findItem(R.id.menu_delete)
        val replyItem = menu.findItem(R.id.menu_reply)
        val readItem = menu.findItem(R.id.menu_read)
        val unreadItem = menu.findItem(R.id.menu_unread)
        val forwardItem = menu.findItem(R.id.menu_forward)

        MenuItemTinter.tintAll(
            requireContext(),
            deleteItem,
            replyItem,
            readItem,
            unreadItem,
            forwardItem
        )

        // In selection mode, compose is hidden and delete is shown. Exactly one of read or unread
        // is shown. Reply and forward appear only for a single selection. For example, two
        // selected messages whose first is unread show delete and read, and nothing else. Outside
        // selection mode, only compose is shown, and the tracking flag is reset for the next
        // entry.
        if (presenter.isInSelectionMode()) {
            if (!editTrackingSent) {
                editTrackingSent = true
                analyticsTracker.sendEvent(
                    getString(R.string.privatemessage_ga_event_pmlist),
                    getString(R.string.privatemessage_ga_action_editmessage)
                )
            }

            newMessageItem.isVisible = false
            deleteItem.isVisible = true

            val readMessage = presenter.isFirstSelectedUnread()
            readItem.isVisible = readMessage
            unreadItem.isVisible = !readMessage

            if (presenter.isSingleSelection()) {
                replyItem.isVisible = true
                forwardItem.isVisible = true
            } else {
                replyItem.isVisible = false
                forwardItem.isVisible = false
            }
        } else {
            editTrackingSent = false
            newMessageItem.isVisible = true
            readItem.isVisible = false
            unreadItem.isVisible = false
            deleteItem.isVisible = false
            replyItem.isVisible = false
            forwardItem.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume and setUserVisibleHint both clear the flag, so whichever first sees the page
        // visible does the one screen tracking.
        if (userVisibleHint && shouldLoadOnResume) {
            reload()
            shouldLoadOnResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding().emptyStateView.setText(getString(R.string.message_privatemessage_emptydata))

        // The dialog and adapter are created before the recycler view is set up, and the recycler
        // view before the presenter callback, which wraps the adapter and the list.
        createLoadingDialog()
        setupAdapter()
        setupRecyclerView()
        requireBinding().swipeRefreshLayout.setOnRefreshListener {
            reload()
            presenter.refresh()
        }

        // A presenter that has already started keeps its data, so recreating the view does not
        // refetch.
        if (!presenter.isStarted) {
            presenter.refresh()
        }
        presenter.setViewCallback(
            PresenterListener(
                adapterWithFooter,
                this,
                ThreadListViewBinder(
                    requireBinding().swipeRefreshLayout,
                    requireBinding().recyclerView,
                    this,
                    requireBinding().emptyStateView
                )
            )
        )

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val oldVisibility = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)

        // Fires only on a change from hidden to visible, not when the page is already visible.
        if (!oldVisibility && isVisibleToUser && shouldLoadOnResume) {
            reload()
            shouldLoadOnResume = false
        }
    }

    /**
     * Implemented by the host activity. Every call here is null-safe, so events after onDestroy
     * are dropped.
     */
    interface ActionListener {
        fun onMessageClicked(pm: PrivateMessage)

        fun onMessageLongClicked(pm: PrivateMessage)

        fun openCompose()

        fun onSelectionCountChanged(count: Int)

        fun onMessagesDeleted(folderId: String, items: Collection<PrivateMessage>)

        fun onMessageOpened(folderId: String, pmId: String)
    }

    /**
     * The superclass gets the recycler view from the binding at construction, so an instance can
     * only be built while the view exists.
     */
    inner class PresenterListener(
        adapterWithFooter: AdapterWithFooter<*>,
        errorHandler: ErrorHandler,
        refreshableListPresenterListener: LivePostingAdapterCallback
    ) : RefreshableListAdapterListener(
        requireBinding().recyclerView,
        adapterWithFooter,
        errorHandler,
        refreshableListPresenterListener
    ), PrivateMessageList.PrivateMessageView {
        override fun showEmptyState(layoutResId: Int) {
            // Rebinds every presenter row with the "SELECTION_CHANGED" payload, which RecyclerView
            // passes to the adapter's payload bind for a partial update.
            adapterWithFooter.notifyItemRangeChanged(
                0,
                presenter.size(),
                "SELECTION_CHANGED"
            )
        }

        override fun showLoading() {
            loadingDialog!!.show()
        }

        override fun hideLoading() {
            loadingDialog!!.hide()
        }

        override fun showError(errorMessage: String) {
            showMessage(errorMessage)
        }

        override fun openReply(privateMessage: PrivateMessage) {
            listener?.onMessageClicked(privateMessage)
        }

        override fun openMessage(privateMessage: PrivateMessage) {
            listener?.onMessageLongClicked(privateMessage)
        }

        override fun setRefreshing(refresh: Boolean) {
            // For false, the spinner is stopped and swipe is disabled. For true, swipe is only
            // enabled, and the spinner is left as it is.
            if (!refresh) {
                requireBinding().swipeRefreshLayout.isRefreshing = refresh
            }
            requireBinding().swipeRefreshLayout.isEnabled = refresh
        }

        override fun notifyItemsRemoved(count: Int) {
            // The removed count chooses the single or multiple analytics category.
            trackSelectionEvent(count, getString(R.string.privatemessage_ga_action_deletemessage))
        }

        override fun notifyItemsMarked(count: Int, isRead: Boolean) {
            trackSelectionEvent(
                count,
                getString(
                    if (isRead)
                        R.string.privatemessage_ga_action_markread
                    else
                        R.string.privatemessage_ga_action_markunread
                )
            )
        }

        override fun notifyItemChanged(position: Int, size: Int) {
            adapterWithFooter.notifyItemRangeChanged(position, size)
        }

        override fun notifyItemRangeChanged(position: Int, size: Int) {
            // Forwards the size to the host as the selection count. The adapter is not notified
            // here.
            listener?.onSelectionCountChanged(size)
        }

        override fun notifyItemInserted(position: Int, size: Int) {
            // The "SELECT" payload lets the adapter update only the selection state of the
            // affected rows. notifyItemRemovedAt does the same with "DESELECT".
            adapterWithFooter.notifyItemRangeChanged(
                position,
                size,
                "SELECT"
            )
        }

        override fun confirmDelete(count: Int, confirmCallback: ConfirmCallback) {
            // The message is pluralised by the count. OK activates the callback, and Cancel
            // deactivates it.
            MaterialDialog.Builder(requireActivity())
                .content(resources.getQuantityString(R.plurals.message, count, count))
                .positiveText(R.string.button_ok)
                .onPositive { _: MaterialDialog, _ -> confirmCallback.activate() }
                .negativeText(R.string.label_cancel)
                .onNegative { _: MaterialDialog, _ -> confirmCallback.deactivate() }
                .show()
        }

        override fun notifyItemRemovedAt(position: Int, size: Int) {
            adapterWithFooter.notifyItemRangeChanged(position, size, "DESELECT")
        }

        fun onRetry() {
            // Retry does the same as a swipe: it tracks the screen and refreshes.
            reload()
            presenter.refresh()
        }

        override fun showItems(deletedItems: Collection<PrivateMessage>) {
            // The host receives the deleted messages together with this fragment's folder id.
            listener?.onMessagesDeleted(folderId, deletedItems)
        }

        override fun showNoSelection() {
            showMessage(getString(R.string.privatemessage_delete_noselection))
        }

        override fun setTotal(total: Int) {
            // The total is reported to the host through the same selection-count callback.
            listener?.onSelectionCountChanged(total)
        }
    }
}
