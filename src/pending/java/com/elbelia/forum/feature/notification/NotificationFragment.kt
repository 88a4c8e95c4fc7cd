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
import com.elbelia.core.data.model.NotificationItem
import com.elbelia.forum.feature.privatemessage.PrivateMessageDetailActivity

import javax.inject.Inject

import org.junit.Assert

import unnamed.MarkAllReadListener
import unnamed.RetryHandler
import unnamed.ContextColors
import unnamed.AppConstants
import unnamed.NotificationItemListener
import unnamed.ErrorHandler
import unnamed.PrivateMessageClickListener
import unnamed.RefreshableListPresenterListener
import unnamed.ImageLoader
import unnamed.SessionService
import unnamed.UrlUtils
import unnamed.ThemeColors
import unnamed.AnalyticsTracker
import unnamed.SessionStorage
import unnamed.FragmentNotificationsBinding
import unnamed.AppDialog
import unnamed.MenuItemTinter
import unnamed.HorizontalDivider
import unnamed.NotificationPresenter
import unnamed.BaseFragment
import unnamed.BaseListView
import unnamed.LocalBroadcasts
import com.elbelia.core.utils.StringUtils
import unnamed.NotificationAdapter
import dagger.android.support.AndroidSupportInjection
import unnamed.LoadMoreScrollListener
import unnamed.AdapterWithFooter
import unnamed.NotificationDividerVisibility
import unnamed.SwipeRefreshListHandler
import unnamed.FloatingViewAnimator

class NotificationFragment : BaseFragment(), RetryHandler {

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

    private var binding: FragmentNotificationsBinding? = null
    private var listener: NotificationHost? = null
    private lateinit var adapter: NotificationAdapter
    private var isFirstLaunch = false
    private var receiver: BroadcastReceiver? = null
    private var pendingRefresh = false
    private var loadingDialog: AppDialog? = null
    private var adapterWithFooter: AdapterWithFooter<*>? = null
    private var scrollHelper: FloatingViewAnimator? = null
    private var itemDecoration: HorizontalDivider? = null

    private val privateMessageListener = object : PrivateMessageClickListener {
        override fun onPrivateMessageClick() {
            trackGaAction(getString(R.string.notifications_ga_action_privatemessage))
            listener!!.onPrivateMessageClick()
        }
    }

    private val markAllReadListener = object : MarkAllReadListener {
        override fun onMarkAllRead() {
            // The list is redrawn right away so the change shows without waiting for the
            // presenter.
            presenter.markAllAsRead(getString(R.string.notifications_ga_action_markallasread))
            adapterWithFooter!!.notifyDataSetChanged()
        }
    }

    private val itemActionListener = object : NotificationItemListener {

        override fun onItemLongClick(notificationItem: NotificationItem) {
            // A long-press on a read item does nothing, because the dialog only offers "mark as
            // read".
            if (notificationItem.isRead) {
                return
            }

            val markReadDialog = AppDialog.Builder(requireActivity())
                    .customView(R.layout.fragment_notifications_mark_read, false)
                    .show()


            val dialogView = markReadDialog.getCustomView()!!
            val txtMarkRead = dialogView.findViewById<TextView>(R.id.txt_mark_read)
            // The dialog text colour follows the stored light or dark theme setting, not the
            // fragment's themed context.
            txtMarkRead.setTextColor(
                    ContextColors.getColor(
                            requireContext(),
                            if (sessionStorage.isLightTheme()) R.color.text_primary_light else R.color.text_primary_dark
                    )
            )

            txtMarkRead.setOnClickListener {
                presenter.markAsRead(notificationItem.notificationId, getString(R.string.notifications_ga_action_markasread))
                markReadDialog.dismiss()
            }
        }

        override fun onItemClick(notificationItem: NotificationItem) {
            // Unread items are marked read first. The type and URL are passed along so the
            // presenter can open the URL afterwards. Read items open straight away.
            if (!notificationItem.isRead) {
                presenter.markAsRead(
                        notificationItem.notificationId,
                        eventCategory = getString(R.string.notifications_ga_event),
                        notificationType = notificationItem.notificationType,
                        notificationUrl = notificationItem.url
                )
            } else {
                openUrl(
                        getString(R.string.notifications_ga_event), notificationItem.notificationType, notificationItem.url
                )
            }

        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any
        // base-class code that runs during attach can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // The hosting activity must implement NotificationHost. Every callback to the host goes
        // through listener with !!, so a host that doesn't implement it fails here instead of
        // later.
        Assert.assertTrue(context is NotificationHost)
        listener = context as NotificationHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A restored fragment (non-null state) never tracks the screen again. A new one tracks
        // once, either here if it is already visible or later in setUserVisibleHint. isFirstLaunch
        // is cleared so that only one of the two paths reports it.
        isFirstLaunch = savedInstanceState == null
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
        // The inflater is cloned with the notification theme so that attributes such as
        // kk_notificationSeeNewButtonTextColor resolve against that style.
        binding = FragmentNotificationsBinding.inflate(
                inflater.cloneInContext(ContextThemeWrapper(context, R.style.NotificationTheme)),
                container, false
        )

        return binding!!.root
    }

    override fun onDestroy() {
        // The presenter is disposed only when the fragment itself is destroyed, not when its view
        // is.
        presenter.dispose()

        adapterWithFooter = null
        loadingDialog = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        // The presenter listener wraps views from this binding, so it is detached before the
        // binding is released. The presenter itself lives until onDestroy.
        presenter.setListener(null)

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

    override fun onResume() {
        super.onResume()

        // Redraws the list on return, because read state and theme-dependent colours may have
        // changed while the fragment was away.
        adapterWithFooter!!.notifyDataSetChanged()

        // The flag is cleared before asking the host to refresh, so the settings change causes
        // only one refresh.
        if (sessionStorage.isPushSettingChanged()) {
            sessionStorage.setPushSettingChanged(false)
            listener!!.onRefreshNeeded()
        }

        // Shows the button for a new-notification broadcast that arrived while the fragment was
        // not visible.
        if (pendingRefresh) {
            scrollHelper!!.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mibSeeNotification = binding!!.btnSeeNewNotification
        val typedValue = TypedValue()
        mibSeeNotification.context.theme.resolveAttribute(R.attr.kk_notificationSeeNewButtonTextColor, typedValue, true)
        // Index 0 of the relative drawables is the start drawable, so the button must have one.
        // The tint is the resolved colour from the button's own theme.
        mibSeeNotification.compoundDrawablesRelative[0].setTint(typedValue.data)
        mibSeeNotification.setOnClickListener {
            scrollHelper!!.hide()

            trackGaAction(getString(R.string.notification_see_new_notification_ga_action))
            binding!!.recyclerView.smoothScrollToPosition(0)
            // Reloads from the top after scrolling there, so the new notifications appear at
            // position 0.
            presenter.loadNotifications(true)
        }

        // Shows the "see new" button right away, or remembers to show it when the fragment is visible again
        receiver = object : BroadcastReceiver() {

            // Hidden fragments only set pendingRefresh. onResume shows the button if a broadcast
            // arrived while the fragment was hidden.
            override fun onReceive(context: Context, intent: Intent) {
                if (isVisible) {
                    scrollHelper!!.show()
                } else {
                    pendingRefresh = true
                }
            }
        }

        LocalBroadcasts.getInstance(requireContext())
                .registerReceiver(receiver!!, IntentFilter(AppConstants.ACTION_NEW_NOTIFICATION))

        // Order matters. The recycler view needs adapterWithFooter from initAdapter. The presenter
        // listener needs both the adapter and the bound recycler view. The scroll helper needs the
        // binding.
        initAdapter()
        initRecyclerView()
        initPresenter()
        initItemDecoration()

        initScrollHelper()
    }

    private fun initAdapter() {
        adapter = NotificationAdapter(presenter, ImageLoader.with(this)).apply {
            setPrivateMessageClickListener(privateMessageListener)
            setMarkAllReadListener(markAllReadListener)
            setItemActionListener(itemActionListener)
        }

        adapterWithFooter = AdapterWithFooter.create(requireActivity(), adapter)
    }

    private fun initScrollHelper() {
        // Starts hidden and appears only after a new-notification broadcast.
        scrollHelper = FloatingViewAnimator(binding!!.layoutSeeNewNotification).apply { hide() }

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The user dragging the list dismisses the "see new" button. pendingRefresh is
                    // also cleared so onResume does not show it again.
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
        // NotificationDividerVisibility decides which rows get a divider. The colour comes from
        // the current theme's kk_dividerColor.
        itemDecoration = HorizontalDivider.Builder(context)
                .visibilityProvider(NotificationDividerVisibility())
                .color(ThemeColors.fromAttr(context, R.attr.kk_dividerColor))
                .sizeResId(R.dimen.line_size)
                .build()

        itemDecoration?.let {
            binding!!.recyclerView.addItemDecoration(it)
        }
    }

    private fun initPresenter() {
        presenter.setListener(createPresenterListener())

        // The presenter outlives the view. If it still holds notifications after the view is
        // recreated, they are shown without reloading.
        if (!presenter.hasNotifications()) {
            presenter.loadNotifications(false)
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(
                lifecycleActivity, RecyclerView.VERTICAL, false
        )
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapterWithFooter
        binding!!.recyclerView.addOnScrollListener(LoadMoreScrollListener(presenter) { presenter.loadMore() })

        binding!!.swipeContainer.setOnRefreshListener { presenter.loadNotifications(true) }

        // The dialog is built once per view and cannot be cancelled. The presenter's showLoading
        // and hideLoading toggle it.
        loadingDialog = AppDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .cancelable(false)
                .build()
    }

    private fun createPresenterListener(): NotificationListView {
        return NotificationListView(
                adapterWithFooter!!,
                this,
                SwipeRefreshListHandler(binding!!.swipeContainer, binding!!.recyclerView, this, null)
        )
    }

    fun trackGaAction(action: String) {
        getAnalyticsTracker()
                .trackEvent(getString(R.string.notifications_ga_event), action)
    }

    override fun trackScreen() {
        getAnalyticsTracker().trackScreen(
                getString(R.string.notifications_ga_screen),
                AnalyticsTracker.putSessionDimensions(sessionService)
        )
    }

    override fun getRefreshView(): View {
        return binding!!.swipeContainer
    }

    override fun onRetry() {
        listener!!.onHomeReturned()
    }

    override fun setUserVisibleHint(visible: Boolean) {
        // The old hint is read before super changes it, so only a hidden-to-visible change counts
        // as becoming visible.
        val wasVisible = userVisibleHint

        super.setUserVisibleHint(visible)

        if (!wasVisible && visible) {
            if (isFirstLaunch) {
                trackScreen()

                isFirstLaunch = false
            }
        }
    }

    private fun openUrl(eventCategory: String, eventLabel: String, url: String) {
        if (UrlUtils.isPostUrl(url)) {
            // The second path segment is taken as the thread id. For example, path "/a/b" gives
            // "b". A URL with fewer than two segments throws here.
            val threadId = Uri.parse(url).pathSegments[1]
            presenter.openPost(threadId, eventCategory, eventLabel, url)
        } else {
            UrlUtils.openUrl(
                    requireContext(), url, sessionService, eventCategory, eventLabel
            )
        }
    }

    interface NotificationHost {
        fun onPrivateMessageClick()
        fun onSettingsClicked()
        fun onRefreshNeeded()
        fun onHomeReturned()
        fun getPushExtras(): Map<String, String>
    }

    /**
     * The constructor reads binding, so this may only be built while the view exists, between
     * onCreateView and onDestroyView.
     */
    inner class NotificationListView(
        adapterWithFooter: AdapterWithFooter<*>,
        errorHandler: ErrorHandler,
        refreshableListPresenterListener: RefreshableListPresenterListener
    ) :
            BaseListView(
                    binding!!.recyclerView, adapterWithFooter, errorHandler, refreshableListPresenterListener
            ),
            NotificationPresenter.ViewListener {

        override fun hideLoading() {
            loadingDialog!!.hide()
        }

        override fun showLoading() {
            loadingDialog!!.show()
        }

        override fun onPostOpen(rootPostId: String, eventCategory: String, eventLabel: String, url: String) {
            // The second path segment of the URL is compared with the root post id. When they
            // differ, the URL is rewritten to point at rootPostId before it is opened.
            var postId : String = Uri.parse(url).pathSegments[1]
            if (rootPostId != postId) {
                val newUrl = UrlUtils.replacePostId(url, rootPostId, postId)
                openPostUrl(eventCategory, eventLabel, newUrl)
            } else {
                openPostUrl(eventCategory, eventLabel, url)
            }
        }

        override fun onNotificationOpened(eventCategory: String, eventLabel: String, url: String) {
            openUrl(eventCategory, eventLabel, url)
        }

        override fun onTrackAction(action: String) {
            trackGaAction(action)
        }

        override fun onScreenVisible() {
            trackScreen()
        }

        override fun showMessage(message: String) {
            showErrorMessage(message)
        }

        override fun notifyDataChanged() {
            adapterWithFooter!!.notifyDataSetChanged()
        }

        override fun onPushNotificationOpened() {
            val pushExtras = listener!!.getPushExtras()
            // getValue throws if a key is absent. The host's push extras must contain all four
            // keys, even if some values are empty.
            val notificationId = pushExtras.getValue("NOTIFICATION_ID")
            val notificationType = pushExtras.getValue("NOTIFICATION_TYPE")
            val notificationUrl = pushExtras.getValue("NOTIFICATION_URL")
            val mpid = pushExtras.getValue("PM_ID")

            // A push carrying both a notification id and a type is handled as a notification. The
            // private message id is used only when either of those is empty.
            if (!StringUtils.isEmpty(notificationId) && !StringUtils.isEmpty(notificationType)) {
                presenter.markAsRead(
                        notificationId,
                        eventCategory = resources.getString(R.string.settings_pushnotifications_ga_event),
                        notificationType = notificationType,
                        notificationUrl = notificationUrl
                )
            } else if (!StringUtils.isEmpty(mpid)) {
                val intent = PrivateMessageDetailActivity.newIntent(requireContext(), "0", mpid)
                startActivity(intent)
            }
        }

        private fun openPostUrl(eventCategory: String, eventLabel: String, url: String) {
            UrlUtils.openUrl(requireContext(), url, sessionService, eventCategory, eventLabel)
        }
    }

}
