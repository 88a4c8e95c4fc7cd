/*
 * Shows the user's notifications in a RecyclerView behind a footer adapter, with an injected
 * NotificationPresenter doing the loading and read-marking and calling back through the inner
 * NotificationListView. The host activity must implement NotificationHost, which receives
 * settings, private-message, refresh and retry requests and supplies push extras. A local
 * broadcast of a new notification either shows a "see new" button at once or sets pendingRefresh
 * so onResume shows it; tapping the button scrolls to the top and refreshes. Setup in
 * onViewCreated runs in a fixed order, and teardown is split: onDestroyView detaches the presenter
 * view and unregisters the receiver, and onDestroy clears presenter subscriptions.
 */
package com.elbelia.forum.feature.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elbelia.android.R
import com.elbelia.forum.model.NotificationItem
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.feature.privatemessage.PrivateMessageDetailActivity

import javax.inject.Inject

import org.junit.Assert

import unnamed.MarkAllReadAction
import androidx.core.content.ContextCompat
import unnamed.AppConstants
import unnamed.NotificationActionListener
import unnamed.ErrorHandler
import unnamed.PrivateMessageAction
import unnamed.LivePostingAdapterCallback
import unnamed.ImageLoader
import unnamed.SessionService
import unnamed.UriRouter
import unnamed.ThemeAttrs
import unnamed.ThemeManager
import unnamed.AnalyticsTracker
import unnamed.SessionStorage
import unnamed.FragmentNotificationsBinding
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MenuItemTinter
import unnamed.RecyclerDividerDecoration
import unnamed.NotificationPresenter
import unnamed.BaseFragment
import unnamed.RefreshableListAdapterListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elbelia.core.utils.StringUtils
import unnamed.NotificationAdapter
import dagger.android.support.AndroidSupportInjection
import unnamed.LoadMoreScrollListener
import unnamed.AdapterWithFooter
import unnamed.ItemSpacingFilter
import unnamed.ThreadListViewBinder
import unnamed.GoToTopButton

class NotificationFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = NotificationFragment()
    }

    @Inject
    lateinit var presenter: NotificationPresenter

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Valid only between onCreateView and onDestroyView; most members dereference it with !!, so a
     * call outside that window throws NullPointerException.
     */
    private var binding: FragmentNotificationsBinding? = null
    private var listener: NotificationHost? = null
    private lateinit var adapter: NotificationAdapter
    /**
     * True only when the fragment was created without saved state, and cleared once the screen
     * view is tracked, so tracking happens at most once per fresh creation.
     */
    private var isFirstLaunch = false
    private var receiver: BroadcastReceiver? = null
    /**
     * Set by the broadcast receiver while the fragment is not visible, and cleared when the button
     * is tapped or the user drags the list.
     */
    private var pendingRefresh = false
    /**
     * Built in initRecyclerView and shown or hidden only by the presenter through
     * NotificationListView.
     */
    private var loadingDialog: MaterialDialog? = null
    private var adapterWithFooter: AdapterWithFooter<*>? = null
    private var scrollHelper: GoToTopButton? = null
    private var itemDecoration: RecyclerDividerDecoration? = null

    private val privateMessageListener = object : PrivateMessageAction {
        override fun execute() {
            trackGaAction(getString(R.string.notifications_ga_action_privatemessage))
            listener!!.onPrivateMessageClick()
        }
    }

    /**
     * Rebinds every row through the footer adapter right after asking the presenter to mark all as
     * read.
     */
    private val markAllReadListener = object : MarkAllReadAction {
        override fun execute() {
            presenter.markAllAsRead(getString(R.string.notifications_ga_action_markallasread))
            adapterWithFooter!!.notifyDataSetChanged()
        }
    }

    private val itemActionListener = object : NotificationActionListener {

        // A null read flag counts as unread here, so only items explicitly marked read skip the
        // dialog.
        override fun onNotificationDismissed(notificationItem: NotificationItem) {
            if (notificationItem.read == true) {
                return
            }

            val markReadDialog = MaterialDialog.Builder(requireActivity())
                    .customView(R.layout.fragment_notifications_mark_read, false)
                    .show()


            // The dialog was built with a custom view, which is why the !! here holds.
            val dialogView = markReadDialog.getCustomView()!!
            val txtMarkRead = dialogView.findViewById<TextView>(R.id.txt_mark_read)
            txtMarkRead.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            if (!themeManager.isNightModeActive) R.color.text_primary_light else R.color.text_primary_dark
                    )
            )

            // Only this tap marks the item read; closing the dialog any other way leaves it
            // unread.
            txtMarkRead.setOnClickListener {
                presenter.markAsRead(notificationItem.notificationId, getString(R.string.notifications_ga_action_markasread))
                markReadDialog.dismiss()
            }
        }

        override fun onNotificationTapped(notificationItem: NotificationItem) {
            // Unread items are marked read first. The URL is passed along so the
            // presenter can open the URL afterwards. Read items open straight away.
            if (notificationItem.read != true) {
                // A null read flag also takes this branch, matching onNotificationDismissed.
                presenter.markAsRead(
                        notificationItem.notificationId,
                        redirectMessage = notificationItem.url
                )
            } else {
                openUrl(
                        notificationItem.url
                )
            }

        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any other
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Throws AssertionError when the host is not a NotificationHost, so the cast below never
        // sees a wrong type.
        Assert.assertTrue(context is NotificationHost)
        listener = context as NotificationHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        isFirstLaunch = savedInstanceState == null
        // When the fragment is already visible at creation, the screen is tracked here; otherwise
        // setUserVisibleHint tracks it on the first hidden-to-visible change.
        if (userVisibleHint && isFirstLaunch) {
            trackScreen()

            isFirstLaunch = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_notification_list, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceStated: Bundle?): View {
        // Inflating with a cloned inflater wrapped in R.style.NotificationTheme makes theme
        // attributes in this layout resolve against that style.
        binding = FragmentNotificationsBinding.inflate(
                inflater.cloneInContext(ContextThemeWrapper(context, R.style.NotificationTheme)),
                container, false
        )

        return binding!!.root
    }

    /**
     * Runs after onDestroyView, so the adapter and dialog references survive view rebuilds and are
     * dropped only here.
     */
    override fun onDestroy() {
        presenter.clearSubscriptions()

        adapterWithFooter = null
        loadingDialog = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Replaces the presenter's view with null before binding is cleared below, because
        // NotificationListView reads binding.
        presenter.attachView(null)

        receiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        receiver = null

        // Stops the swipe spinner and its animation before the view is released.
        binding!!.swipeContainer.apply {
            isRefreshing = false
            clearAnimation()
        }

        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_setting -> {
            listener!!.onSettingsClicked()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.menu_setting)
        MenuItemTinter.tint(requireContext(), menuItem)

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Depends on adapterWithFooter set in onViewCreated; every resume rebinds all rows.
     */
    override fun onResume() {
        super.onResume()

        adapterWithFooter!!.notifyDataSetChanged()

        if (sessionStorage.isPushSettingChanged()) {
            // The flag is reset before the host refresh, so one push-setting change triggers one
            // refresh.
            sessionStorage.setPushSettingChanged(false)
            listener!!.onRefreshNeeded()
        }

        // A broadcast that arrived while hidden shows the button now.
        if (pendingRefresh) {
            scrollHelper!!.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mibSeeNotification = binding!!.btnSeeNewNotification
        val typedValue = TypedValue()
        // Resolves the color attribute from the button's themed context and tints the start
        // compound drawable with the resolved value.
        mibSeeNotification.context.theme.resolveAttribute(R.attr.kk_notificationSeeNewButtonTextColor, typedValue, true)
        mibSeeNotification.compoundDrawablesRelative[0].setTint(typedValue.data)
        // A tap hides the button, clears the pending flag, records the event, scrolls to the top
        // and forces a refresh.
        mibSeeNotification.setOnClickListener {
            scrollHelper!!.hide()

            pendingRefresh = false
            trackGaAction(getString(R.string.notification_see_new_notification_ga_action))
            binding!!.recyclerView.smoothScrollToPosition(0)
            presenter.refresh(true)
        }

        // Shows the "see new" button right away, or remembers to show it when the fragment is visible again
        receiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                if (isVisible) {
                    scrollHelper!!.show()
                } else {
                    pendingRefresh = true
                }
            }
        }

        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver!!, IntentFilter(AppConstants.ACTION_NEW_NOTIFICATION))

        // Order matters: initAdapter creates adapterWithFooter, which initRecyclerView attaches
        // and createPresenterListener wraps, and initRecyclerView builds the loading dialog before
        // initPresenter can trigger a load.
        initAdapter()
        initRecyclerView()
        initPresenter()
        initItemDecoration()

        initScrollHelper()
    }

    private fun initAdapter() {
        // The RecyclerView and the presenter view both use the footer wrapper created below, not
        // this adapter directly.
        adapter = NotificationAdapter(presenter, ImageLoader.with(this)).apply {
            headerListener = privateMessageListener
            markAllReadListener = this@NotificationFragment.markAllReadListener
            itemListener = itemActionListener
        }

        adapterWithFooter = AdapterWithFooter.create<RecyclerView.ViewHolder>(requireActivity(), adapter)
    }

    private fun initScrollHelper() {
        // The button starts hidden and appears only after a new-notification broadcast.
        scrollHelper = GoToTopButton(binding!!.layoutSeeNewNotification).apply { hide() }

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag while the button shows dismisses it without refreshing, so those
                // new items wait for the next manual or swipe refresh.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (binding!!.layoutSeeNewNotification.visibility == View.VISIBLE) {
                        scrollHelper!!.hide()
                        pendingRefresh = false
                    }
                }

                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    private fun initItemDecoration() {
        // The divider takes its color from the kk_dividerColor theme attribute, its thickness from
        // line_size, and which rows get it from ItemSpacingFilter.
        itemDecoration = RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireContext())
                .visibilityProvider(ItemSpacingFilter())
                .color(ThemeAttrs.getColorAttr(context, R.attr.kk_dividerColor))
                .sizeResId(R.dimen.line_size)
                .build()

        itemDecoration?.let {
            binding!!.recyclerView.addItemDecoration(it)
        }
    }

    private fun initPresenter() {
        presenter.attachView(createPresenterListener())

        // The presenter is a fragment field and outlives view rebuilds, so a rebuilt view
        // reattaches without reloading once the first load is done.
        if (!presenter.isInitialLoadDone) {
            presenter.refresh(false)
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
        )
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapterWithFooter
        binding!!.recyclerView.addOnScrollListener(LoadMoreScrollListener(presenter) { presenter.loadMore() })

        // A swipe passes true to refresh, while the initial load in initPresenter passes false.
        binding!!.swipeContainer.setOnRefreshListener { presenter.refresh(true) }

        // An indeterminate, non-cancelable dialog, so it blocks input until the presenter calls
        // hideProgress.
        loadingDialog = MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .cancelable(false)
                .build()
    }

    /**
     * The fragment serves as the error handler, and the binder gets the swipe container and list.
     */
    private fun createPresenterListener(): NotificationListView {
        return NotificationListView(
                adapterWithFooter!!,
                this,
                ThreadListViewBinder(binding!!.swipeContainer, binding!!.recyclerView, this, null)
        )
    }

    /**
     * Every event goes under the same notifications event category; only the action text varies.
     */
    fun trackGaAction(action: String) {
        AnalyticsTracker.create(requireActivity(), sessionService)
                .trackEvent(getString(R.string.notifications_ga_event), action)
    }

    fun trackScreen() {
        AnalyticsTracker.create(requireActivity(), sessionService).trackScreen(
                getString(R.string.notifications_ga_screen),
                AnalyticsTracker.putSessionDimensions(sessionService)
        )
    }

    override fun getMessageAnchorView(): View {
        return binding!!.swipeContainer
    }

    fun onRetry() {
        listener!!.onHomeReturned()
    }

    /**
     * The old hint is read before super updates it, so only a hidden-to-visible change on a fresh
     * creation records the screen.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        val wasVisible = userVisibleHint

        super.setUserVisibleHint(visible)

        if (!wasVisible && visible) {
            if (isFirstLaunch) {
                trackScreen()

                isFirstLaunch = false
            }
        }
    }

    private fun openUrl(url: String) {
        // Post URLs take the second path segment as the thread id, so "/threads/123" gives "123";
        // the presenter then loads the root post id and answers through openPost. Other URLs open
        // directly with the Notification referrer.
        if (UriRouter.isPostUrl(url)) {
            val threadId = Uri.parse(url).pathSegments[1]
            presenter.loadRootPostId(threadId, url)
        } else {
            UriRouter.openUrl(
                    requireContext(), url, sessionService, null, ElbeliaSectionReferrer.Notification.INSTANCE
            )
        }
    }

    /**
     * Contract the host activity must implement; onAttach rejects any other host.
     */
    interface NotificationHost {
        fun onPrivateMessageClick()
        fun onSettingsClicked()
        fun onRefreshNeeded()
        fun onHomeReturned()
        fun getPushExtras(): Map<String, String>
    }

    /**
     * Being inner, it reaches the fragment's binding, dialog and listener; its constructor reads
     * binding, so it can only be built while the view exists.
     */
    inner class NotificationListView(
        adapterWithFooter: AdapterWithFooter<*>,
        errorHandler: ErrorHandler,
        refreshableListPresenterListener: LivePostingAdapterCallback
    ) :
            RefreshableListAdapterListener(
                    binding!!.recyclerView, adapterWithFooter, errorHandler, refreshableListPresenterListener
            ),
            NotificationPresenter.NotificationView {

        override fun hideProgress() {
            loadingDialog!!.hide()
        }

        override fun showProgress() {
            loadingDialog!!.show()
        }

        /**
         * When the root post id differs from the URL's post id, including when it is null, a new
         * URL carrying both is built; otherwise the URL opens unchanged.
         */
        override fun openPost(rootPostId: String?, url: String) {
            var postId : String = Uri.parse(url).pathSegments[1]
            if (rootPostId != postId) {
                val newUrl = UriRouter.buildPostUrl(url, rootPostId, postId)
                openPostUrl(newUrl)
            } else {
                openPostUrl(url)
            }
        }

        /**
         * After markAsRead finishes with a redirect, the URL goes through openUrl, so post URLs
         * return to the presenter for their root post id.
         */
        override fun showRedirectMessage(url: String) {
            openUrl(url)
        }

        override fun showSuccessMessage(action: String) {
            trackGaAction(action)
        }

        /**
         * Each refresh signal from the presenter records a screen view.
         */
        override fun showRefreshIndicator() {
            trackScreen()
        }

        override fun showError(message: String) {
            showErrorMessage(message)
        }

        override fun onActionCompleted() {
            adapterWithFooter!!.notifyDataSetChanged()
        }

        /**
         * getValue throws NoSuchElementException when any of the four keys is missing from the
         * push extras.
         */
        override fun onNotificationClicked() {
            val pushExtras = listener!!.getPushExtras()
            val notificationId = pushExtras.getValue("NOTIFICATION_ID")
            val notificationType = pushExtras.getValue("NOTIFICATION_TYPE")
            val notificationUrl = pushExtras.getValue("NOTIFICATION_URL")
            val mpid = pushExtras.getValue("PM_ID")

            // A notification id and type mark that notification read and then redirect to its URL;
            // failing that, a private-message id opens its detail screen; with neither, nothing
            // happens.
            if (!StringUtils.isEmpty(notificationId) && !StringUtils.isEmpty(notificationType)) {
                presenter.markAsRead(
                        notificationId,
                        redirectMessage = notificationUrl
                )
            } else if (!StringUtils.isEmpty(mpid)) {
                val intent = PrivateMessageDetailActivity.createIntent(requireContext(), "0", mpid)
                startActivity(intent)
            }
        }

        /**
         * Post links use the same Notification referrer as other notification URLs.
         */
        private fun openPostUrl(url: String) {
            UriRouter.openUrl(requireContext(), url, sessionService, null, ElbeliaSectionReferrer.Notification.INSTANCE)
        }
    }

}
