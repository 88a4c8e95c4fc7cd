/*
 * Shows a tabbed home screen in which each tab is a channel held by HomePresenter.
 * HomePagerAdapter feeds the ViewPager, and a TabLayout inflated into MainActivity's app bar
 * mirrors it with custom text views tinted from each channel's colors. Channel loads arrive
 * through the presenter's channel flow or OnboardingCallback.onDataReady. Both paths end in
 * reloadTabs, which rebuilds the tab views and applies any pending channel selection kept in the
 * fragment arguments. Child callbacks and search actions are forwarded to a FragmentListener
 * resolved in onAttach. The binding, adapter and tab layout exist only between onViewCreated and
 * onDestroyView.
 */
package com.elbelia.forum.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaOnboardingSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.MainActivity
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity
import dagger.android.support.AndroidSupportInjection
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ElbeliaAnalyticsTracker
import unnamed.BaseFragment
import unnamed.FragmentHomeBinding
import unnamed.AnalyticsTracker
import unnamed.SessionService
import unnamed.HomeEvent
import unnamed.OnboardingPresenter
import unnamed.HomePagerAdapter
import unnamed.HomePresenter
import unnamed.TermOfServiceDialog
import unnamed.SearchQueryListener
import unnamed.ListAction
import unnamed.OnboardingHelper
import unnamed.AppLogger
import unnamed.LivePostingView
import unnamed.RefreshableChild
import unnamed.ReloadableTab
import unnamed.SearchViewHelper
import unnamed.SearchEnabledChild
import unnamed.ShowcaseItem
import unnamed.ThemeManager
import unnamed.ThemeAttrs
import unnamed.ShowcaseCreator

/**
 * Implements the reload, refresh and search contracts so a container can drive it like one tab,
 * and the HotThreadFragment listener so child pages can report clicks that are passed up to
 * FragmentListener.
 */
class HomeFragment :
    BaseFragment(),
    ReloadableTab,
    RefreshableChild,
    HotThreadFragment.Listener,
    SearchEnabledChild,
    SearchQueryListener {

    @Inject
    lateinit var homeDataSource: SessionService

    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker

    /**
     * A getter, so each access builds a new tracker from the current context; it needs the
     * fragment to be attached.
     */
    private val gaTracker get() = AnalyticsTracker.create(requireContext(), homeDataSource)

    private var pagerAdapter: HomePagerAdapter? = null
    private var searchView: SearchView? = null
    private var searchMenuHelper: SearchViewHelper? = null
    /**
     * The tab currently painted with its channel color. Being a field, it survives view
     * recreation, and setupCustomTabs reselects it on the rebuilt tabs.
     */
    private var selectedTabIndex: Int = 0
    /**
     * Set by the first reloadTabs. After that, onViewCreated skips loadChannels, and any page
     * scroll discards the pending channel id.
     */
    private var initialLoadDone = false

    private lateinit var onboardingReceiver: BroadcastReceiver
    private lateinit var loginStatusChangedReceiver: BroadcastReceiver
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var tabLayout: TabLayout? = null

    private lateinit var fragmentListener: FragmentListener

    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Set to false only by selectChannelTab so the next onPageSelected skips analytics;
     * onPageSelected always restores it to true.
     */
    private var tabChangeAllowed: Boolean = true

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // do nothing
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Before the first load the pending id must survive, because reloadTabs relies on
            // selectTabFromArguments reading it.
            if (initialLoadDone) {
                // Remove the cached selected channel if the user now makes a selection
                requireArguments().remove(ARGUMENTS_CHANNEL_ID)
            }
        }

        // Example: moving from tab 1 to tab 3 returns tab 1's text to the secondary color, then
        // paints tab 3's text and the indicator with channel 3's color.
        override fun onPageSelected(position: Int) {
            // only track ga when the tab was not selected programmatically
            if (tabChangeAllowed) {
                sendChannelGaEvent(position)
            }
            tabChangeAllowed = true
            // Must run before selectedTabIndex is overwritten, because it needs the previous
            // index.
            resetTabColor(tabLayout!!, selectedTabIndex)
            selectedTabIndex = position
            updateTabColor(tabLayout!!, selectedTabIndex)
        }
    }

    /**
     * Built during construction, so it posts to the looper of the thread that created the
     * fragment; onTipsRequested uses it to defer the onboarding-finished call.
     */
    private val handler = Handler()

    override fun onAttach(context: Context) {
        // Injection runs before anything else so that presenter and analytics are ready by
        // onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val parentFragment = parentFragment
        // A parent fragment that implements the listener takes precedence; otherwise the host
        // activity must implement it, or the cast throws ClassCastException.
        fragmentListener = if (parentFragment is FragmentListener) {
            parentFragment
        } else {
            context as FragmentListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Only logged-out users get the FeedLoaded showcase event when the onboarding broadcast
        // arrives.
        onboardingReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (this@HomeFragment::presenter.isInitialized && !presenter.isLoggedIn()) {
                    presenter.onShowcaseEvent(HomeEvent.FeedLoaded)
                }
            }
        }

        // A login status change reloads channels, and the results reach the tabs through
        // channelsFlow or onDataReady.
        loginStatusChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                presenter.loadChannels()
            }
        }

        // Both receivers are registered in onCreate and unregistered in onDestroy. They stay
        // active while the view is destroyed and recreated.
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        localBroadcastManager.registerReceiver(
            onboardingReceiver,
            IntentFilter("com.elbelia.android.action.ACTION_ONBOARDING_HOME"),
        )

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            loginStatusChangedReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_LOGIN_STATUS_CHANGED"),
        )

        // Collection runs only while the fragment is at least STARTED, so the view and tabLayout
        // that reloadTabs dereferences exist. An empty list is ignored and the current tabs are
        // kept.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.channelsFlow().collect { channels ->
                    if (channels.isEmpty()) {
                        return@collect
                    }
                    reloadTabs()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::presenter.isInitialized) {
            // Forwards only the request code and data; the result code is not passed to the
            // presenter.
            presenter.onActivityResult(requestCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        // The item's action view contains a child with the same id, and that child is the
        // SearchView; either missing view makes the !! throw.
        val rootActionView = menu.findItem(R.id.menu_search)!!.actionView!!
        val searchView =
            (rootActionView.findViewById<View>(R.id.menu_search) as SearchView).also {
                this.searchView = it
            }

        searchMenuHelper = SearchViewHelper.create(searchView).apply {
            setQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Submitting hands the query to the listener and resets the helper; returning
                    // true tells SearchView the submit was handled.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        fragmentListener.onSearchQuery(query)
                        reset()
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        return true
                    }
                },
            )
            // Returning false lets SearchView carry out its default close behaviour after the
            // listener is told.
            setOnCloseListener {
                fragmentListener.onSearchCancelled()
                false
            }
            setSearchClickListener {
                fragmentListener.onHeaderClicked()
            }
            setQueryHint(getString(R.string.search_global_placeholder))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The callback is installed on every view creation and cleared in onDestroyView, so
        // presenter callbacks only reach a live view.
        presenter.setViewCallback(OnboardingCallback())
        return binding.root
    }

    /**
     * Pairs with the registrations in onCreate.
     */
    override fun onDestroy() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        localBroadcastManager.unregisterReceiver(onboardingReceiver)

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(loginStatusChangedReceiver)

        super.onDestroy()
    }

    override fun onDestroyView() {
        // The tab layout lives in the activity's app bar, outside this fragment's view. It has to
        // be detached from the ViewPager and removed by hand, or it would remain after the view is
        // gone.
        val mainActivity = activity as MainActivity?
        tabLayout!!.run {
            setupWithViewPager(null)
            mainActivity!!.removeViewFromAppBar(tabLayout)
        }

        tabLayout = null

        pagerAdapter = null

        // Clearing the listeners and stopping observation keeps the presenter from calling into a
        // destroyed view.
        presenter.setTabListener(null)
        presenter.setViewCallback(null)
        presenter.cancelObserving()
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter must exist before setupTabLayout assigns it, and
        // setupCustomTabs needs the tabLayout that setupTabLayout stores.
        setupComposeContent()
        pagerAdapter =
            HomePagerAdapter(presenter, childFragmentManager, requireActivity())
        setupTabLayout()
        setupCustomTabs()
        setupPageListener()

        // On view recreation after the first load, the adapter reuses the presenter's existing
        // channels and no new load is started.
        if (!initialLoadDone) {
            presenter.loadChannels()
        }

        presenter.setTabListener(
            object : OnboardingPresenter.OnboardingView {
                override fun onPrimaryAction() {
                    analytics.trackOnboardingStart(ElbeliaSectionReferrer.HomePage.INSTANCE)
                    OnboardingHelper.onPrimaryAction(requireActivity())
                }

                override fun openBurgerMenu() {
                    fragmentListener.onOnboardingSectionClicked(ElbeliaSectionReferrer.HomePage.INSTANCE)
                }
            },
        )

        // Logged-out users are flagged as having onboarding pending.
        if (!presenter.isLoggedIn()) {
            OnboardingHelper.onOnboardingPending(requireActivity())
        }
    }

    override fun onViewActionClicked(view: View, action: ListAction.Item?) {
        fragmentListener.onViewActionClicked(view, action)
    }

    override fun onExternalLinkOpened(url: String) {
        fragmentListener.onExternalLinkOpened(url)
    }

    override fun onUserMentionClicked(userId: String) {
        fragmentListener.onUserMentionClicked(userId)
    }

    override fun setSearchEnabled(enabled: Boolean) {
        // Iterates the adapter's pages; the !! throws if this is called while there is no view.
        for (item in pagerAdapter!!) {
            if (item is SearchEnabledChild) {
                item.setSearchEnabled(enabled)
            }
        }
    }

    /**
     * Throws if called before the options menu has created the SearchView.
     */
    override fun setSearchQuery(query: CharSequence, submit: Boolean) {
        searchView!!.setQuery(query, submit)
    }

    override fun handleBackPressed(): Boolean {
        val searchView = searchView
        val searchMenuHelper = searchMenuHelper
        return if (searchView != null && searchMenuHelper != null) {
            // If the search box is collapsed, false leaves the back press to the caller. If it is
            // open, it is collapsed and the press is consumed. Before the menu exists, false is
            // returned.
            if (searchView.isIconified) {
                false
            } else {
                searchMenuHelper.reset()
                true
            }
        } else {
            false
        }
    }

    override fun onUserProfileClicked(userId: String) {
        fragmentListener.onUserProfileClicked(userId)
    }

    override fun onCategoryClicked(categoryId: String) {
        fragmentListener.onCategoryClicked(categoryId)
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        // propagate to the child fragments
        for (fragment in pagerAdapter!!) {
            if (fragment is RefreshableChild) {
                fragment.setRefreshEnabled(enabled)
            }
        }
    }

    override fun onUrlOpened(url: String) {
        fragmentListener.onUrlOpened(url)
    }

    override fun reloadCurrent() {
        val viewPager = binding.viewPager
        // Only the page currently shown in the ViewPager is reloaded.
        val fragment = pagerAdapter!!.getItem(viewPager.currentItem)
        if (fragment is ReloadableTab) {
            (fragment as ReloadableTab).reloadCurrent()
        }
    }

    override fun onThreadClicked(position: Int, threadId: String, threadTitle: String?, sectionReferrer: ElbeliaSectionReferrer) {
        fragmentListener.onThreadClicked(position, threadId, threadTitle, sectionReferrer)
    }

    override fun onFullscreenViewShown(view: View, callback: WebChromeClient.CustomViewCallback?) {
        fragmentListener.onFullscreenViewShown(view, callback)
    }

    override fun hasSearchFocus(): Boolean {
        // Reports false before the menu exists.
        return searchView?.hasFocus() ?: false
    }

    override fun dismissSearch() {
        searchMenuHelper!!.reset()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        setSearchEnabled(visible)
    }

    override fun onLoginRequested() {
        fragmentListener.onLoginRequested()
    }

    override fun onLogoutRequested() {
        fragmentListener.onLogoutRequested()
    }

    override fun onRefreshRequested() {
        fragmentListener.onRefreshRequested()
    }

    override fun refreshContent() {
        presenter.loadChannels()
    }

    private fun setupPageListener() {
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * The cast requires the host activity to be MainActivity. setupWithViewPager makes the tab
     * layout create one tab per adapter page.
     */
    private fun setupTabLayout() {
        binding.viewPager.adapter = pagerAdapter
        val tabLayout = (activity as MainActivity).inflateIntoAppBar(R.layout.partial_home_tablayout) as TabLayout
        tabLayout.setupWithViewPager(binding.viewPager)
        this.tabLayout = tabLayout
    }

    /**
     * Linear scan over presenter channels. Example: ids [a, b, c] with "c" give 2; an id that is
     * not found gives defaultIndex, which is -1 by default.
     */
    private fun findChannelIndex(channelId: String, defaultIndex: Int = -1): Int {
        for (index in 0 until presenter.size) {
            if (presenter[index].id == channelId) {
                return index
            }
        }
        return defaultIndex
    }

    /**
     * Replaces each tab's view with a TextView inflated under HomeTheme and titled from the
     * adapter. It runs on view creation and on every reloadTabs because the tab layout regenerates
     * its tabs.
     */
    private fun setupCustomTabs() {
        val tabLayout = tabLayout!!
        val inflater = LayoutInflater.from(context).cloneInContext(
            ContextThemeWrapper(context, R.style.HomeTheme),
        )
        val pagerAdapter = pagerAdapter!!
        for (i in 0 until tabLayout.tabCount) {
            val currentTab = tabLayout.getTabAt(i)!!
            val currentTabCustomView = currentTab.customView
            currentTab.customView = inflater.inflate(
                R.layout.custom_tab_home_large_padding,
                currentTabCustomView as? ViewGroup,
                false,
            )

            (currentTab.customView as TextView).run {
                gravity = Gravity.CENTER
                text = pagerAdapter.getPageTitle(i)

                // Clicking the already selected tab scrolls its content to the top
                setOnClickListener {
                    // Tapping the already selected tab sends the analytics event again and scrolls
                    // the page to the top. The page is cast to LivePostingView without a check.
                    if (tabLayout.selectedTabPosition == i) {
                        sendChannelGaEvent(currentTab.position)
                        (pagerAdapter.getItem(i) as LivePostingView).scrollToTop()
                    } else {
                        currentTab.select()
                    }
                }
            }
        }

        // Every tab starts in the secondary color, and then only the selected one is repainted.
        applyTabTextColors(tabLayout)

        // If the channel count shrank below the remembered index (for example, 3 tabs and index
        // 4), nothing is painted or selected here.
        if (selectedTabIndex < tabLayout.tabCount) {
            resetTabColor(tabLayout, selectedTabIndex)
            updateTabColor(tabLayout, selectedTabIndex)

            val tab = tabLayout.getTabAt(selectedTabIndex)!!
            tab.select()
        }
    }

    private fun reloadTabs() {
        // With setupWithViewPager, TabLayout rebuilds its tabs when the adapter changes and drops
        // the custom views, so setupCustomTabs must follow.
        pagerAdapter?.notifyDataSetChanged()

        setupCustomTabs()
        // Set before the pending selection is applied so that later page scrolls may clear the
        // argument.
        initialLoadDone = true
        selectTabFromArguments()
    }

    private fun updateTabColor(tabLayout: TabLayout, index: Int) {
        val tab = tabLayout.getTabAt(index)!!
        val customView = tab.customView as TextView

        // Night mode uses the channel's hoverColor and otherwise its color. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        val color = presenter[index].run {
            val stringColor = if (themeManager.isNightModeActive) hoverColor else color
            Color.parseColor(stringColor)
        }
        tabLayout.setSelectedTabIndicatorColor(color)
        customView.setTextColor(color)
    }

    private fun resetTabColor(tabLayout: TabLayout, index: Int) {
        val tab = tabLayout.getTabAt(index)!!
        val customView = tab.customView as TextView

        // The unselected color comes from the theme attribute, so it follows day and night themes.
        customView.setTextColor(ThemeAttrs.getColorAttr(requireContext(), R.attr.kk_textColorSecondary))
    }

    private fun applyTabTextColors(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            resetTabColor(tabLayout, i)
        }
    }

    /**
     * Applies a channel id stored by newInstance or selectChannelTab. The id is removed only on
     * success; an unknown id stays for the next reload.
     */
    private fun selectTabFromArguments(tabLayout: TabLayout = this.tabLayout!!) {
        val arguments = requireArguments()
        val channelId = arguments.getString(ARGUMENTS_CHANNEL_ID)
        if (channelId == null) {
            return
        }

        val channelIndex = findChannelIndex(channelId)
        if (channelIndex == -1) {
            AppLogger.log("Tab for channelId:$channelId not found")
        } else {
            tabLayout.run {
                val tabToSelect = getTabAt(channelIndex)!!
                tabToSelect.select()
                arguments.remove(ARGUMENTS_CHANNEL_ID)
            }
        }
    }

    /**
     * Example labels: channel id "0" uses the home landing label, while id "12" fills the channel
     * landing format with "12". The extra dimensions hold the channel id and name plus the
     * position as text, for example "2", and the LinkedHashMap keeps them in insertion order.
     */
    private fun sendChannelGaEvent(index: Int) {
        val channelId = presenter[index].id

        val extraDimensions: MutableMap<Int, String> = LinkedHashMap<Int, String>().also {
            if (index >= 0) {
                val channel = presenter[index]
                AnalyticsTracker.putChannel(channel.id, channel.name, it)
                AnalyticsTracker.putValue(index.toString(), it)
            }
        }

        val label = if ("0" == channelId) {
            getString(R.string.channel_homelanding_ga_label)
        } else {
            getString(R.string.channel_channellanding_ga_label_format, channelId)
        }

        gaTracker.trackEvent(
            getString(R.string.channel_header_ga_event),
            getString(R.string.home_navigationdrawer_channels_ga_action),
            label,
            null,
            extraDimensions,
        )
    }

    /**
     * Returns the selected index, or -1 when the selection cannot happen now. In that case the id
     * is kept in the arguments, and reloadTabs applies it after the next channel load.
     */
    fun selectChannelTab(channelId: String): Int {
        val arguments = requireArguments()
        if (!::presenter.isInitialized || tabLayout == null) {
            // cannot perform the selection at this time
            arguments.putString(ARGUMENTS_CHANNEL_ID, channelId)
            return -1
        }

        val index = findChannelIndex(channelId)
        if (index == -1) {
            AppLogger.log("Tab for channelId:$channelId not found")

            arguments.putString(ARGUMENTS_CHANNEL_ID, channelId)
            return -1
        }

        // Marks this as a programmatic change so onPageSelected sends no analytics event for it.
        tabChangeAllowed = false
        val tabToSelect = tabLayout!!.getTabAt(index)!!
        tabToSelect.select()
        arguments.remove(ARGUMENTS_CHANNEL_ID)
        return index
    }

    /**
     * If the first tab is already shown, its content scrolls to the top; otherwise the first tab
     * is selected without scrolling. Nothing happens while there is no tab layout.
     */
    fun scrollToTop() {
        val tabLayout = tabLayout ?: return

        if (tabLayout.selectedTabPosition == 0) {
            pagerAdapter!!.run {
                (getItem(0) as? LivePostingView)?.scrollToTop()
            }
        } else {
            tabLayout.getTabAt(0)?.select()
        }
    }

    /**
     * The terms dialog is composed only when isLoggedInState holds. Agreeing logs out and reports
     * TermsHandled to the presenter; disagreeing finishes the activity.
     */
    private fun setupComposeContent() {
        binding.composeView.setContent {
            if (!presenter.isLoggedInState()) return@setContent
            TermOfServiceDialog(
                onAgree = {
                    presenter.logout()
                    presenter.onShowcaseEvent(HomeEvent.TermsHandled)
                },
                onDisagree = {
                    requireActivity().finish()
                },
                onTermAndConditionsClicked = {
                    startActivity(TermAndConditionsActivity.createIntent(requireContext()))
                },
                onPrivacyPolicyClicked = {
                    startActivity(PrivacyPolicyActivity.createIntent(requireContext()))
                },
            )
        }
    }

    /**
     * Implemented by the parent fragment or host activity, as chosen in onAttach; it receives
     * every user action this screen does not handle itself.
     */
    interface FragmentListener {
        fun onOnboardingSectionClicked(sectionReferrer: ElbeliaOnboardingSectionReferrer)

        fun onHeaderClicked()
        fun onUserProfileClicked(userId: String)
        fun onCategoryClicked(categoryId: String)
        fun onSearchQuery(query: String)

        fun onLoginRequested()
        fun onLogoutRequested()
        fun onRefreshRequested()
        fun onUrlOpened(url: String)
        fun onExternalLinkOpened(url: String)
        fun onThreadClicked(position: Int, threadId: String, threadTitle: String?, sectionReferrer: ElbeliaSectionReferrer)
        fun onSearchCancelled()
        fun onFullscreenViewShown(view: View, callback: WebChromeClient.CustomViewCallback?)
        fun onViewActionClicked(view: View, action: ListAction.Item?)
        fun onUserMentionClicked(userId: String)
    }

    /**
     * Connects presenter results to this view; it is installed in onCreateView and removed in
     * onDestroyView.
     */
    private inner class OnboardingCallback : HomePresenter.ViewCallback {
        override fun onMessage(message: String) {
            showMessage(message)
        }

        /**
         * Goes through the same tab rebuild path as the channel flow.
         */
        override fun onDataReady() {
            reloadTabs()
        }

        override fun onTipsRequested() {
            // Two tips are queued, one anchored on a view inside this fragment and one on the tab
            // layout. The items are built lazily through createItem, so view!! and tabLayout!! are
            // dereferenced only when the presenter creates them.
            val forumTip = ShowcaseCreator(
                id = 5003,
                createItem = {
                    ShowcaseItem(
                        title = getString(R.string.channel_section_hotthread),
                        message = getString(R.string.onboarding_hotthread_message),
                        anchor = view!!.findViewById<View>(R.id.channel_default_view),
                        context = requireContext(),
                        id = 5003,
                        btnPositiveString = getString(R.string.button_next),
                        btnNegativeString = getString(R.string.button_skip),
                    )
                },
            )

            val categoryTip = ShowcaseCreator(
                id = 5004,
                createItem = {
                    ShowcaseItem(
                        title = getString(R.string.label_category),
                        message = getString(R.string.onboarding_category_message),
                        anchor = tabLayout!!,
                        context = requireContext(),
                        id = 5004,
                        btnPositiveString = getString(R.string.button_ok),
                        btnNegativeString = null,
                    )
                },
            )

            presenter.showShowcase(forumTip)
            presenter.showShowcase(categoryTip)

            // Posted through the handler rather than called inline, so it runs in a later message
            // after both showShowcase calls have returned.
            handler.post {
                presenter.onOnboardingFinished()
            }
        }
    }

    companion object {
        // ARGUMENTS
        private const val ARGUMENTS_CHANNEL_ID = "ARGUMENTS_CHANNEL_ID"

        /**
         * The channel id is stored as a pending selection, which is applied after the first
         * channel load.
         */
        @JvmStatic
        fun newInstance(channelId: String): HomeFragment {
            val fragment = HomeFragment()
            val arguments = Bundle()
            arguments.putString(ARGUMENTS_CHANNEL_ID, channelId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
