package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType
import com.elbelia.forum.model.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Presenter for the home screen that turns session storage into UI state and forwards onboarding
 * work. Storage writes run on the injected dispatcher, feed-state collection runs on the main
 * thread, and results reach the views through the optional listener and view callback.
 */
class HomePresenter(
    private val sessionStorage: SessionStorage,
    private val sessionService: SessionService,
    private val onboardingPresenter: OnboardingPresenter,
    private val dispatcher: CoroutineDispatcher
) : ErrorHandler {

    /**
     * Holds the collection started by observeThreadFeedType so that cancelObserving can stop it;
     * the field is null when nothing is being observed.
     */
    private var observeJob: Job? = null
    private var tabListener: OnboardingView? = null
    private var listener: Listener? = null
    private var viewCallback: ViewCallback? = null

    /** The channel pager HomeFragment's tabs (com.elbelia.forum.feature.home); empty until loadChannels. */
    private val channels = MutableStateFlow<List<Channel>>(emptyList())

    /**
     * Seeded from isSynced once, at construction; in the code shown only logout changes it
     * afterwards.
     */
    private val loggedInState = mutableStateOf(sessionStorage.isSynced())
    /**
     * An unsynced session starts out already awaiting the showcase, so only TermsHandled is then
     * needed to trigger it.
     */
    private var tabState: ShowcaseState = ShowcaseState(
        isAwaitingShowcase = !sessionStorage.isSynced(),
        isOnboardingDismissed = false
    )

    /**
     * SupervisorJob keeps one failed storage coroutine from cancelling the other launches or the
     * shared feed flow.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Pairs the stored tab name with the stored feed type. For example, a null name with a
     * logged-in session and a history value equal to Latest's name gives FeedState(ForYou,
     * Latest).
     */
    private val threadFeedState = combine(
        sessionStorage.observeLabels(),
        sessionStorage.observeHistory()
    ) { name, type -> name to type }
        .map { (name, type) ->
            val feedInstance = if (name.isNullOrEmpty()) {
                // No tab stored yet: the default depends on the session
                if (sessionService.isLoggedIn())
                    HomeTab.ForYou.INSTANCE
                else
                    HomeTab.HotThread.INSTANCE
            } else {
                // Any non-empty name other than ForYou's, including an unrecognised one, maps to
                // HotThread.
                if (name == HomeTab.ForYou.INSTANCE.name)
                    HomeTab.ForYou.INSTANCE
                else
                    HomeTab.HotThread.INSTANCE
            }

            // WhileSubscribed runs this pipeline only while something collects it; otherwise value
            // stays at the last emission or at the ForYou and HotThread default.
            FeedState(
                tab = feedInstance,
                feedType = type.toThreadFeedType()
            )
        }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = FeedState(
                tab = HomeTab.ForYou.INSTANCE,
                feedType = ThreadFeedType.HotThread.INSTANCE
            )
        )

    override fun handleError(throwable: Throwable?, error: CustomError?) {
        // Ignore
    }

    fun showShowcase(showcaseCreator: ShowcaseCreator) {
        onboardingPresenter.showShowcase(showcaseCreator)
    }

    fun logout(){
        // Stores that the terms were agreed to (the flag isSynced reads), so the dialog stays away
        // on later starts. Observers of loggedInState see false right away.
        sessionStorage.setSynced(false)
        loggedInState.value = false
    }

    /**
     * Returns the cached value without suspending, so before any collection it is the initial
     * default.
     */
    fun getThreadFeedStateValue(): FeedState {
        return threadFeedState.value
    }

    fun getListener(): HomePresenter.Listener? {
        return listener
    }

    fun onActivityResult(code: Int, intent: Intent?) {
        onboardingPresenter.onActivityResult(code, intent)
    }

    /**
     * Reads isSaved, a different stored flag from the isSynced flag that loggedInState starts
     * from.
     */
    fun isLoggedIn() = sessionStorage.isSaved()

    /**
     * shouldShowOnboarding returns a function, which is invoked here straight away.
     */
    fun isOnboardingShown() = onboardingPresenter.shouldShowOnboarding().invoke()

    fun isLoggedInState() = loggedInState.value

    fun observeThreadFeedType() {
        // Each call launches a new collection and replaces the stored job reference.
        observeJob = scope.launch(Dispatchers.Main) {
            threadFeedState.collect {
                // The listener is read at each emission, on the main thread (it updates the
                // views), so setListener takes effect on a running collection, and a null
                // listener drops the updates.
                listener?.onThreadFeedChanged(it)
            }
        }
    }

    fun toggleLoggedIn() {
        // Writes the inverse of isSaved through setChecked, then re-reads isSaved for the
        // listener, so the listener gets whatever the storage reports after the write.
        sessionStorage.setChecked(!sessionStorage.isSaved())
        listener?.onLoginChanged(sessionStorage.isSaved())
    }

    fun cancelObserving() {
        observeJob?.cancel()
        observeJob = null
    }

    fun onForYouClicked() {
        // The storage call runs off the caller's thread on the injected dispatcher.
        scope.launch(dispatcher) {
            sessionStorage.loadRemoteValue(HomeTab.ForYou.INSTANCE.name)
        }
    }

    fun onShowcaseEvent(event: HomeEvent) {
        // The when covers both HomeEvent cases, so each event sets exactly one flag and neither
        // flag is ever cleared.
        tabState = when (event) {
            HomeEvent.FeedLoaded -> {
                tabState.copy(isAwaitingShowcase = true)
            }
            HomeEvent.TermsHandled -> {
                tabState.copy(isOnboardingDismissed = true)
            }
        }

        // The two events can arrive in either order. Once both flags are true, every later event
        // fires both requests again.
        if (tabState.isAwaitingShowcase && tabState.isOnboardingDismissed) {
            listener?.onShowcaseRequested()
            viewCallback?.onTipsRequested()
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setTabListener(tabListener: OnboardingView?) {
        this.tabListener = tabListener
        // The onboarding presenter gets the same view, including null, so both presenters stay
        // attached to one view.
        onboardingPresenter.setView(tabListener)
    }

    fun setSelectedTab(channelId: String){
        scope.launch(dispatcher) {
            // An empty id, the For You channel's, selects the ForYou tab. Any other id, such as
            // the home channel's "0", selects HotThread.
            val type = when {
                channelId == "" -> HomeTab.ForYou.INSTANCE.name
                else -> HomeTab.HotThread.INSTANCE.name
            }

            sessionStorage.loadRemoteValue(type)
        }
    }

    fun onOnboardingFinished() {
        onboardingPresenter.onFinished()
    }

    /**
     * Maps a stored feed name to its type; any name that does not match falls back to HotThread.
     */
    fun String.toThreadFeedType(): ThreadFeedType {
        return when (this) {
            ThreadFeedType.HotThread.INSTANCE.name -> ThreadFeedType.HotThread.INSTANCE
            ThreadFeedType.Latest.INSTANCE.name -> ThreadFeedType.Latest.INSTANCE
            ThreadFeedType.Active.INSTANCE.name -> ThreadFeedType.Active.INSTANCE
            ThreadFeedType.Viewed.INSTANCE.name -> ThreadFeedType.Viewed.INSTANCE

            else -> ThreadFeedType.HotThread.INSTANCE
        }
    }

    interface Listener {
        fun onLoginChanged(isLoggedIn: Boolean)
        fun onThreadFeedChanged(feedState: FeedState)
        fun onShowcaseRequested()
    }

    /** The channel pager HomeFragment's view (com.elbelia.forum.feature.home); null detaches it. */
    fun setViewCallback(viewCallback: ViewCallback?) {
        this.viewCallback = viewCallback
    }

    /**
     * Exposes the mutable flow under a read-only type, so only loadChannels can replace the list.
     */
    fun channelsFlow(): StateFlow<List<Channel>> = channels

    /**
     * The pager's channels are the two that the home tab shows, the home channel first (the
     * pager's first tab, its landing), then For You; channelsFlow hands them to the view.
     */
    fun loadChannels() {
        channels.value = listOf(homeChannel, forYouChannel)
    }

    val size: Int
        get() = channels.value.size

    /**
     * Reads the current list, so before loadChannels it throws IndexOutOfBoundsException for every
     * index.
     */
    operator fun get(index: Int): Channel = channels.value[index]

    interface ViewCallback {
        fun onMessage(message: String)
        fun onDataReady()
        fun onTipsRequested()
    }

    fun updateThreadType(type: ThreadFeedType){
        // Both writes run in order in one coroutine: the feed type is saved first, then the
        // HotThread tab is selected.
        scope.launch(dispatcher) {
            sessionStorage.saveRemoteValue(type.name)
            sessionStorage.loadRemoteValue(HomeTab.HotThread.INSTANCE.name)
        }
    }

    /**
     * Both channels are fixed values shared by every presenter, and each getter returns the same
     * instance every time.
     */
    companion object {
        private val HOME_CHANNEL = Channel(
            "0",
            "Home",
            "Forum diskusi, rumah ribuan komunitas dan pusat jual beli online di Indonesia.",
            "#1998ed",
            "#40b0ee",
            "https://cdn.forum.example/e3.1/images/home-channel.png",
            true
        )

        /**
         * The empty id here is what setSelectedTab treats as the For You tab.
         */
        private val FOR_YOU_CHANNEL = Channel(
            "",
            "For You",
            "Forum diskusi, rumah ribuan komunitas dan pusat jual beli online di Indonesia.",
            "#1998ed",
            "#40b0ee",
            "https://static.forum.example/e3.1/images/channel-for-you.png",
            true
        )

        val homeChannel: Channel
            get() = HOME_CHANNEL
        val forYouChannel: Channel
            get() = FOR_YOU_CHANNEL
    }
}
