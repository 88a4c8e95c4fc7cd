package com.elbelia.forum.feature.drawer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaOnboardingSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Channel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CompositeSubscription
import unnamed.BackPressHandler
import unnamed.BaseFragment
import unnamed.ChannelService
import unnamed.CommunityAnalyticsTracker
import unnamed.GeneralService
import unnamed.HomePresenter
import unnamed.ToggleMode
import unnamed.HtmlFormatter
import unnamed.ImageSetting
import dagger.android.support.AndroidSupportInjection
import unnamed.LanguageAdapter
import unnamed.LanguageSetting
import unnamed.LanguageUtils
import unnamed.NavigationDrawerBinding
import unnamed.OnSingleClickListener
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ShowcaseConfig
import unnamed.ShowcaseCreator
import unnamed.SpoilerSetting
import unnamed.ThemeManager
import unnamed.ThemeMode
import unnamed.ThemeUtils
import unnamed.ThreadFeedType
import unnamed.getColorAttr
import unnamed.setOnSingleClickListener

class DrawerFragment : BaseFragment(), BackPressHandler {

    companion object

    interface FragmentListener {

        fun openSearchCommunity()

        fun openJoinedCommunities()

        fun openAllCommunities()

        fun onCategorySelected(categoryId: String)

        fun openSavedPages()

        fun openThreadHistory()

        fun openEvents()

        fun openHelp()

        fun openFeedback()

        fun openAboutUs()

        fun openEnvironmentSelection()

        fun openCreateCommunity()

        fun openThemeSettings()

        fun onNightModeToggled(enabled: Boolean)

        fun setAutoNightMode(autoNightMode: Boolean)

        fun onLanguageChanged()

        fun openChannel(channel: Channel)

        fun openBurgerMenu(source: ElbeliaOnboardingSectionReferrer)
    }

    @Inject
    lateinit var presenter: DrawerPresenter

    @Inject
    lateinit var analyticsTracker: CommunityAnalyticsTracker

    private lateinit var fragmentListener: FragmentListener

    private val categoryVisitedReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            presenter.loadCategories()
        }
    }

    private val loginStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            presenter.syncThenUpdateLastVisitedCommunities()
            presenter.loadChannels()
        }
    }

    private var binding: NavigationDrawerBinding? = null
    private lateinit var expandCollapseSubscriptions: CompositeSubscription

    private val switchBindings: MutableList<SwitchBinding> = mutableListOf()

    private lateinit var themedContext: Context

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var generalService: GeneralService

    @Inject
    lateinit var mainService: ChannelService

    override fun onBackPressed() {
        presenter.loadChannels()
    }

    fun startOnboarding() {
        // Onboarding starts at most once. The in-progress flag is set after the start, so a second
        // call in the meantime does nothing.
        if (!presenter.isOnboardingCompleted() && !presenter.isOnboardingInProgress()) {
            presenter.startOnboarding()
            presenter.setOnboardingInProgress(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This callback can run before onAttach has injected the presenter, so it returns early
        // rather than touch an uninitialized lateinit.
        if (!::presenter.isInitialized) {
            return
        }

        presenter.onActivityResult(requestCode, data)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any base
        // class code runs.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        // A parent fragment implementing the listener takes priority over the host activity. If
        // neither implements it, the cast throws.
        fragmentListener = parentFragment as? FragmentListener
            ?: context as FragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so the subscription set exists before any base class code
        // runs.
        expandCollapseSubscriptions = CompositeSubscription()

        super.onCreate(savedInstanceState)

        // Receivers are registered in onCreate and unregistered in onDestroy, so they keep calling
        // the presenter while the view is destroyed, for example while the fragment is on the back
        // stack.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            categoryVisitedReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CATEGORY_LAST_VISITED_CHANGES")
        )

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            loginStatusReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_LOGIN_STATUS_CHANGED")
        )

        presenter.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are inflated through a drawer-specific theme wrapper. themedContext is also used
        // later to resolve tint attributes, so it has to be assigned here, before showChannelList
        // runs.
        themedContext = ContextThemeWrapper(context, R.style.NavigationDrawerTheme)
        val themedInflater = inflater.cloneInContext(themedContext)

        return themedInflater.inflate(R.layout.fragment_drawer, container, false)
    }

    override fun onDestroy() {
        presenter.release()

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(categoryVisitedReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loginStatusReceiver)

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Listeners are released before binding is cleared, because binding() throws once the
        // field is null.
        binding().expandableChannels.setHeaderClickListener(null)
        binding().expandableGlobalSettings.setHeaderClickListener(null)

        unbindSwitches()

        releaseSettingItemListeners()
        releaseMainItemListeners()

        expandCollapseSubscriptions.clear()

        switchBindings.clear()

        // The presenter is detached before binding is cleared so its callbacks cannot reach the
        // view after it is gone.
        presenter.attachView(null)

        binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Switches are resynced on every resume because the stored values can change while this
        // fragment is not in front.
        refreshSwitches()

        // Subscriptions are added on every resume, and the set is cleared only in onDestroyView.
        // So each extra resume of the same view adds another observer for each section.
        subscribeExpandCollapse()

        updateNightModeLabel()
        syncLanguageSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = NavigationDrawerBinding.bind(view)

        setupSwitches()
        setupMenuClickListeners()
        setupRowClicks()
        setupNightMode()
        setupLanguageSpinner()

        // A header click only flips the stored flag. The section expands or collapses through the
        // observer added in subscribeExpandCollapse.
        binding().expandableLastVisitedCategories.setHeaderClickListener {
            sessionStorage.isLastVisitedCategoriesCollapsed = !sessionStorage.isLastVisitedCategoriesCollapsed
        }

        binding().expandableGlobalSettings.setHeaderClickListener {
            sessionStorage.isGlobalSettingsCollapsed = !sessionStorage.isGlobalSettingsCollapsed
        }

        binding().expandableChannels.setHeaderClickListener {
            sessionStorage.isChannelsCollapsed = !sessionStorage.isChannelsCollapsed
        }

        val searchAutoCompleteTextView = binding().searchCommunity.searchText
        // TYPE_NULL together with isFocusable = false means the soft keyboard never opens here. A
        // tap only opens the community search screen.
        searchAutoCompleteTextView.inputType = EditorInfo.TYPE_NULL
        searchAutoCompleteTextView.isFocusable = false
        searchAutoCompleteTextView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openSearchCommunity()
            }
        })

        binding().btnCreateCommunity.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openCreateCommunity()
            }
        })

        // Attached after every view listener is set up, so presenter callbacks find a complete
        // binding.
        presenter.attachView(PresenterListenerImpl())

        presenter.showShowcase(
            ShowcaseCreator(
                5001
            ) {
                ShowcaseConfig(
                    title = requireContext().getString(R.string.label_searchcommunity),
                    message = requireContext().getString(R.string.onboarding_searchcommunity_message),
                    anchor = binding().searchCommunity.root,
                    context = requireContext(),
                    id = 5001,
                    btnPositiveString = requireContext().getString(R.string.button_next),
                    btnNegativeString = requireContext().getString(R.string.button_skip)
                )
            }
        )

        presenter.showShowcase(
            ShowcaseCreator(
                5002
            ) {
                ShowcaseConfig(
                    title = requireContext().getString(R.string.onboarding_visitcommunity_title),
                    message = requireContext().getString(R.string.onboarding_visitcommunity_message),
                    anchor = binding().containerLastVisitedCategories,
                    context = requireContext(),
                    id = 5002,
                    btnPositiveString = requireContext().getString(R.string.button_ok),
                    btnNegativeString = null
                )
            }
        )
    }

    // Each stored flag is true when its section is collapsed
    private fun subscribeExpandCollapse() {
        expandCollapseSubscriptions.apply {
            add(
                sessionStorage.observeLastVisitedCategoriesCollapsed().subscribe {
                    binding().expandableLastVisitedCategories.setExpanded(!it)
                }
            )

            add(
                sessionStorage.observeGlobalSettingsCollapsed().subscribe {
                    binding().expandableGlobalSettings.setExpanded(!it)
                }
            )

            add(
                sessionStorage.observeChannelsCollapsed().subscribe {
                    binding().expandableChannels.setExpanded(!it)
                }
            )
        }
    }

    private fun refreshSwitches() {
        switchBindings.forEach {
            it.refresh()
        }
    }

    private fun releaseMainItemListeners() {
        binding().txtSavedPage.setOnSingleClickListener(null)
        binding().txtThreadHistory.setOnSingleClickListener(null)
        binding().txtHelp.setOnSingleClickListener(null)
        binding().txtFeedback.setOnSingleClickListener(null)
        binding().txtAboutUs.setOnSingleClickListener(null)
        binding().txtEnvironmentSelection.setOnSingleClickListener(null)
    }

    private fun releaseSettingItemListeners() {
        binding().txtSpoiler.setOnSingleClickListener(null)
        binding().txtImage.setOnSingleClickListener(null)
        binding().txtAutoNightModeValue.setOnSingleClickListener(null)
        binding().txtHotThreadPushNotifications.setOnSingleClickListener(null)
    }

    private fun binding(): NavigationDrawerBinding {
        return binding!!
    }

    private fun setupLanguageSpinner() {
        binding().languageSpinner.adapter = LanguageAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            resources.getStringArray(R.array.supported_language)
        )
        binding().languageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val language = LanguageUtils.languageCode(
                    requireContext(),
                    binding().languageSpinner.selectedItem.toString()
                )

                // Guards against re-applying the same language. The spinner also fires this
                // callback when syncLanguageSelection sets the position, and without the guard
                // that would trigger onLanguageChanged again.
                if (generalService.language != language) {
                    generalService.language = language

                    analyticsTracker.trackLanguage(
                        if (language == ThemeUtils.locale.language) LanguageSetting.INDONESIA else LanguageSetting.ENGLISH
                    )

                    fragmentListener.onLanguageChanged()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    private fun setupMenuClickListeners() {
        binding().txtSavedPage.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openSavedPages()
            }
        })

        binding().txtThreadHistory.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openThreadHistory()
            }
        })

        binding().txtEvent.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openEvents()
            }
        })

        binding().txtHelp.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openHelp()
            }
        })

        binding().txtFeedback.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openFeedback()
            }
        })

        binding().txtAboutUs.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openAboutUs()
            }
        })

        binding().txtEnvironmentSelection.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openEnvironmentSelection()
            }
        })
    }

    private fun setupNightMode() {
        binding().toggleNightMode.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The new state is the opposite of the current theme, not of a stored switch.
                val turnOn = !themeManager.isNightModeActive()

                analyticsTracker.trackNightMode(if (turnOn) ToggleMode.ENABLE else ToggleMode.DISABLE)
                themeManager.setTheme(if (turnOn) ThemeMode.NIGHT else ThemeMode.DAY)

                fragmentListener.onNightModeToggled(turnOn)
            }
        })

        binding().txtAutoNightModeValue.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                fragmentListener.openThemeSettings()
            }
        })

        updateNightModeLabel()
    }

    private fun setupSwitches() {
        switchBindings.add(
            SwitchBinding(
                switchCompat = binding().switchSpoiler,
                checkedValueSource = {
                    sessionStorage.isIgnored()
                },
                checkedChangeListener = { _, checked ->
                    analyticsTracker.trackSpoiler(if (checked) SpoilerSetting.ENABLE else SpoilerSetting.DISABLE)
                    sessionStorage.setIgnore(checked)
                }
            )
        )

        switchBindings.add(
            SwitchBinding(
                switchCompat = binding().switchImage,
                checkedValueSource = {
                    !sessionStorage.isAutoNightMode()
                },
                checkedChangeListener = { _, checked ->
                    analyticsTracker.trackImage(if (checked) ImageSetting.ENABLE else ImageSetting.DISABLE)
                    sessionStorage.setAutoNightMode(!checked)

                    fragmentListener.setAutoNightMode(!checked)
                }
            )
        )

        switchBindings.add(
            SwitchBinding(
                switchCompat = binding().switchHotThreadPushNotifications,
                checkedValueSource = {
                    sessionStorage.isExpanded()
                },
                checkedChangeListener = { _, checked ->
                    analyticsTracker.trackPush(if (checked) ToggleMode.ENABLE else ToggleMode.DISABLE)
                    sessionStorage.setExpanded(checked)
                    presenter.syncHotThreadPushNotification()
                }
            )
        )
    }

    private fun updateNightModeLabel() {
        binding().txtAutoNightModeValue.text = themeManager.getThemeName()
    }

    private fun setupRowClicks() {
        binding().txtSpoiler.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The row flips its switch. That fires the switch's change listener, so tracking
                // and storage run the same way as for a direct toggle.
                binding().switchSpoiler.isChecked = !binding().switchSpoiler.isChecked
            }
        })

        binding().txtImage.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                binding().switchImage.isChecked = !binding().switchImage.isChecked
            }
        })

        binding().txtHotThreadPushNotifications.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                binding().switchHotThreadPushNotifications.isChecked =
                    !binding().switchHotThreadPushNotifications.isChecked
            }
        })
    }

    private fun syncLanguageSelection() {
        // The loop does not stop at the first match. If several entries map to the current code,
        // the last one is the one selected.
        for (i in 0 until binding().languageSpinner.count) {
            if (LanguageUtils.languageCode(
                    requireContext(),
                    binding().languageSpinner.getItemAtPosition(i).toString()
                ) == generalService.language
            ) {
                binding().languageSpinner.setSelection(i)
            }
        }
    }

    private fun unbindSwitches() {
        switchBindings.forEach {
            it.reset()
        }
    }

    private inner class PresenterListenerImpl : DrawerPresenter.DrawerView {

        private fun buildAllCommunitiesItem(): TwoColumnsLayout.Item {
            return TwoColumnsLayout.Item(
                label = getString(R.string.communities_section_allcommunities),
                onClick = {
                    fragmentListener.openAllCommunities()
                },
                icon = TwoColumnsLayout.IconImage(
                    type = TwoColumnsLayout.IconType.Local,
                    iconResId = R.drawable.ic_all_communities,
                    tintColor = getColorAttr(requireContext(), R.attr.colorAccent)
                )
            )
        }

        override fun onCategoriesRequested() {
            analyticsTracker.trackCategoriesRequested()
        }

        override fun showCategories(items: List<Category>) {
            val itemList = items.map { category ->
                TwoColumnsLayout.Item(
                    label = HtmlFormatter.fromHtml(category.name).toString(),
                    onClick = {
                        selectCategory(category)
                    },
                    icon = TwoColumnsLayout.IconImage(
                        type = TwoColumnsLayout.IconType.Remote,
                        iconUrl = category.icon.url ?: ""
                    )
                )
            }

            binding().containerLastVisitedCategories.setItems(
                if (sessionService.isLoggedIn) {
                    itemList.plus(
                        TwoColumnsLayout.Item(
                            label = getString(R.string.allcommunities_header_joinedcommunnities),
                            onClick = {
                                fragmentListener.openJoinedCommunities()
                            },
                            icon = TwoColumnsLayout.IconImage(
                                type = TwoColumnsLayout.IconType.Local,
                                iconResId = R.drawable.ic_checkcircle,
                                tintColor = getColorAttr(requireContext(), R.attr.colorAccent)
                            )
                        )
                    ).plus(
                        buildAllCommunitiesItem()
                    )
                } else {
                    itemList.plus(
                        buildAllCommunitiesItem()
                    )
                }
            )

            binding().expandableLastVisitedCategories.visibility = View.VISIBLE
            binding().dividerLastVisitedCategories.visibility = View.VISIBLE
        }

        override fun hideChannels() {
            binding().expandableChannels.visibility = View.GONE
            binding().dividerChannels.visibility = View.GONE
        }

        override fun showChannelList(items: List<Channel>) {
            val itemList = items.map { channel ->
                TwoColumnsLayout.Item(
                    onClick = {
                        if (channel.id == "0" || channel.id == "") {
                            selectChannel(channel)
                        } else {
                            analyticsTracker.trackChannelView(channel)

                            fragmentListener.openChannel(channel)
                        }
                    },
                    label = channel.name,
                    icon = when (channel.name) {
                        getString(R.string.button_customize) -> TwoColumnsLayout.IconImage(
                            type = TwoColumnsLayout.IconType.Local,
                            iconResId = R.drawable.ic_gear_gray_outline,
                            tintColor = getColorAttr(themedContext, R.attr.kk_imageTint)
                        )
                        HomePresenter.homeChannel.name -> TwoColumnsLayout.IconImage(
                            type = TwoColumnsLayout.IconType.Local,
                            iconResId = R.drawable.ic_home_blue
                        )
                        else -> TwoColumnsLayout.IconImage(
                            type = TwoColumnsLayout.IconType.Remote,
                            iconUrl = channel.iconUrl
                        )
                    }
                )
            }

            binding().containerChannels.setItems(
                itemList
            )

            binding().expandableChannels.visibility = View.VISIBLE
            binding().dividerChannels.visibility = View.VISIBLE
        }

        override fun showEmptyCategories() {
            binding().expandableLastVisitedCategories.visibility = View.VISIBLE
            // The section stays visible when it has no categories. Only its divider is hidden.
            binding().dividerLastVisitedCategories.visibility = View.GONE
        }

        fun selectChannel(channel: Channel) {
            // The remote load runs on the IO dispatcher. The channel opens on the main thread only
            // after that load returns, and the coroutine is cancelled if the lifecycle ends first.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    sessionStorage.loadRemoteValue(
                        if (channel.id == "") {
                            ThreadFeedType.ForYou
                        } else {
                            ThreadFeedType.HotThread
                        }.name
                    )
                }

                fragmentListener.openChannel(channel)
            }
        }

        override fun onBurgerMenuClicked() {
            fragmentListener.openBurgerMenu(ElbeliaSectionReferrer.BurgerMenu)
        }

        override fun showError(errorMessage: String) {
            showErrorMessage(errorMessage)
        }

        private fun selectCategory(category: Category) {
            analyticsTracker.trackCommunityOpen(category, ElbeliaSectionReferrer.LastVisited)

            fragmentListener.onCategorySelected(category.id)
        }
    }

    /**
     * Ties one switch to its stored value. refresh() shows the stored state without firing the
     * listener; reset() leaves the switch unchecked with no listener attached.
     */
    private class SwitchBinding(
        private val switchCompat: SwitchCompat,
        private val checkedValueSource: () -> Boolean,
        private val checkedChangeListener: CompoundButton.OnCheckedChangeListener
    ) {

        fun refresh() {
            // The listener is detached before setting the stored value so that syncing the switch
            // to storage does not fire the change listener, which would re-track analytics and
            // write the same value back.
            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = checkedValueSource.invoke()
            // Reattached only after the checked state matches storage, so later changes come from
            // the user or a row click.
            switchCompat.setOnCheckedChangeListener(checkedChangeListener)
        }

        fun reset() {
            // Detached first so that clearing the switch while the view is destroyed never writes
            // false into storage or sends analytics.
            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = false
        }
    }
}
