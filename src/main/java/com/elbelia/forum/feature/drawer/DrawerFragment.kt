/*
 * Shows the navigation drawer: a search entry, recent communities, channels, menu links and a
 * settings section. Dagger injects the presenter and services in onAttach. The presenter is
 * started in onCreate and calls back through PresenterListenerImpl once onViewCreated attaches it.
 * Three settings switches are wrapped in SwitchBinding objects whose listeners are attached only
 * on resume, and collapse state comes from sessionStorage observables subscribed on every resume.
 * The teardown in onDestroyView must run before binding is cleared, because every view access goes
 * through binding(), which throws when no view exists.
 */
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
import rx.subscriptions.CompositeSubscription
import unnamed.BackPressHandler
import unnamed.BaseFragment
import unnamed.ChannelService
import unnamed.CommunityAnalyticsTracker
import unnamed.GeneralService
import unnamed.HomePresenter
import unnamed.ToggleMode
import unnamed.HtmlFormatter
import dagger.android.support.AndroidSupportInjection
import unnamed.LanguageAdapter
import unnamed.Language
import unnamed.LanguageUtils
import unnamed.NavigationDrawerBinding
import unnamed.DebounceClickListener
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ShowcaseItem
import unnamed.ShowcaseCreator
import unnamed.ElbeliaAnalyticsTracker
import unnamed.ThemeManager
import unnamed.ThemeMode
import unnamed.DefaultLocale
import unnamed.HomeTab
import unnamed.ThemeAttrs

class DrawerFragment : BaseFragment(), BackPressHandler {

    companion object

    /**
     * Callbacks the drawer uses for every navigation and setting change it cannot handle itself;
     * onAttach supplies the implementation.
     */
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

    @Inject
    lateinit var settingsTracker: ElbeliaAnalyticsTracker

    /**
     * Taken from the parent fragment when it implements FragmentListener, otherwise from the host
     * context; set once in onAttach.
     */
    private lateinit var fragmentListener: FragmentListener

    /**
     * Registered in onCreate and unregistered in onDestroy, so category broadcasts reload the list
     * even while the view is destroyed.
     */
    private val categoryVisitedReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            presenter.loadCategories()
        }
    }

    /**
     * On a login status broadcast, recent communities are synced and channels refetched, because
     * both lists depend on the session.
     */
    private val loginStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            presenter.syncThenUpdateLastVisitedCommunities()
            presenter.getChannels()
        }
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; read through binding() rather than
     * directly.
     */
    private var binding: NavigationDrawerBinding? = null
    /**
     * Created in onCreate before anything can subscribe, refilled on each resume and emptied in
     * onDestroyView.
     */
    private lateinit var expandCollapseSubscriptions: CompositeSubscription

    /**
     * Filled in onViewCreated and emptied in onDestroyView, so each new view gets bindings to its
     * own switches and none point at old views.
     */
    private val switchBindings: MutableList<SwitchBinding> = mutableListOf()

    /**
     * Assigned in onCreateView and later read for the channel gear icon tint; reading it before
     * onCreateView throws.
     */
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

    /**
     * A back press only triggers a channel refetch here; the method returns nothing, so the drawer
     * does not signal whether it consumed the press.
     */
    override fun handleBackPress() {
        presenter.getChannels()
    }

    fun startOnboarding() {
        // Both checks must fail before onboarding starts, and setReady(true) afterwards stops a
        // second call from starting it again.
        if (!presenter.isOnboardingShown() && !presenter.isReady()) {
            presenter.startOnboarding()
            presenter.setReady(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // onActivityResult may arrive when injection has not yet run, so it returns early rather
        // than touching an uninitialized lateinit.
        if (!::presenter.isInitialized) {
            return
        }

        presenter.onActivityResult(requestCode, data)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready for any lifecycle
        // code that follows.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        // If neither the parent fragment nor the context implements FragmentListener, the cast
        // throws ClassCastException and attaching fails.
        fragmentListener = parentFragment as? FragmentListener
            ?: context as FragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The composite is created before super.onCreate, so it already exists when onResume and
        // onDestroyView later use it.
        expandCollapseSubscriptions = CompositeSubscription()

        super.onCreate(savedInstanceState)

        // Both receivers use the local broadcast manager, so they only see broadcasts sent inside
        // this app process.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            categoryVisitedReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CATEGORY_LAST_VISITED_CHANGES")
        )

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            loginStatusReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_LOGIN_STATUS_CHANGED")
        )

        // Started here rather than in onViewCreated, so the presenter outlives view recreation;
        // release in onDestroy matches this call.
        presenter.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The drawer layout is inflated through a cloned inflater so its views pick up
        // NavigationDrawerTheme attributes whatever the host theme is.
        themedContext = ContextThemeWrapper(context, R.style.NavigationDrawerTheme)
        val themedInflater = inflater.cloneInContext(themedContext)

        return themedInflater.inflate(R.layout.fragment_drawer, container, false)
    }

    override fun onDestroy() {
        // The presenter is released before the receivers go, since a late broadcast would
        // otherwise call a presenter that is already released.
        presenter.release()

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(categoryVisitedReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loginStatusReceiver)

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Teardown runs while binding is still set; binding() would throw after the null
        // assignment below.
        binding().channelsExpandable.headerClickListener = null
        binding().globalSettingsExpandable.headerClickListener = null

        // Switch listeners are removed before the switches are unchecked, so reset does not fire
        // tracking or storage writes.
        unbindSwitches()

        releaseSettingItemListeners()
        releaseMainItemListeners()

        expandCollapseSubscriptions.clear()

        switchBindings.clear()

        // Detaching the presenter before binding is nulled stops later presenter callbacks from
        // reaching binding() with no view.
        presenter.attachView(null)

        binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Refreshing puts stored values onto the switches and attaches their listeners, which stay
        // detached from onViewCreated until this first resume.
        refreshSwitches()

        // The set is cleared before subscribing on every resume, so each section keeps a single
        // observer.
        expandCollapseSubscriptions.clear()
        subscribeExpandCollapse()

        // The theme name and language selection are re-read on every resume, so a change made on
        // another screen appears when the drawer comes back.
        updateNightModeLabel()
        syncLanguageSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding is assigned first because every setup call below reads views through binding().
        binding = NavigationDrawerBinding.bind(view)

        setupSwitches()
        setupMenuClickListeners()
        setupRowClicks()
        setupNightMode()
        setupLanguageSpinner()

        // A header click writes the negation of one stored flag through a different setter; the
        // section only expands or collapses through the observer set in subscribeExpandCollapse.
        binding().lastVisitedCategoriesExpandable.headerClickListener = View.OnClickListener {
            sessionStorage.setBookmarked(!sessionStorage.isMuted())
        }

        binding().globalSettingsExpandable.headerClickListener = View.OnClickListener {
            sessionStorage.setVibrate(!sessionStorage.isDirty())
        }

        binding().channelsExpandable.headerClickListener = View.OnClickListener {
            sessionStorage.setSaved(!sessionStorage.isBlocked())
        }

        val searchAutoCompleteTextView = binding().searchCommunity.searchText
        // With TYPE_NULL input and no focus, the field never opens a keyboard, so a tap goes only
        // to the click listener that opens search.
        searchAutoCompleteTextView.inputType = EditorInfo.TYPE_NULL
        searchAutoCompleteTextView.isFocusable = false
        searchAutoCompleteTextView.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openSearchCommunity()
            }
        })

        binding().createCommunityButton.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openCreateCommunity()
            }
        })

        // Attached only after all views are bound, so presenter callbacks can assume the bindings
        // exist.
        presenter.attachView(PresenterListenerImpl())

        // The showcase builder lambda reads requireContext() and binding(), so it has to run while
        // the fragment is attached and its view exists.
        presenter.showShowcase(
            ShowcaseCreator(
                5001
            ) {
                // The same number is given to ShowcaseCreator and to the item's id, keeping the
                // creator and the item it builds paired.
                ShowcaseItem(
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

        // The second showcase points at the recent communities container and has no negative
        // button, only a positive one.
        presenter.showShowcase(
            ShowcaseCreator(
                5002
            ) {
                ShowcaseItem(
                    title = requireContext().getString(R.string.onboarding_visitcommunity_title),
                    message = requireContext().getString(R.string.onboarding_visitcommunity_message),
                    anchor = binding().lastVisitedCategoriesContainer,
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
        // Each observable value is inverted before setExpanded, so a stored true collapses the
        // section and false expands it.
        expandCollapseSubscriptions.apply {
            add(
                sessionStorage.observeNotifications().subscribe {
                    binding().lastVisitedCategoriesExpandable.setExpanded(!it)
                }
            )

            add(
                sessionStorage.observeSounds().subscribe {
                    binding().globalSettingsExpandable.setExpanded(!it)
                }
            )

            add(
                sessionStorage.observeBookmarks().subscribe {
                    binding().channelsExpandable.setExpanded(!it)
                }
            )
        }
    }

    /**
     * Used on every resume so switches show the current stored values without firing their own
     * listeners.
     */
    private fun refreshSwitches() {
        switchBindings.forEach {
            it.refresh()
        }
    }

    /**
     * eventText is set up in setupMenuClickListeners but is not in this list, so its listener is
     * not cleared here.
     */
    private fun releaseMainItemListeners() {
        binding().savedPageText.setOnClickListener(null)
        binding().threadHistoryItem.setOnClickListener(null)
        binding().helpText.setOnClickListener(null)
        binding().feedbackText.setOnClickListener(null)
        binding().aboutUsText.setOnClickListener(null)
        binding().environmentSelectionText.setOnClickListener(null)
    }

    private fun releaseSettingItemListeners() {
        binding().spoilerItem.setOnClickListener(null)
        binding().imageItem.setOnClickListener(null)
        binding().autoNightModeValue.setOnClickListener(null)
        binding().hotThreadPushNotificationsItem.setOnClickListener(null)
    }

    /**
     * Throws NullPointerException when called before onViewCreated or after onDestroyView.
     */
    private fun binding(): NavigationDrawerBinding {
        return binding!!
    }

    private fun setupLanguageSpinner() {
        // The spinner shows the entries of the supported_language string array; each label is
        // turned into a language code when it is selected.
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

                // Choosing the language that is already stored does nothing, so setSelection calls
                // from syncLanguageSelection do not save again, track or call onLanguageChanged.
                if (generalService.language != language) {
                    generalService.language = language

                    // The tracker gets INDONESIA only when the new code equals
                    // DefaultLocale.LOCALE.language; every other code is tracked as ENGLISH.
                    settingsTracker.trackLanguageSetting(
                        if (language == DefaultLocale.LOCALE.language) Language.INDONESIA else Language.ENGLISH
                    )

                    fragmentListener.onLanguageChanged()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
    }

    private fun setupMenuClickListeners() {
        // Each menu row uses a DebounceClickListener and forwards straight to one FragmentListener
        // navigation call.
        binding().savedPageText.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openSavedPages()
            }
        })

        binding().threadHistoryItem.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openThreadHistory()
            }
        })

        binding().eventText.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openEvents()
            }
        })

        binding().helpText.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openHelp()
            }
        })

        binding().feedbackText.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openFeedback()
            }
        })

        binding().aboutUsText.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openAboutUs()
            }
        })

        binding().environmentSelectionText.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openEnvironmentSelection()
            }
        })
    }

    private fun setupNightMode() {
        binding().nightModeToggle.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                // The new mode is the opposite of the current one: with night mode active, a click
                // tracks DISABLE, sets ThemeMode.DAY and reports false.
                val turnOn = !themeManager.isNightModeActive()

                settingsTracker.trackNightModeSetting(if (turnOn) ToggleMode.ENABLE else ToggleMode.DISABLE)
                themeManager.setTheme(if (turnOn) ThemeMode.NIGHT else ThemeMode.DAY)

                fragmentListener.onNightModeToggled(turnOn)
            }
        })

        // The theme name row opens theme settings instead of toggling anything; its label is
        // refreshed by updateNightModeLabel.
        binding().autoNightModeValue.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                fragmentListener.openThemeSettings()
            }
        })

        updateNightModeLabel()
    }

    private fun setupSwitches() {
        // Switch bindings are only collected here; no listener is attached and no stored value
        // applied until refreshSwitches runs on resume.
        switchBindings.add(
            SwitchBinding(
                switchCompat = binding().spoilerSwitch,
                checkedValueSource = {
                    sessionStorage.isVisible()
                },
                checkedChangeListener = { _, checked ->
                    settingsTracker.trackSpoilerSetting(if (checked) ToggleMode.ENABLE else ToggleMode.DISABLE)
                    sessionStorage.setVisible(checked)
                }
            )
        )

        // This switch is shown inverted: checked means isEnabled() is false, and a check writes
        // setSelected(!checked) and passes !checked to setAutoNightMode.
        switchBindings.add(
            SwitchBinding(
                switchCompat = binding().imageSwitch,
                checkedValueSource = {
                    !sessionStorage.isEnabled()
                },
                checkedChangeListener = { _, checked ->
                    settingsTracker.trackImageSetting(if (checked) ToggleMode.ENABLE else ToggleMode.DISABLE)
                    sessionStorage.setSelected(!checked)

                    fragmentListener.setAutoNightMode(!checked)
                }
            )
        )

        // After the hot thread value is stored, the presenter reloads user state so it sees the
        // new setting.
        switchBindings.add(
            SwitchBinding(
                switchCompat = binding().hotThreadPushSwitch,
                checkedValueSource = {
                    sessionStorage.isExpanded()
                },
                checkedChangeListener = { _, checked ->
                    settingsTracker.trackHotThreadSetting(if (checked) ToggleMode.ENABLE else ToggleMode.DISABLE)
                    sessionStorage.setReady(checked)
                    presenter.loadUserState()
                }
            )
        )
    }

    private fun updateNightModeLabel() {
        binding().autoNightModeValue.text = themeManager.getThemeName()
    }

    private fun setupRowClicks() {
        // A row click flips its switch's checked state; once refreshSwitches has attached the
        // listener, the flip tracks and stores the value as a direct toggle would.
        binding().spoilerItem.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                binding().spoilerSwitch.isChecked = !binding().spoilerSwitch.isChecked
            }
        })

        binding().imageItem.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                binding().imageSwitch.isChecked = !binding().imageSwitch.isChecked
            }
        })

        binding().hotThreadPushNotificationsItem.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) {
                binding().hotThreadPushSwitch.isChecked =
                    !binding().hotThreadPushSwitch.isChecked
            }
        })
    }

    private fun syncLanguageSelection() {
        // The loop does not stop at the first match: if two labels map to the stored code, the
        // later position ends up selected; if none match, the selection stays as it was.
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

    /**
     * Unchecks each switch with its listener removed, so teardown writes nothing to
     * sessionStorage.
     */
    private fun unbindSwitches() {
        switchBindings.forEach {
            it.reset()
        }
    }

    /**
     * Receives presenter output and writes it into the bound views; it is attached in
     * onViewCreated and detached in onDestroyView.
     */
    private inner class PresenterListenerImpl : DrawerPresenter.DrawerView {

        /**
         * The tint is read from requireContext() rather than themedContext, so it uses the host
         * theme's colorAccent.
         */
        private fun buildAllCommunitiesItem(): TwoColumnsLayout.Item {
            return TwoColumnsLayout.Item(
                name = getString(R.string.communities_section_allcommunities),
                clickAction = {
                    fragmentListener.openAllCommunities()
                },
                iconImage = TwoColumnsLayout.IconImage(
                    type = TwoColumnsLayout.IconType.Local,
                    resId = R.drawable.ic_all_communities,
                    tint = ThemeAttrs.getColorAttr(requireContext(), R.attr.colorAccent)
                )
            )
        }

        override fun onCategoriesRequested() {
            analyticsTracker.trackBurgerMenuOpen()
        }

        override fun showCategories(items: List<Category>) {
            // Category names pass through HtmlFormatter and then toString, so markup in the name
            // is not shown as text; a null icon gives an empty image URL.
            val itemList = items.map { category ->
                TwoColumnsLayout.Item(
                    name = HtmlFormatter.fromHtml(category.name).toString(),
                    clickAction = {
                        selectCategory(category)
                    },
                    iconImage = TwoColumnsLayout.IconImage(
                        type = TwoColumnsLayout.IconType.Remote,
                        imageUrl = category.icon?.url ?: ""
                    )
                )
            }

            // Logged-in users get the categories plus Joined and All communities, guests only plus
            // All; three categories give five items for a logged-in user and four for a guest.
            binding().lastVisitedCategoriesContainer.items = (
                if (sessionService.isLoggedIn) {
                    itemList.plus(
                        TwoColumnsLayout.Item(
                            name = getString(R.string.allcommunities_header_joinedcommunnities),
                            clickAction = {
                                fragmentListener.openJoinedCommunities()
                            },
                            iconImage = TwoColumnsLayout.IconImage(
                                type = TwoColumnsLayout.IconType.Local,
                                resId = R.drawable.ic_checkcircle,
                                tint = ThemeAttrs.getColorAttr(requireContext(), R.attr.colorAccent)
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

            binding().lastVisitedCategoriesExpandable.visibility = View.VISIBLE
            binding().lastVisitedCategoriesDivider.visibility = View.VISIBLE
        }

        override fun showEmptyChannels() {
            binding().channelsExpandable.visibility = View.GONE
            binding().channelsDivider.visibility = View.GONE
        }

        override fun showChannelList(items: List<Channel>) {
            // A channel's click action depends on its id: "0" or an empty id goes through
            // selectChannel, and any other id is tracked as a channel view and opened at once.
            val itemList = items.map { channel ->
                TwoColumnsLayout.Item(
                    clickAction = {
                        if (channel.id == "0" || channel.id == "") {
                            selectChannel(channel)
                        } else {
                            analyticsTracker.trackChannelView(channel)

                            fragmentListener.openChannel(channel)
                        }
                    },
                    name = channel.name,
                    iconImage = when (channel.name) {
                        // The icon is matched by the channel's display name: the customize label
                        // gets a gear tinted from themedContext, the home channel name gets an
                        // untinted local icon, and any other name loads iconUrl remotely.
                        getString(R.string.button_customize) -> TwoColumnsLayout.IconImage(
                            type = TwoColumnsLayout.IconType.Local,
                            resId = R.drawable.ic_gear_gray_outline,
                            tint = ThemeAttrs.getColorAttr(themedContext, R.attr.kk_imageTint)
                        )
                        HomePresenter.homeChannel.name -> TwoColumnsLayout.IconImage(
                            type = TwoColumnsLayout.IconType.Local,
                            resId = R.drawable.ic_home_blue
                        )
                        else -> TwoColumnsLayout.IconImage(
                            type = TwoColumnsLayout.IconType.Remote,
                            imageUrl = channel.iconUrl
                        )
                    }
                )
            }

            // The new list replaces the container's items, and the section and divider are shown
            // again in case showEmptyChannels hid them.
            binding().channelsContainer.items = (
                itemList
            )

            binding().channelsExpandable.visibility = View.VISIBLE
            binding().channelsDivider.visibility = View.VISIBLE
        }

        override fun showEmptyCategories() {
            // Unlike the empty channel case, the categories section stays visible and only its
            // divider is hidden; its existing items are left as they are.
            binding().lastVisitedCategoriesExpandable.visibility = View.VISIBLE
            binding().lastVisitedCategoriesDivider.visibility = View.GONE
        }

        fun selectChannel(channel: Channel) {
            // The remote value loads on the IO dispatcher, then openChannel runs back in
            // lifecycleScope. If the lifecycle is destroyed first, the coroutine is cancelled and
            // openChannel is not called.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // An empty id loads by the ForYou tab name; the only other id that reaches
                    // here, "0", loads by the HotThread name.
                    sessionStorage.loadRemoteValue(
                        if (channel.id == "") {
                            HomeTab.ForYou.INSTANCE
                        } else {
                            HomeTab.HotThread.INSTANCE
                        }.name
                    )
                }

                fragmentListener.openChannel(channel)
            }
        }

        override fun onBurgerMenuClicked() {
            fragmentListener.openBurgerMenu(ElbeliaSectionReferrer.BurgerMenu.INSTANCE)
        }

        override fun showError(errorMessage: String) {
            showErrorMessage(errorMessage)
        }

        private fun selectCategory(category: Category) {
            // The open is tracked with the LastVisited referrer before navigation, because every
            // category shown here comes from the recent communities list.
            analyticsTracker.trackCommunityOpen(category, ElbeliaSectionReferrer.LastVisited.INSTANCE)

            fragmentListener.onCategorySelected(category.id)
        }
    }

    /**
     * Pairs a switch with where its value comes from and what handles a change, so the value can
     * be set without the handler running.
     */
    private class SwitchBinding(
        private val switchCompat: SwitchCompat,
        private val checkedValueSource: () -> Boolean,
        private val checkedChangeListener: CompoundButton.OnCheckedChangeListener
    ) {

        fun refresh() {
            // The listener is detached while isChecked is set, so loading the stored value neither
            // tracks nor writes it back; it is attached again afterwards.
            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = checkedValueSource.invoke()
            switchCompat.setOnCheckedChangeListener(checkedChangeListener)
        }

        fun reset() {
            // Leaves the switch with no listener, unchecked. It becomes active again only through
            // refresh.
            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = false
        }
    }
}
