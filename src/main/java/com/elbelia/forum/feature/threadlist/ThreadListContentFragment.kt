/*
 * Shows one community's thread list in a grid RecyclerView and forwards every user action to
 * ThreadListPresenter. The presenter holds the threads, paging, sort, selection, moderation and
 * onboarding state, and the adapter reads its rows straight from it. The presenter reports back
 * through PresenterCallbacks, which turns each report into adapter notifications, messages,
 * dialogs and menu rebuilds. Five local broadcast receivers are registered in onCreate and
 * unregistered in onDestroy; they pass subscription, reputation, connection and settings changes
 * to the presenter. Anything that touches the binding or the adapter relies on the window from
 * onViewCreated, where the presenter is attached, to onDestroyView, where it is detached. The
 * hosting activity must implement Callbacks, which handles all navigation out of the list.
 */
package com.elbelia.forum.feature.threadlist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOnboardingSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenLiveChatSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.feature.communitysettings.CommunitySettingsActivity
import com.elbelia.android.feature.imagepicker.ImagePickerActivity
import com.elbelia.android.feature.livechat.LiveChatActivity
import com.elbelia.forum.feature.community.membership.MembershipActivity
import com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity
import com.elbelia.forum.feature.report.ReportActivity
import com.elbelia.forum.feature.search.list.SearchListActivity
import com.elbelia.forum.feature.subscribelist.UnsubscribeConfirmationDialog
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity
import com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormActivity
import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogActivity
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.Post
import com.elbelia.forum.feature.createthread.CreateThreadActivity
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.SimpleThreadInfo
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionAction
import com.elbelia.forum.model.enums.ConnectionStatus
import com.elbelia.forum.model.param.SortParam
import com.elbelia.forum.ui.widget.PaginationView
import javax.inject.Inject
import org.junit.Assert
import unnamed.ActionPopupMenu
import unnamed.ActionType
import unnamed.ElbeliaAnalyticsTracker
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.BackgroundDecoration
import unnamed.GoToLastPostDialogFragment
import unnamed.CategoryListener
import unnamed.CommunityActionListener
import unnamed.ConfirmationCallback
import unnamed.ConfirmationDialog
import unnamed.CustomError
import unnamed.DividerDecoration
import unnamed.ForumThread
import unnamed.FragmentContentThreadlistBinding
import unnamed.HideShowAnimator
import unnamed.HtmlFormatter
import unnamed.ImageLoader
import unnamed.InAppReviewCounter
import dagger.android.support.AndroidSupportInjection
import unnamed.JoinIntentionDialog
import unnamed.KeyboardUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.LocaleProvider
import unnamed.AppLogger
import unnamed.EventMethod
import unnamed.MenuTint
import unnamed.SubscribeDialogHandler
import unnamed.ShowcaseCreator
import unnamed.ShowcaseItem
import unnamed.OrientationLock
import unnamed.ReportType
import unnamed.GestureDetectorWrapper
import unnamed.SearchHost
import unnamed.SearchViewHelper
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.ShareIntentHelper
import unnamed.SpacingDecoration
import unnamed.ThemeColors
import unnamed.ThemeManager
import unnamed.ThreadFilterListener
import unnamed.ThreadItemListener
import com.elbelia.forum.feature.threadlist.ThreadListItem
import unnamed.ThreadListPayloads
import unnamed.ThreadListTracker
import unnamed.ThreadMenuHelper
import unnamed.ViewVisibilityAnimation

/**
 * The adapter, the header, the pagination bar, the filter, the search host and the ignore
 * confirmation dialog all call this fragment directly through the interfaces it implements, so it
 * needs no adapter objects of its own for them.
 */
class ThreadListContentFragment : GoToLastPostDialogFragment(), CommunityActionListener, ThreadItemListener<ForumThread>,
        CategoryListener, PaginationView.PaginationListener, ThreadFilterListener, SearchHost, ConfirmationDialog.Listener {

    /**
     * Every injected field is filled by AndroidSupportInjection.inject at the very start of
     * onAttach. They are therefore ready before onCreate, where restoreState already uses the
     * presenter.
     */
    @Inject
    lateinit var sessionStorage: SessionStorage
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var presenter: ThreadListPresenter
    @Inject
    lateinit var localizationProvider: LocaleProvider
    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker
    @Inject
    lateinit var themeManager: ThemeManager
    @Inject
    lateinit var inAppReviewCounter: InAppReviewCounter

    /**
     * Holds the one PaginationScrollListener attached to the list. Null means none is attached.
     * setupPagination checks this field so that repeated calls do not stack listeners, and it is
     * reset whenever clearOnScrollListeners runs.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Assigned only in onPermissionLoaded. The menu_moderate item and the listener wiring need
     * that callback to have run first, because reading a lateinit property that has not been set
     * throws.
     */
    private lateinit var moderatorMenuFragment: ModeratorMenuBottomSheet
    /**
     * Created in setupAdapter from onViewCreated and set to null in clearAdapterListeners, so it
     * exists only while the view does. Presenter callbacks that use !! on it assume the view is
     * alive.
     */
    private var threadListAdapter: ThreadListAdapter? = null

    /**
     * Stays null until onCategoryLoaded builds it from the loaded category. Every tracking call
     * uses ?., so events raised before the category arrives are dropped without error.
     */
    private var analyticsListener: ThreadListTracker? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. On
     * RESULT_OK it shows a success message, marks the settings as updated, rebuilds the menu and
     * reloads the threads. Any other result code is ignored.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            showSuccessMessage(getString(R.string.community_settings_update_success))
            // Set here and cleared again in onPermissionLoaded, so it stays true only from the
            // settings result until fresh permissions arrive.
            hasUpdatedSettings = true
            requireActivity().invalidateOptionsMenu()
            presenter.loadThreads()
        }
    }

    /**
     * Receives the image picker's result. A result other than RESULT_OK, or missing data, ends
     * here with no upload. Only the first URI of the returned list is uploaded as the community
     * icon, so the list must hold at least one entry, because first() throws on an empty list.
     */
    private val imageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }

            it.data?.let { data ->
                val uriList = data.getParcelableArrayListExtra<Uri>("EXTRA_IMAGE_URI")!!
                val imageUri = uriList.first()
                presenter.uploadIcon(requireContext(), imageUri)
            }
        }

    /**
     * This single instance is handed to presenter.setView in onViewCreated and withdrawn by
     * setView(null) in onDestroyView.
     */
    private val presenterCallbacks = PresenterCallbacks()

    /**
     * Handles taps on the header rows that the adapter draws. Each sort tap tracks the choice,
     * sets a SortParam and then calls loadThreads. Each filter tap (hot, new, pinned, poll) calls
     * the matching presenter show method directly.
     */
    private val headerListener = object : ThreadListAdapter.HeaderListener {
        // A guest is sent to login. A user the presenter allows to view members opens the members
        // screen. Everyone else gets the join invitation instead.
        override fun onMembersClick(community: Category) {
            if (!sessionService.isLoggedIn()) {
                callbacks!!.requestLogin()
            } else if (presenter.canViewMembers()) {
                startActivity(
                    MembershipActivity.createIntent(
                        requireContext(),
                        community.id,
                        category = presenter.currentCategory()
                    )
                )
            } else {
                showJoinIntentionDialog(getString(R.string.message_threadlist_invitation_joincommunity))
            }
        }

        override fun onTabSelected(position: Int) {
            presenter.selectTab(position)
        }

        override fun onCommunityInfoClick() {
            // categoryId is never null here: onCreate reads it with an empty-string default.
            callbacks?.openCommunityInfo(categoryId!!, presenter.isCommunityOwner())
        }

        override fun onHeaderDisplayed() {
            // Both flags are checked, so a header that is displayed again after onboarding has
            // begun does not register the steps a second time.
            if (!presenter.isOnboardingCompleted() && !presenter.isOnboardingInProgress()) {
                setupOnboarding()
                presenter.beginOnboarding()
            }
        }

        override fun onEventListClick() {
            // categoryName is filled only by onCategoryLoaded, so this tap needs the category to
            // be loaded already.
            startActivity(
                CommunityEventListActivity.COMPANION.createIntent(
                    requireContext(),
                    categoryId!!,
                    categoryName!!,
                    presenter.canManageEvents()
                )
            )
        }

        override fun onCancelModeration() {
            // false keeps the user on this screen. handleClose still asks for confirmation when
            // threads are selected.
            handleClose(false)
        }

        override fun onSelectAllChanged(checked: Boolean) {
            if (checked) {
                presenter.selectAll()
            } else {
                presenter.deselectAll()
            }
        }

        override fun onLiveChatClick() {
            startLiveChat(ElbeliaSectionReferrer.LiveChatBox.INSTANCE)
        }

        override fun onTagClick(tagTitle: String) {
            analyticsListener?.trackTagClick(tagTitle)
            startActivity(SearchListActivity.createTagSearchIntent(requireContext(), tagTitle))
        }

        override fun onJoinRequestsClick(community: Category) {
            // The community parameter is not used here. The id and the category both come from the
            // presenter's current category, which must already be loaded.
            val category = presenter.currentCategory()!!
            startActivity(
                MembershipActivity.createIntent(
                    requireContext(),
                    category.id,
                    MembershipActivity.NavigationTarget.JOIN_REQUEST,
                    presenter.currentCategory()
                )
            )
        }

        override fun onSortMostViewedClick() {
            analyticsListener?.trackSortMostViewed()
            presenter.setSortParam(SortParam.MOST_VIEWED)
            presenter.loadThreads()
        }

        override fun onModeratorClick(user: User) {
            // Opens the moderator's profile through the host, after tracking the click when the
            // tracker exists.
            analyticsListener?.trackUserClick(user.id)
            callbacks!!.openProfile(user.id)
        }

        override fun onSortMostRepliedClick() {
            analyticsListener?.trackSortMostReplied()
            presenter.setSortParam(SortParam.MOST_REPLIED)
            presenter.loadThreads()
        }

        override fun onSubforumClick(forumId: String) {
            analyticsListener?.trackSubforumClick(forumId)
        }

        override fun onLoadMoreClick() {
            presenter.loadMoreHeaderItems()
        }

        override fun onCollapseClick() {
            presenter.toggleHeaderCollapse()
        }

        override fun onCommunityProfileClick() {
            val category = presenter.currentCategory()!!
            callbacks?.openCommunityProfile(category)
        }

        override fun onHotThreadsClick() {
            analyticsListener?.trackHotThreadsClick()
            presenter.showHotThreads()
        }

        override fun onNewThreadsClick() {
            analyticsListener?.trackNewThreadsClick()
            presenter.showNewThreads()
        }

        override fun onPinnedThreadsClick() {
            analyticsListener?.trackPinnedThreadsClick()
            presenter.showPinnedThreads()
        }

        override fun onRetryClick() {
            presenter.retryLoadCategory()
        }

        override fun onCreateThreadClick() {
            // A guest goes to login. A member opens the composer, but only when
            // presenter.createThread() returns true. A logged-in non-member gets the join
            // invitation.
            if (!sessionService.isLoggedIn()) {
                callbacks!!.requestLogin()
            } else if (presenter.isMember()) {
                if (presenter.createThread()) startActivity(CreateThreadActivity.createTextIntentForCategory(
                    requireContext(), SimpleCategory(presenter.currentCategory()!!)))
            } else {
                showJoinIntentionDialog(getString(R.string.message_threadlist_invitation_joincommunity))
            }
        }

        override fun onJoinButtonClick() {
            // What the button does depends on the membership status. NOT_JOINED joins with the
            // community-detail referrer. JOINED asks for confirmation through the unsubscribe
            // dialog. WAITING_APPROVAL offers to cancel the pending request. Any other status does
            // nothing. A guest is tracked as a login prompt and sent to login.
            if (sessionService.isLoggedIn()) {
                when (presenter.membershipStatus()) {
                    CommunityMembershipStatus.NOT_JOINED ->
                        presenter.joinCommunity(ElbeliaSectionReferrer.CommunityDetail.INSTANCE)
                    CommunityMembershipStatus.JOINED -> showUnsubscribeCategoryDialog()
                    CommunityMembershipStatus.WAITING_APPROVAL -> {
                        // Only the positive button acts, by cancelling the join request. It reads
                        // the current category's name, so the category must be loaded.
                        MaterialDialog.Builder(requireContext())
                            .title(R.string.communitymembership_cancelrequest)
                            .content(
                                getString(
                                    R.string.communitymembership_confirmation_cancelrequest,
                                    presenter.currentCategory()!!.name
                                )
                            )
                            .negativeText(R.string.label_cancel)
                            .positiveText(R.string.label_confirm)
                            .onPositive { _, _ -> presenter.cancelJoinRequest() }
                            .build()
                            .show()
                    }
                    else -> Unit
                }
            } else {
                analyticsListener?.trackLoginPrompt("subscribe forum", EventMethod.SUBSCRIBE_COMMUNITY)
                callbacks!!.requestLogin()
            }
        }

        override fun onMemberClick(user: User) {
            analyticsListener?.trackUserClick(user.id)
            callbacks!!.openProfile(user.id)
        }

        override fun onSortNewestClick() {
            analyticsListener?.trackSortNewest()
            presenter.setSortParam(SortParam.THREAD_DESC)
            presenter.loadThreads()
        }

        override fun onPollThreadsClick() {
            analyticsListener?.trackPollThreadsClick()
            presenter.showPollThreads()
        }

        override fun onSortLastPostClick() {
            analyticsListener?.trackSortLastPost()
            presenter.setSortParam(SortParam.LAST_POST_DESC)
            presenter.loadThreads()
        }
    }

    /**
     * Each receiver is created and registered in onCreate and unregistered in onDestroy. Adding a
     * receiver means adding it to both places.
     */
    private lateinit var subscribeUnsubscribeThreadReceiver: BroadcastReceiver
    private lateinit var subscribeUnsubscribeCategoryReceiver: BroadcastReceiver
    private lateinit var threadReputationChangedReceiver: BroadcastReceiver
    private lateinit var connectionStatusChangedReceiver: BroadcastReceiver
    private lateinit var needUpdateReceiver: BroadcastReceiver

    /**
     * Built in onViewCreated and set to null in onDestroyView. Upload callbacks reach it through
     * ?., so progress updates that arrive without a view are skipped.
     */
    private var uploadDialog: MaterialDialog? = null
    /**
     * Created in onCreate over childFragmentManager and kept in step with the fragment through
     * onPause and onResume.
     */
    private var dialogHandler: SubscribeDialogHandler? = null

    /**
     * True until the first onCommunityLoaded. While it is true, onViewCreated seeds the sort and
     * page and starts the first load, and onCommunityLoaded sends the open-community event. A view
     * rebuilt after that first load reuses the presenter's state instead of loading again.
     */
    private var awaitingFirstLoad: Boolean = true

    // bundle arguments
    private var categoryId: String? = null
    /**
     * Null until onCategoryLoaded. The title, the search hint, the join dialog, the event list and
     * the delete and moderation-log screens all read it.
     */
    private var categoryName: String? = null

    /**
     * The inflater cloned with ThreadListTheme in onCreateView. The adapter receives it too, so
     * its rows inflate with the same theme as the fragment layout.
     */
    private var themedInflater: LayoutInflater? = null

    private var searchHelper: SearchViewHelper? = null
    private var searchView: SearchView? = null

    /**
     * Created once in onCreate. Its target is the pagination bar's animation while paging is
     * shown, and null otherwise.
     */
    private lateinit var hideShowAnimator: HideShowAnimator

    /**
     * Bound in onViewCreated and set to null in onDestroyView. The binding getter throws outside
     * that window, which is why onActivityResult checks _binding before touching the view.
     */
    private var _binding: FragmentContentThreadlistBinding? = null
    private val binding: FragmentContentThreadlistBinding
        get() = _binding!!

    /**
     * The host activity, set in onAttach after asserting that it implements Callbacks.
     */
    private var callbacks: Callbacks? = null

    /**
     * Set when a settings broadcast arrives while in the background, then consumed and cleared in
     * onResume.
     */
    private var shouldRefreshOnResume = false
    private var hasUpdatedSettings = false
    /**
     * These three hold the outcome of the delete form until a view exists to show it. Each show
     * method clears its own flag, so every message appears once.
     */
    private var threadsDeleted = false
    private var hasPendingMessage = false
    private var pendingMessage: String? = null

    private lateinit var divider: DividerDecoration

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // base-class code in onAttach can reach them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // JUnit's assertTrue throws AssertionError when the host does not implement Callbacks,
        // which stops the attach before the unchecked cast below.
        Assert.assertTrue(context is Callbacks)
        this.callbacks = context as Callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Reading with an empty-string default makes categoryId non-null from here on. It has to
        // be set before restoreState, which hands it to the presenter.
        categoryId = requireArguments().getString(ARGUMENT_CATEGORY_ID, "")

        restoreState(savedInstanceState)

        dialogHandler = SubscribeDialogHandler(childFragmentManager)

        // Forwards a thread's subscription change made on another screen. The thread id extra is
        // required and the !! throws without it. A missing state extra counts as unsubscribed.
        subscribeUnsubscribeThreadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val id = intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_ID")!!
                val isSubscribed = intent.getBooleanExtra(
                    "com.elbelia.android.extras.EXTRA_THREAD_SUBSCRIPTION_STATE",
                    false
                )
                presenter.onThreadSubscriptionChanged(id, isSubscribed)
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            subscribeUnsubscribeThreadReceiver,
            IntentFilter(
                "com.elbelia.android.eventbroadcast.action.ACTION_THREAD_SUBSCRIPTION_CHANGED"
            )
        )

        // Forwards a category membership change only when the broadcast status differs from the
        // presenter's. The as? cast turns a parcelable of another type into null. Null then
        // differs from any non-null current status and triggers the update; for example, current
        // JOINED with an unreadable extra still calls onCategorySubscriptionChanged.
        subscribeUnsubscribeCategoryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val id = intent.getStringExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID")!!
                val status = intent.getParcelableExtra<Parcelable>(
                    "com.elbelia.android.extras.EXTRA_CATEGORY_SUBSCRIPTION_STATE"
                ) as? CommunityMembershipStatus
                if (presenter.membershipStatus() != status) {
                    presenter.onCategorySubscriptionChanged(id)
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            subscribeUnsubscribeCategoryReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CATEGORY_SUBSCRIPTION_CHANGED")
        )
        // Passes the post id, the new vote total and the user's own vote to the presenter. The
        // post id is required. A missing total or vote falls back to 0.
        threadReputationChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                presenter.onThreadReputationChanged(
                    intent.getStringExtra("com.elbelia.android.extras.EXTRA_POST_ID")!!,
                    intent.getLongExtra("com.elbelia.android.extras.EXTRA_THREAD_TOTAL_VOTE", 0L),
                    intent.getIntExtra("com.elbelia.android.extras.EXTRA_USER_VOTE", 0)
                )
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            threadReputationChangedReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_THREAD_REPUTATION_CHANGED")
        )

        // Any broadcast on this action, whatever its extras, leads to
        // refreshOnSettingsInvalidated.
        needUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshOnSettingsInvalidated()
            }
        }

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            needUpdateReceiver,
            IntentFilter("com.elbelia.android.action.FORUM_SETTINGS_INVALIDATED")
        )

        connectionStatusChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The extra must be present and must be a ConnectionStatus. The !! and the hard
                // cast throw otherwise.
                val connectionStatus =
                    intent.getParcelableExtra<Parcelable>(
                        "com.elbelia.android.extras.EXTRA_CONNECTION_STATUS"
                    )!! as ConnectionStatus

                // The threads reload on IGNORED or NO_CONNECTION. Every other status changes
                // nothing.
                when (connectionStatus) {
                    ConnectionStatus.IGNORED -> presenter.loadThreads()
                    ConnectionStatus.NO_CONNECTION -> presenter.loadThreads()
                    else -> Unit
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            connectionStatusChangedReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_CONNECTION_STATUS_CHANGED")
        )

        hideShowAnimator = HideShowAnimator()
    }

    override fun onDestroy() {
        // The same LocalBroadcastManager instance as in onCreate, so every receiver registered
        // there is removed here before the presenter is released.
        LocalBroadcastManager.getInstance(requireActivity()).apply {
            unregisterReceiver(needUpdateReceiver)
            unregisterReceiver(subscribeUnsubscribeThreadReceiver)
            unregisterReceiver(subscribeUnsubscribeCategoryReceiver)
            unregisterReceiver(threadReputationChangedReceiver)
            unregisterReceiver(connectionStatusChangedReceiver)
        }

        presenter.release()

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs again whenever the activity menu is invalidated, and each run rebuilds the search
        // view and its helper from scratch.
        inflater.inflate(R.menu.threadlist, menu)

        val menuItem = menu.findItem(R.id.menu_search)
        // The threadlist menu must contain menu_search. The assertion throws AssertionError before
        // setupSearchView could dereference a missing item.
        Assert.assertNotNull(menuItem)
        setupSearchView(menuItem!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the context in ThreadListTheme gives this fragment's views that theme whatever
        // theme the activity uses. The binding is not created here but in onViewCreated.
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            R.style.ThreadListTheme
        )

        themedInflater = inflater.cloneInContext(contextThemeWrapper)

        return themedInflater!!.inflate(R.layout.fragment_content_threadlist, container, false)
    }

    override fun onDestroyView() {
        // The presenter is detached first, so none of its callbacks can reach the binding or the
        // adapter while they are being torn down.
        with(presenter) {
            clearSubscriptions()
            setView(null)
        }

        // Stops any running refresh spinner and its animation before the view goes away.
        binding.srlRefresh.apply {
            isRefreshing = false
            clearAnimation()
        }

        releaseRecyclerView()

        // Both references are dropped so that nothing of the destroyed view is kept. The binding
        // getter throws from this point until the next onViewCreated.
        uploadDialog = null
        _binding = null

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Moderation items act on the presenter's current selection. Handled ids return true, and
        // unknown ids go to the superclass.
        when (item.itemId) {
            R.id.menu_open -> presenter.openThreads()
            R.id.menu_close -> presenter.closeThreads()
            R.id.menu_delete -> {
                // selectedThreads() maps a thread URL to its thread. Each thread becomes one
                // SimpleThreadInfo, while posters go into a LinkedHashSet that keeps first-seen
                // order and drops equal users. For example, three selected threads by two distinct
                // posters give three infos and two users.
                val itemInfoList = arrayListOf<SimpleThreadInfo>()
                val userInfoSet = LinkedHashSet<User>()

                presenter.selectedThreads().forEach {
                    itemInfoList.add(
                        SimpleThreadInfo.SimpleThreadInfoBuilder()
                            .setThreadUrl(it.key)
                            .setThreadTitle(it.value.title)
                            .build()
                    )

                    userInfoSet.add(it.value.firstPost.poster)
                }

                // The presenter is prepared before the delete form opens. The form's outcome
                // returns to onActivityResult under REQUEST_CODE_DELETE_THREADS. categoryName must
                // already be loaded for the SimpleCategory below.
                presenter.prepareDeletion()

                startActivityForResult(
                    DeleteThreadFormActivity.newIntent(
                        requireContext(),
                        SimpleCategory(categoryId!!, categoryName!!),
                        presenter.canBanUser(),
                        presenter.canMoveThread(),
                        presenter.canDeleteThread(),
                        itemInfoList,
                        ArrayList(userInfoSet)
                    ),
                    REQUEST_CODE_DELETE_THREADS
                )
            }
            R.id.menu_approve -> presenter.approveThreads()
            R.id.menu_sticky -> presenter.stickyThreads()
            R.id.menu_unapprove -> presenter.unapproveThreads()
            R.id.menu_undelete -> presenter.undeleteThreads()
            R.id.menu_unsticky -> presenter.unstickyThreads()
            R.id.menu_select_all -> presenter.selectAll()
            R.id.menu_deselect_all -> presenter.deselectAll()
            R.id.menu_cancel -> handleClose(false)
            // Needs the current category, which is loaded whenever the share item is visible, as
            // prepareGuestMenu ties the two together.
            R.id.menu_share -> ShareIntentHelper.INSTANCE.shareCategory(
                requireContext(),
                presenter.currentCategory()!!
            )
            R.id.menu_chat -> startLiveChat(ElbeliaSectionReferrer.LiveChatHeader.INSTANCE)
            R.id.menu_moderate -> {
                // Shows the sheet that onPermissionLoaded built, under a fixed tag in the child
                // fragment manager.
                moderatorMenuFragment.show(childFragmentManager, "TAG_MODERATION_BOTTOM_SHEET")
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_DELETE_THREADS -> {
                // Both flags are null when no data comes back. The reload decision below does not
                // check resultCode, so the list reloads whenever the returned data reports a
                // successful delete.
                val refreshItemList = data?.getBooleanExtra(
                    "EXTRA_SUCCESS_DELETE_THREADS", false
                )
                val showMessageDelete = data?.getBooleanExtra(
                    "EXTRA_SHOULD_SHOW_DELETE_MESSAGE", false
                )

                // The flags are stored here and shown at once while the view exists. Otherwise the
                // messages appear in onViewCreated, so they still show if the view is rebuilt while
                // returning. On a result other than OK the earlier flags stay untouched.
                if (resultCode == Activity.RESULT_OK) {
                    // A null or missing ban message leaves hasPendingMessage false. Otherwise the
                    // message is kept until it is shown.
                    threadsDeleted = showMessageDelete == true
                    val pendingMessage = data?.getStringExtra(
                        "EXTRA_BAN_USER_SUCCESS_MESSAGE"
                    )
                    this.pendingMessage = pendingMessage
                    hasPendingMessage = pendingMessage != null
                    if (_binding != null) {
                        if (threadsDeleted) showDeleteSuccessMessage()
                        if (hasPendingMessage) showPendingMessage()
                    }
                }

                if (refreshItemList == true) {
                    presenter.loadThreads()
                }
            }

            // Both onboarding steps return here. An EXIT action completes onboarding, and the
            // result is then forwarded to the presenter with its request code.
            REQUEST_CODE_ONBOARDING_JOIN,
            REQUEST_CODE_ONBOARDING_READ,
            -> {
                val action = data?.extras?.getSerializable("action-type")

                if (action == ActionType.EXIT) {
                    presenter.completeOnboarding()
                }

                if (!this::presenter.isInitialized) {
                    return
                }

                presenter.onOnboardingResult(requestCode, data)
            }

            else -> AppLogger.i("Unknown requestCode $requestCode")
        }
    }

    override fun onPause() {
        // The dialog handler is paused before the presenter, mirroring the reverse order used in
        // onResume.
        dialogHandler!!.onPause()
        presenter.pause()

        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Moderation mode and normal mode show different item sets. The chat item is set last
        // either way, so it follows live-chat availability in both modes.
        if (presenter.isModerationMode()) {
            prepareModeratorMenu(menu)
        } else {
            prepareGuestMenu(menu)
        }

        menu.findItem(R.id.menu_chat).isVisible = presenter.isLiveChatAvailable()
    }

    override fun onResume() {
        super.onResume()
        // The presenter resumes first, and sessionStorage.isEnabled() is then passed to it as the
        // hide-images flag on every resume.
        presenter.resume()
        presenter.setHideImages(sessionStorage.isEnabled())

        dialogHandler!!.onResume()

        showCategoryTitle()

        // A settings invalidation that arrived while in the background is handled here as a thread
        // reload, and the flag is cleared so it runs only once.
        if (shouldRefreshOnResume) {
            presenter.loadThreads()

            shouldRefreshOnResume = false
        }

        // Restores the toolbar that fits the current mode, since the mode can outlive the view.
        if (presenter.isModerationMode()) {
            callbacks?.showModerationToolbar()
        } else {
            callbacks?.showDefaultToolbar()
        }

        // Runs on every resume, so the pagination bar follows the presenter's current total number
        // of pages.
        setupPagination()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The page is read back by restoreState in the next onCreate. The sort is read back in
        // onViewCreated, but only while awaitingFirstLoad is still true.
        outState.putInt(KEY_CURRENT_PAGE, getCurrentPage())
        outState.putString(KEY_SORT_BY, presenter.sortBy())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before the RecyclerView is set up, which attaches it and the
        // divider. The presenter is attached only after both exist, because its callbacks use the
        // adapter.
        _binding = FragmentContentThreadlistBinding.bind(view)

        setupAdapter()
        setupDivider()
        setupRecyclerView()
        setupUploadDialog()

        binding.paginationView.setPaginationListener(this)

        binding.srlRefresh.setOnRefreshListener {
            presenter.loadThreads()
        }

        presenter.setView(presenterCallbacks)

        // Only the first view loads data. The sort comes from saved state when there is any and
        // from the arguments otherwise. The page comes from the arguments, defaulting to 1. The
        // threads load before the category.
        if (awaitingFirstLoad) {
            with(presenter) {
                setSortBy(
                    if (savedInstanceState != null) {
                        savedInstanceState.getString(KEY_SORT_BY)
                    } else {
                        requireArguments().getString(ARGUMENT_SORT_BY)
                    }
                )
                setCurrentPage(requireArguments().getInt(ARGUMENT_PAGE_NUMBER, 1))
                loadThreads()
                loadCategory()
            }
        }

        // Messages from the delete form that arrived while no view existed are shown now and
        // cleared by their show methods.
        if (threadsDeleted) {
            showDeleteSuccessMessage()
        }

        if (hasPendingMessage) {
            showPendingMessage()
        }

        // A finished onboarding is completed again on the presenter, and an unfinished one resumes
        // with the new view.
        if (presenter.isOnboardingCompleted()) {
            presenter.completeOnboarding()
        } else {
            presenter.resumeOnboarding()
        }
    }

    /*
    Show pending message when user is coming back from previous activity
    ex: User successfully banned a user as moderator, the message needs
    to be shown when the user comes back to the thread list.
     */
    private fun showPendingMessage() {
        // pendingMessage is non-null whenever hasPendingMessage is true, because onActivityResult
        // sets both from the same value.
        showSuccessMessage(pendingMessage!!)
        hasPendingMessage = false
    }

    private fun showDeleteSuccessMessage() {
        // Clearing the flag stops the message from showing again when the view is rebuilt.
        showSuccessMessage(getString(R.string.community_threadlist_delete_thread_success))
        threadsDeleted = false
    }

    private fun prepareModeratorMenu(menu: Menu) {
        // Both groups are hidden first, so with no selection the moderation toolbar shows none of
        // these items. With a selection, each item is shown by itself according to the presenter's
        // permission checks.
        menu.setGroupVisible(R.id.group_threadlist_menu, false)
        menu.setGroupVisible(R.id.group_moderation_menu, false)

        if (presenter.hasSelection()) {
            // Delete, approve, sticky and close always sit on the toolbar and are tinted below.
            // Their reverse actions share the same permission checks but keep their menu
            // placement.
            val deleteMenu = menu.findItem(R.id.menu_delete).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                isVisible = presenter.canDeleteThread()
            }
            val approveMenu = menu.findItem(R.id.menu_approve).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                isVisible = presenter.canApproveThread()
            }
            val stickyMenu = menu.findItem(R.id.menu_sticky).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                isVisible = presenter.canStickyThread()
            }
            val closeMenu = menu.findItem(R.id.menu_close).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                isVisible = presenter.canCloseThread()
            }

            menu.findItem(R.id.menu_undelete).isVisible = presenter.canDeleteThread()
            menu.findItem(R.id.menu_unapprove).isVisible = presenter.canApproveThread()
            menu.findItem(R.id.menu_unsticky).isVisible = presenter.canStickyThread()
            menu.findItem(R.id.menu_open).isVisible = presenter.canCloseThread()
            menu.findItem(R.id.menu_select_all).isVisible = true
            menu.findItem(R.id.menu_deselect_all).isVisible = true
            menu.findItem(R.id.menu_cancel).isVisible = true

            MenuTint.tint(
                requireContext(),
                deleteMenu,
                approveMenu,
                stickyMenu,
                closeMenu
            )
        }
    }

    private fun prepareGuestMenu(menu: Menu) {
        // The moderation group is always hidden in normal mode. Share needs a loaded category, and
        // moderate needs moderator rights.
        menu.setGroupVisible(R.id.group_moderation_menu, false)

        val shareMenu = menu.findItem(R.id.menu_share)
        val chatMenu = menu.findItem(R.id.menu_chat)
        val searchMenu = menu.findItem(R.id.menu_search)
        val moderateMenu = menu.findItem(R.id.menu_moderate)

        shareMenu.isVisible = presenter.currentCategory() != null

        MenuTint.tint(
            requireContext(),
            shareMenu,
            moderateMenu,
            chatMenu,
            searchMenu
        )

        moderateMenu.isVisible = presenter.isModerator()
    }

    private fun startLiveChat(referrer: ElbeliaOpenLiveChatSectionReferrer) {
        val context = requireContext()
        // The live chat is opened for the current category, which must be loaded.
        val category = presenter.currentCategory()!!
        startActivity(LiveChatActivity.COMPANION.createIntent(context, category.id, referrer))
    }

    private fun isOwnPost(post: Post): Boolean {
        // Compares the logged-in user's id with the post's author. votePost uses it to reject
        // voting on one's own thread.
        return sessionService.userId == post.poster.id
    }

    private fun refreshOnSettingsInvalidated() {
        // Settings can only be reloaded while visible, otherwise wait for onResume
        shouldRefreshOnResume = if (isInBackground()) {
            true
        } else {
            presenter.reloadSettings()
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPagination() {
        // This runs after every thread load and on every resume, so it has to be repeatable. The
        // scroll listener is added only when none is held, while the touch listener and the
        // animator target are simply replaced. With zero pages, the bar, its listener and every
        // list listener are removed.
        if (presenter.totalPages() > 0) {
            binding.paginationView.apply {
                visibility = View.VISIBLE
                setPaginationListener(this@ThreadListContentFragment)
            }
            val recyclerView = binding.rvThreadList
            // The cast matches the GridLayoutManager installed in setupRecyclerView.
            val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            val paginationAnimation = ViewVisibilityAnimation(binding.paginationView)
            // Each call builds a fresh animation over the bar and shows it, so the bar is visible
            // again after each load.
            paginationAnimation.show()
            hideShowAnimator.setTarget(paginationAnimation)

            val gestureDetector = GestureDetectorWrapper(recyclerView.context, hideShowAnimator)

            if (scrollListener == null) {
                val listener = PaginationScrollListener(gridLayoutManager, paginationAnimation)
                scrollListener = listener
                recyclerView.addOnScrollListener(listener)
            }

            // Touches are fed to the gesture detector that drives hideShowAnimator. Returning
            // false leaves them unconsumed, so the list still scrolls and handles taps.
            recyclerView.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                false
            }
        } else {
            binding.paginationView.apply {
                visibility = View.GONE
                setPaginationListener(null)
            }
            binding.rvThreadList.apply {
                // This removes every scroll listener on the list, not only the pagination one, and
                // the field is reset to match.
                clearOnScrollListeners()
                scrollListener = null
                setOnTouchListener(null)
            }
            hideShowAnimator.setTarget(null)
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // Runs in onCreate, before any view exists. The page defaults to 1 without saved state,
        // and the sign-in referrer is taken from the arguments.
        val signInSectionReferrer = arguments?.getParcelable<ElbeliaSectionReferrer>(ARGUMENT_SECTION_REFERRER)
        val currentPage = savedInstanceState?.getInt(KEY_CURRENT_PAGE) ?: 1

        with(presenter) {
            setCategoryId(categoryId)
            setSignInSectionReferrer(signInSectionReferrer)
            setCurrentPage(currentPage)
        }
    }

    private fun closeSearch(): Boolean {
        // Returning false lets SearchView carry out its default close behavior after the host has
        // been told.
        callbacks!!.onSearchClosed()

        return false
    }

    private fun refreshItems() {
        // Runs only while an adapter exists. It invalidates the adapter's items and then rebinds
        // every row.
        threadListAdapter?.run {
            invalidateItems()
            notifyDataSetChanged()
        }
    }

    private fun setupAdapter() {
        // The adapter takes the presenter itself as its data source. The listeners set here are
        // removed again in clearAdapterListeners when the view is released.
        threadListAdapter = ThreadListAdapter(
            presenter,
            themedInflater!!,
            ImageLoader.with(this),
            localizationProvider,
            sessionService.userId,
            themeManager
        ).apply {
            setThreadItemListener(this@ThreadListContentFragment)
            setCategoryListener(this@ThreadListContentFragment)
            setHeaderListener(headerListener)
        }
    }

    private fun setupDivider() {
        // DividerVisibilityProvider decides row by row where the one-line divider is drawn, in the
        // theme's divider color.
        divider = DividerDecoration.Builder(requireContext())
            .visibilityProvider(DividerVisibilityProvider())
            .color(ThemeColors.dividerColor(requireContext()))
            .sizeResId(R.dimen.line_size)
            .build()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        // The column count comes from resources. For each position the adapter returns how many of
        // those columns the row spans.
        val spanCount = resources.getInteger(R.integer.default_column_count)

        val gridLayoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return threadListAdapter!!.spanSize(position, spanCount)
                }
            }
        }

        binding.rvThreadList.apply {
            layoutManager = gridLayoutManager
            adapter = threadListAdapter
            // Decorations apply in the order they are added: spacing first, then the background
            // color, then the divider set up in setupDivider.
            addItemDecoration(
                SpacingDecoration(
                    0,
                    resources.getDimensionPixelSize(R.dimen.category_box_spacing)
                )
            )
            addItemDecoration(
                BackgroundDecoration(false, ThemeColors.backgroundColor(requireContext()))
            )
            addItemDecoration(divider)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun releaseRecyclerView() {
        // Every listener, adapter and layout manager is detached, so the released view holds no
        // callbacks into this fragment. The adapter's own listeners are cleared last.
        hideShowAnimator.setTarget(null)

        binding.rvThreadList.apply {
            setOnTouchListener(null)

            clearOnScrollListeners()
            scrollListener = null

            adapter = null
            layoutManager = null
        }

        clearAdapterListeners()
    }

    private fun clearAdapterListeners() {
        threadListAdapter?.run {
            setHeaderListener(null)
            setCategoryListener(null)
            setThreadItemListener(null)
        }

        threadListAdapter = null
    }

    private fun showCategoryTitle() {
        // In moderation mode the toolbar title shows the selection instead, so it is left alone. A
        // null or blank name becomes an empty title, and any other name is parsed as HTML.
        if (presenter.isModerationMode()) {
            return
        }

        val name = categoryName
        setToolbarTitle(HtmlFormatter.fromHtml(if (name.isNullOrBlank()) "" else name))
    }

    private fun changePage(page: Int) {
        presenter.goToPage(page)
    }

    private fun setupUploadDialog() {
        // An indeterminate progress dialog. Cancelling it cancels the presenter's upload job, if
        // one is running.
        uploadDialog = MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .cancelListener { presenter.uploadJob?.cancel() }
                .content(R.string.general_progress_uploadimage)
                .build()
    }

    private fun updatePageIndicator() {
        // Passes the presenter's current and total pages to the bar.
        binding.paginationView.updatePageState(
            presenter.currentPage(),
            presenter.totalPages()
        )
    }

    private fun updatePaginationHint() {
        // Clears any typed page number and shows the current page as the hint; for example, page 3
        // gives the hint "3".
        with(binding.paginationView) {
            clearPageInput()
            setHint(getCurrentPage().toString())
        }
    }

    private fun getCurrentPage(): Int {
        return presenter.currentPage()
    }

    private fun setupSearchView(menuItem: MenuItem) {
        // The item's action view must contain a SearchView with id menu_search. Both !! and the
        // cast throw otherwise.
        val actionView = menuItem.actionView!!
        val view = actionView.findViewById<View>(R.id.menu_search) as SearchView
        view.setOnCloseListener { closeSearch() }
        searchView = view

        searchHelper = SearchViewHelper.create(view).apply {
            setQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean = false

                // Submitting opens search over the current category plus the related ones and then
                // resets the helper. Text changes return false and are not handled here.
                override fun onQueryTextSubmit(query: String): Boolean {
                    callbacks!!.openSearch(query, getCategoryCollection(presenter.relatedCategories()))

                    reset()

                    return true
                }
            })
            // categoryName may still be null the first time the menu is built. onCategoryLoaded
            // invalidates the menu, which runs onCreateOptionsMenu again with the name in place.
            setQueryHint(getString(R.string.search_categories_placeholder, categoryName))
        }
    }

    /**
     * A public entry point for the host. A page of zero or below becomes 1; for example,
     * reloadPage(null, -2) loads page 1 with the sort set to null.
     */
    fun reloadPage(sortBy: String?, page: Int) {
        with(presenter) {
            setCurrentPage(if (page <= 0) 1 else page)

            setSortBy(sortBy)

            loadThreads()
        }
    }

    private fun trackPageChange(page: Int) {
        // Sends the page together with the presenter's tracking names for the current sort and
        // filter.
        analyticsListener?.trackPageView(page, presenter.trackingSortName(), presenter.trackingFilterName())
    }

    override fun onThreadMenuClick(view: View, thread: ForumThread) {
        createThreadPopupMenu(view, thread).show()
    }

    private fun createThreadPopupMenu(anchor: View, thread: ForumThread): ActionPopupMenu {
        return ActionPopupMenu(requireActivity(), anchor).apply {
            inflateMenu(R.menu.threadlist_item)
            // The helper sets up the item menu from the thread's subscription state and from
            // whether the logged-in user started the thread.
            ThreadMenuHelper.setup(
                    this,
                    requireContext(),
                    thread.isSubscribed,
                    sessionService.userId == thread.firstPost.poster.id
            )

            setOnMenuItemClickListener { item -> handleThreadMenuItem(item.itemId, thread) }
        }
    }

    private fun handleThreadMenuItem(itemId: Int, thread: ForumThread): Boolean {
        // Returns false for ids not handled here, so the popup can treat them as unconsumed.
        when (itemId) {
            R.id.menu_go_to_last_post -> {
                analyticsListener?.trackGoToLastPost(thread.title)
                analyticsListener?.trackGoToLastPostEvent(
                        thread,
                        thread.title,
                        ElbeliaSectionReferrer.CommunityDetail.INSTANCE
                )

                // Tracking happens before the request so that both events fire even if the jump
                // itself fails.
                requestGoToLastPost(thread)
            }

            // The thread starter is the one ignored.
            R.id.menu_ignore -> ignoreUser(thread.firstPost.poster)

            R.id.menu_report -> openReportThread(thread)

            R.id.menu_subscribe -> subscribeThread(thread)

            R.id.menu_unsubscribe -> unsubscribeThread(thread)

            else -> return false
        }

        return true
    }

    private fun openReportThread(thread: ForumThread) {
        val title = thread.title
        // A logged-in user reports under their username, and a guest under the literal "Guest".
        startActivity(
            ReportActivity.createIntent(
                requireContext(),
                thread.category.id,
                thread.threadId,
                ReportType.THREAD,
                if (sessionService.isLoggedIn()) sessionService.username else "Guest",
                title
            )
        )
    }

    private fun ignoreUser(user: User) {
        // A logged-in user confirms in a ConfirmationDialog, whose answer returns through
        // onConfirmed. A guest is tracked as a login prompt and sent to login.
        if (sessionService.isLoggedIn()) {
            val dialog = ConfirmationDialog.newInstance(user, ConnectionAction.IGNORE, false)
            dialog.show(childFragmentManager, "CONFIRMATION_DIALOG_TAG")
        } else {
            analyticsListener?.trackLoginPrompt(
                "abaikan",
                EventMethod.IGNORE_USER
            )

            callbacks!!.requestLogin()
        }
    }

    override fun getMessageAnchorView(): View {
        // Snackbar-style messages from the base class anchor to the refresh layout, so they
        // require a live view.
        return binding.srlRefresh
    }

    override fun handleBackPressed(): Boolean {
        // Moderation mode is left through handleClose(true), which may ask first and then goes
        // back. An iconified search returns false so that the host handles back. Otherwise the
        // press collapses the search and is consumed. With no menu yet, searchView is null and
        // this last branch runs.
        return when {
            presenter.isModerationMode() -> {
                handleClose(true)

                true
            }

            searchView?.isIconified == true -> {
                false
            }

            else -> {
                searchHelper?.reset()

                true
            }
        }
    }

    override fun onFirstPageClick(sender: PaginationView) {
        presenter.goToFirstPage()
    }

    override fun onPageSelected(sender: PaginationView, page: Int) {
        // Focus is cleared before the page changes, and the keyboard used to type the page number
        // is hidden afterwards.
        binding.paginationView.clearFocus()

        changePage(page)

        KeyboardUtils.hideKeyboard(requireActivity(), sender)
    }

    override fun onLastPageClick(sender: PaginationView) {
        presenter.goToLastPage()
    }

    override fun onPreviousPageClick(sender: PaginationView) {
       presenter.goToPreviousPage()
    }

    override fun onNextPageClick(sender: PaginationView) {
        presenter.goToNextPage()
    }

    override fun onFilterSelected(position: Int) {
        presenter.applyFilter(position)
    }

    override fun setSearchQuery(query: CharSequence, submit: Boolean) {
        // The menu must have been created, since searchView is set only in setupSearchView.
        searchView!!.setQuery(query, submit)
    }

    override fun onCommentClick(thread: ForumThread) {
        // The thread's unread flag is passed on as the host's jumpToNewPost argument.
        callbacks!!.openThread(
            thread.threadType,
            thread.threadId,
            thread.title,
            ElbeliaSectionReferrer.CommunityDetail.INSTANCE,
            thread.isUnread
        )
    }

    override fun onThreadClick(thread: ForumThread) {
        // The video is the thread's media video. A video hidden with the images falls through to
        // opening the thread.
        val videoId = thread.mediaVideo?.url

        val isVideoHidden = videoId != null && presenter.isHideImages()

        // Show Youtube player or thread detail
        if (videoId != null && !isVideoHidden) {
            // A video id the player recognises plays in the host. Any other URL opens the thread;
            // for example, a thread with a media URL while images are hidden also opens as a
            // thread.
            if (YoutubePlayerActivity.isYoutubeVideoId(videoId)) {
                callbacks!!.playYoutubeVideo(videoId)
            } else {
                callbacks!!.openThread(
                    thread.threadType,
                    thread.threadId,
                    thread.title,
                    ElbeliaSectionReferrer.CommunityDetail.INSTANCE,
                    thread.isUnread
                )
            }
        } else {
            callbacks!!.openThread(
                thread.threadType,
                thread.threadId,
                thread.title,
                ElbeliaSectionReferrer.CommunityDetail.INSTANCE,
                thread.isUnread
            )
        }
    }

    override fun onShareClick(thread: ForumThread) {
        analyticsListener?.trackShareThread(
            thread,
            thread.title,
            ElbeliaSectionReferrer.ThreadCard.INSTANCE
        )

        // Shares the thread's title and short URL after tracking the share with the thread-card
        // referrer.
        ShareIntentHelper.shareText(
            requireContext(),
            thread.title,
            thread.shortUrl
        )
    }

    override fun collapseSearch() {
        // Needs setupSearchView to have run, since the helper is created there.
        searchHelper!!.reset()
    }

    override fun onCommunitySubscribeClick(category: Category) {

    }

    override fun onCommunityJoinClick(community: Category) {

    }

    override fun onThreadStarterClick(firstPostUserId: String) {
        // Tracking comes first, then the host opens the starter's profile.
        analyticsListener?.trackThreadStarterClick(firstPostUserId)
        callbacks!!.openProfile(firstPostUserId)
    }

    /**
     * The view side that the presenter drives. Most methods use the binding or the adapter with
     * !!, so they are valid only between setView(presenterCallbacks) and setView(null).
     */
    private inner class PresenterCallbacks : ThreadListPresenter.Callback {
        override fun notifyItemsInserted(start: Int, count: Int) {
            // Positions from the presenter are used directly as adapter positions.
            threadListAdapter!!.notifyItemRangeInserted(start, count)
        }

        override fun onVoteRemoved(category: Category, thread: ForumThread, post: Post, position: Int) {
            analyticsListener?.trackVoteRemoved(
                category,
                thread,
                post,
                position,
                ElbeliaSectionReferrer.CommunityDetail.INSTANCE
            )
        }

        override fun onThreadSubscribed(thread: ForumThread) {
            analyticsListener?.trackThreadSubscribed(thread)
            analyticsListener?.trackThreadSubscribedEvent(thread, thread.title, ElbeliaSectionReferrer.CommunityDetail.INSTANCE)
        }

        override fun onModerationModeStarted() {
            // Entering moderation replaces the title, rebuilds the menu for the moderation items
            // and switches the toolbar. Every row then gets the selection payload so that
            // checkboxes appear without a full rebind.
            setToolbarTitle(getString(R.string.threadlist_selectthread))
            requireActivity().invalidateOptionsMenu()

            callbacks?.showModerationToolbar()

            threadListAdapter?.notifyItemRangeChanged(
                0,
                presenter.size(),
                ThreadListPayloads.PAYLOAD_SELECTION_CHANGED
            )
        }

        override fun onModerationModeEnded() {
            // Leaving moderation restores the category title and the normal menu, and rebinds
            // every row with the selection payload to hide the checkboxes.
            showCategoryTitle()
            requireActivity().invalidateOptionsMenu()

            callbacks?.showDefaultToolbar()

            threadListAdapter?.notifyItemRangeChanged(
                0,
                presenter.size(),
                ThreadListPayloads.PAYLOAD_SELECTION_CHANGED
            )
        }

        override fun refreshAdapterFooter() {
            threadListAdapter!!.refreshFooter()
        }

        override fun onPermissionLoaded() {
            // Fresh permissions clear the settings-updated flag and rebuild the menu. A user who
            // is no longer a moderator is forced out of moderation mode. The moderator sheet is
            // rebuilt from the non-null permission and the night-mode state, and this is the first
            // place it is assigned.
            hasUpdatedSettings = false
            requireActivity().invalidateOptionsMenu()

            if (!presenter.isModerator()) {
                presenter.exitModerationMode()
            }

            threadListAdapter?.refreshHeader()

            val permission = presenter.permission!!
            moderatorMenuFragment = ModeratorMenuBottomSheet.newInstance(
                    permission,
                    themeManager.isNightModeActive()
            )

            moderatorMenuFragment.listener = ModeratorMenuListener()
        }

        override fun notifyItemsChanged(start: Int, count: Int) {
            threadListAdapter!!.notifyItemRangeChanged(start, count)
        }

        override fun notifyItemsRemoved(start: Int, count: Int) {
            threadListAdapter!!.notifyItemRangeRemoved(start, count)
        }

        override fun notifyItemChanged(position: Int, payload: Any?) {
            threadListAdapter!!.notifyItemChanged(position, payload)
        }

        override fun onCommunityLoaded() {
            // Every community load tracks a page view. The open-community event is sent only on
            // the first load, and only when the arguments carry a referrer. That referrer must be
            // an ElbeliaOpenCommunitySectionReferrer, or the cast throws.
            trackPageChange(getCurrentPage())

            if (awaitingFirstLoad) {
                val fragmentBundle = arguments
                if (fragmentBundle != null) {
                    fragmentBundle.getParcelable<ElbeliaSectionReferrer>(ARGUMENT_SECTION_REFERRER)?.let {
                        analyticsListener?.trackOpenCommunity(
                            presenter.currentCategory()!!,
                            it as ElbeliaOpenCommunitySectionReferrer
                        )
                    }
                }
            }

            awaitingFirstLoad = false
        }

        override fun onThreadsLoaded() {
            // If onboarding is unfinished and no steps were ever registered, meaning the header
            // was never displayed, it is completed here. The full rebind comes before the
            // pagination refresh so the bar matches the new data.
            if (!presenter.isOnboardingCompleted() && presenter.onboardingSteps().isEmpty()) {
                presenter.completeOnboarding()
            }

            threadListAdapter!!.notifyDataSetChanged()

            updatePaginationHint()
            updatePageIndicator()
            setupPagination()
        }

        override fun scrollToTop() {
            // GridLayoutManager extends LinearLayoutManager, so this cast works with the manager
            // from setupRecyclerView.
            val layoutManager = binding.rvThreadList.layoutManager as LinearLayoutManager

            layoutManager.scrollToPositionWithOffset(0, 0)
        }

        override fun onIconUploaded() {
            showUploadIconSuccessMessage()
            // The header shows the icon, so after the upload the items are invalidated and every
            // row is rebound.
            refreshItems()
        }

        override fun setRefreshing(refreshing: Boolean) {
            // Drives the pull-to-refresh spinner, which also ends in onDestroyView.
            binding.srlRefresh.isRefreshing = refreshing
        }

        override fun showSuccessResultDialog(message: String) {
            dialogHandler!!.showSubscribeResult(true, message)
        }

        override fun onActionError(message: String) {
            // Every error path ends in the same error message. A custom error shows only its own
            // message, and the throwable is not displayed.
            showErrorMessage(message)
        }

        override fun onError(message: String) {
            showErrorMessage(message)
        }

        override fun onErrorRes(messageRes: Int) {
            showErrorMessage(getString(messageRes))
        }

        override fun onCustomError(throwable: Throwable, customError: CustomError) {
            showErrorMessage(customError.message)
        }

        override fun notifySelectionChanged(start: Int, count: Int) {
            threadListAdapter?.notifyItemRangeChanged(start, count, ThreadListPayloads.PAYLOAD_SELECTION_CHANGED)
        }

        override fun notifyThreadSelectionChanged(start: Int, count: Int) {
            threadListAdapter?.notifyItemRangeChanged(start, count, ThreadListPayloads.PAYLOAD_SELECTION_CHANGED)
        }

        override fun notifyAllSelectionChanged() {
            threadListAdapter?.notifyItemRangeChanged(
                0,
                presenter.size(),
                ThreadListPayloads.PAYLOAD_SELECTION_CHANGED
            )
        }

        override fun notifyHeaderChanged() {
            // Only the first two adapter positions are rebound here, as the header rows.
            threadListAdapter?.notifyItemRangeChanged(0, 2)
        }

        override fun refreshAdapterItems() {
            // Invalidates the adapter's items without notifying it. A later notification decides
            // when the rows redraw.
            threadListAdapter!!.invalidateItems()
        }

        override fun showFormattedSuccess(messageRes: Int, count: Int) {
            // The count fills the string's format argument; for example, 3 fills the %d of a
            // string like "%d threads closed".
            showSuccessMessage(getString(messageRes, count))
        }

        override fun onSelectionCountChanged(oldCount: Int, newCount: Int) {
            // The menu is rebuilt only when the selection crosses zero, because
            // prepareModeratorMenu shows the action items only while something is selected. A
            // change from 1 to 2 keeps the menu, while 0 to 1 or 2 to 0 rebuilds it. The title
            // shows the count, or the select-thread prompt when nothing is selected.
            if (newCount != oldCount && (newCount == 0 || oldCount == 0)) {
                requireActivity().invalidateOptionsMenu()
            }

            val title = if (newCount > 0) {
                newCount.toString()
            } else {
                getString(R.string.threadlist_selectthread)
            }

            setToolbarTitle(title)
        }

        override fun onThreadsUndeleted() {
            // Each moderation result shows its message and tracks against the current category,
            // which must be loaded.
            showSuccessMessage(getString(R.string.community_threadlist_undelete_thread_success))
            analyticsListener?.trackThreadsUndeleted(presenter.currentCategory()!!)
        }

        override fun onThreadsStickied() {
            showSuccessMessage(getString(R.string.community_threadlist_sticky_thread_success))
            analyticsListener?.trackThreadsStickied(presenter.currentCategory()!!)
        }

        override fun onThreadsApproved() {
            showSuccessMessage(getString(R.string.community_threadlist_approve_thread_success))
            analyticsListener?.trackThreadsApproved(presenter.currentCategory()!!)
        }

        override fun onThreadsClosed() {
            showSuccessMessage(getString(R.string.community_threadlist_close_thread_success))
            analyticsListener?.trackThreadsClosed(presenter.currentCategory()!!)
        }

        override fun onThreadsOpened() {
            showSuccessMessage(getString(R.string.community_threadlist_open_thread_success))
            analyticsListener?.trackThreadsOpened(presenter.currentCategory()!!)
        }

        override fun onThreadsUnstickied() {
            showSuccessMessage(getString(R.string.community_threadlist_unsticky_thread_success))
            analyticsListener?.trackThreadsUnstickied(presenter.currentCategory()!!)
        }

        override fun onThreadsUnapproved() {
            showSuccessMessage(getString(R.string.community_threadlist_unapprove_thread_success))
            analyticsListener?.trackThreadsUnapproved(presenter.currentCategory()!!)
        }

        override fun onThreadUnsubscribed(
            thread: ForumThread
        ) {
            analyticsListener?.trackThreadUnsubscribed(thread)
            analyticsListener?.trackThreadUnsubscribedEvent(
                thread,
                thread.title,
                ElbeliaSectionReferrer.CommunityDetail.INSTANCE
            )
        }

        override fun onModerationModeChanged(count: Int) {
            // The mode is read from the presenter, so start or end is chosen by its state, not by
            // the count passed in.
            if (presenter.isModerationMode()) {
                onModerationModeStarted()
            } else if (!presenter.isModerationMode()) {
                onModerationModeEnded()
            }
        }

        override fun showJoinInvitation(
            nextAction: () -> Unit
        ) {
            // nextAction goes through showJoinIntentionDialog to presenter.joinCommunity, which is
            // given it as the callback for after joining.
            showJoinIntentionDialog(
                getString(R.string.message_threaddetail_invitation_joincommunity),
                nextAction
            )
        }

        override fun onLiveChatNotificationChanged(notificationEnabled: Boolean) {
            // Tracks the new setting and shows the enable or disable message with the current
            // category's name.
            analyticsListener?.trackLiveChatNotification(
                presenter.currentCategory()!!,
                notificationEnabled
            )

            val message: String

            if (notificationEnabled) {
                message = getString(R.string.livechat_notification_enable, presenter.currentCategory()!!.name)
            } else {
                message = getString(R.string.livechat_notification_disable, presenter.currentCategory()!!.name)
            }

            showSuccessMessage(message)
        }

        override fun onJoinRequested(sectionReferrer: ElbeliaRequestToJoinCommunitySectionReferrer) {
            analyticsListener?.trackJoinRequested(sectionReferrer)
        }

        override fun onJoinAttempted(sectionReferrer: ElbeliaJoinCommunitySectionReferrer) {
            analyticsListener?.trackCommunityJoined(sectionReferrer)
        }

        override fun onVoteSuccess() {
            showSuccessMessage(getString(R.string.votepost_success))
            // Each successful vote also increments the in-app review counter.
            inAppReviewCounter.increment(requireActivity())
        }

        override fun onVoteCancelled() {
            showSuccessMessage(getString(R.string.votepost_cancel))
        }

        override fun setLoading(loading: Boolean) {}

        override fun onLeaveCommunityFailed(message: String) {
            showErrorMessage(getString(R.string.leave_community_fail, message))
        }

        override fun onOnboardingSkipped() {
            analyticsListener?.trackOnboardingSkipped()
            // Skipping onboarding completes it, so onViewCreated will not resume it later.
            presenter.completeOnboarding()
        }

        override fun onUserIgnored(user: User) {
            val displayName = user.displayName
            val message = getString(R.string.ignore_success_message, displayName)
            showSuccessMessage(message)
        }

        override fun onUserIgnoreRequested(ignoredUser: User) {
            analyticsListener?.trackUserIgnored(
                ignoredUser,
                ElbeliaSectionReferrer.CommunityDetail.INSTANCE
            )
        }

        override fun onJoinCommunityFailed(message: String) {
            showErrorMessage(getString(R.string.join_community_fail, message))
        }

        override fun onCommunityJoined(communityName: String) {
            showSuccessMessage(getString(R.string.community_join_successmessage, communityName))
        }

        override fun onCommunityLeft(communityName: String) {
            analyticsListener?.trackCommunityLeft()
            showSuccessMessage(getString(R.string.community_leave_successmessage, communityName))
        }

        override fun onVoteSent(
            community: Category,
            thread: ForumThread,
            post: Post,
            position: Int
        ) {
            analyticsListener?.trackVoteSent(
                community,
                thread,
                post,
                position,
                ElbeliaSectionReferrer.CommunityDetail.INSTANCE
            )
        }

        override fun hideUploadProgress() {
            uploadDialog?.hide()
        }

        override fun showUploadProgress() {
            uploadDialog?.show()
        }

        override fun onReputationGiven(category: Category) {
            analyticsListener?.trackGiveReputation(
                category,
                ElbeliaSectionReferrer.GiveReputation.INSTANCE
            )
        }

        override fun showLoadingDialog() {
            progressDialog!!.show()
        }

        override fun dismissLoadingDialog() {
            progressDialog!!.dismiss()
        }

        override fun lockScreen() {
            // Locks the activity's orientation for the duration of the work until unlockScreen.
            OrientationLock.lock(requireActivity())
        }

        override fun unlockScreen() {
            OrientationLock.unlock(requireActivity())
        }

        override fun showOnboardingScreen() {
            callbacks?.showOnboarding(ElbeliaSectionReferrer.CommunityDetail.INSTANCE)
        }

        override fun onCategoryLoaded(category: Category) {
            // The name is stored before showCategoryTitle reads it. The tracker built here is what
            // first enables all the ?. tracking calls, and its event label is formatted with
            // categoryId. The menu is rebuilt so that share and the search hint pick up the
            // category.
            categoryName = category.name
            analyticsListener = ThreadListTracker(
                    this@ThreadListContentFragment,
                    analytics,
                    category,
                    sessionService,
                    getString(R.string.threadlist_ga_event_format, categoryId)
            )

            showCategoryTitle()

            requireActivity().invalidateOptionsMenu()
        }

        override fun setPageConstraint(pageConstraint: PageConstraint?) {
            val paginationView = binding.paginationView
            // The constraint must be non-null. Its min and max pages are passed to the bar as the
            // range a typed page is held to.
            paginationView.setTargetPageConstraint(pageConstraint!!.minPage(), pageConstraint.maxPage())
        }

        override fun showUnsubscribeThreadConfirmation(thread: ForumThread, confirmationCallback: ConfirmationCallback) {
            // The dialog's confirm and cancel are passed straight to the presenter's
            // ConfirmationCallback.
            val dialog = UnsubscribeConfirmationDialog.forThread(thread.title)
            dialog.setListener(object : UnsubscribeConfirmationDialog.ConfirmationListener {
                override fun onConfirm() {
                    confirmationCallback.onConfirm()
                }

                override fun onCancel() {
                    confirmationCallback.onCancel()
                }
            })
            dialog.show(childFragmentManager, "UNSUBSCRIBE_THREAD_DIALOG_TAG")
        }

        override fun showInfoDialog(message: String) {
            // Info results go through the same subscribe-result dialog as successes, marked as
            // success.
            dialogHandler!!.showSubscribeResult(true, message)
        }

        override fun showFailureResultDialog(message: String) {
            dialogHandler!!.showSubscribeResult(false, message)
        }

        override fun showActionDialog(message: String) {
            dialogHandler!!.showJoinRequestResult(true, message)
        }

        override fun onJoinRequestCancelled() {
            analyticsListener?.trackJoinRequestCancelled()
        }
    }

    /**
     * Receives the actions from the moderator bottom sheet built in onPermissionLoaded.
     */
    private inner class ModeratorMenuListener : com.elbelia.forum.feature.threadlist.ModeratorMenuListener {
        override fun onCategorySelected() {
            // Opens the community info for categoryId, which is non-null after onCreate, telling
            // the host whether the user is the owner.
            callbacks?.openCommunityInfo(categoryId!!, presenter.isCommunityOwner())
        }

        override fun onReload() {
            presenter.reloadSettings()
        }

        override fun onPickImage() {
            // The picked image returns through imageLauncher, which uploads it as the icon.
            imageLauncher.launch(ImagePickerActivity.Companion.createDefaultIntent(requireContext()))
        }

        override fun onModerationLogOpen() {
            // categoryName must be loaded. The moderators come from the presenter.
            startActivity(ModerationLogActivity.createIntent(requireContext(), categoryId!!, categoryName!!, presenter.moderators()))
        }

        override fun onMembershipOpen() {
            startActivity(MembershipActivity.createIntent(requireContext(), categoryId!!, category = presenter.currentCategory()))
        }

        // The settings screen with the settings loaded as the landing loads them; settingsLauncher
        // takes the screen's result.
        override fun onCommunitySettingsOpen() {
            // If no current category is set when the settings arrive, the screen does not open.
            presenter.loadCommunitySettings { settings ->
                presenter.currentCategory()?.let {
                    settingsLauncher.launch(CommunitySettingsActivity.Companion.createIntent(requireContext(), it, settings))
                }
            }
        }
    }

    // Shows the pagination bar again once the end of the list is reached
    private inner class PaginationScrollListener(
        private val gridLayoutManager: GridLayoutManager,
        private val paginationAnimation: ViewVisibilityAnimation
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The bar reappears once the last item is fully visible; for example, with 25 items
            // the last position is 24. With no items, itemCount - 1 is -1, which equals
            // RecyclerView.NO_POSITION, so the bar is shown as well.
            if (gridLayoutManager.findLastCompletelyVisibleItemPosition() == gridLayoutManager.itemCount - 1) {
                paginationAnimation.show()
            }
        }
    }

    /**
     * Public, so the host can close moderation. With no selection, moderation ends at once. With a
     * selection, a dialog asks first: its positive button ends moderation and its negative button
     * keeps it. In both cases navigateBack then calls onBackPressed.
     */
    fun handleClose(navigateBack: Boolean) {
        if (!presenter.hasSelection()) {
            presenter.exitModerationMode()

            if (navigateBack) {
                requireActivity().onBackPressed()
            }
        } else {
            MaterialDialog.Builder(requireActivity())
                .customView(R.layout.dialog_confirm_back, false)
                .positiveText(R.string.setting_signout)
                .onPositive { _, _ ->
                    presenter.exitModerationMode()

                    if (navigateBack) {
                        requireActivity().onBackPressed()
                    }
                }
                .negativeText(R.string.label_cancel)
                .build()
                .apply {
                    (findViewById(R.id.txt_heading) as TextView)
                        .setText(R.string.editmode_closeconfirmation_title)
                    (findViewById(R.id.txt_subheading) as TextView).text =
                        this@ThreadListContentFragment.resources.getQuantityString(
                            R.plurals.threadListModerationConfirmBack,
                            presenter.selectedThreads().size,
                            presenter.selectedThreads().size
                        )
                }.show()
        }
    }

    override fun onHideImagesChanged(hide: Boolean) {
        // The flag goes to the presenter, and the items are invalidated so that rows pick it up
        // when they next bind.
        presenter.setHideImages(hide)
        threadListAdapter!!.invalidateItems()
    }

    override fun onCommunityAboutClick() {
        // The category may be null. The host receives it as it is.
        callbacks?.openCommunityAbout(presenter.currentCategory())
    }

    override fun onCommunityClick(category: Category, sectionReferrer: ElbeliaOpenCommunitySectionReferrer) {
        // The referrer comes from the caller and is tracked before the host opens the community by
        // id.
        analyticsListener?.trackOpenCommunity(category, sectionReferrer)
        callbacks!!.openCommunity(category.id)
    }

    override fun onSubscribeClick(thread: ForumThread) {
        // Toggles according to the thread's current state. Both paths send guests to login.
        if (thread.isSubscribed) {
            unsubscribeThread(thread)
        } else {
            subscribeThread(thread)
        }
    }

    override fun onConfirmed(user: User, connectionAction: ConnectionAction) {
        // Called by the ConfirmationDialog opened in ignoreUser. The connection action passed in
        // is not checked.
        presenter.ignoreUser(user)
    }

    override fun onDownvoteClick(thread: ForumThread) {
        // A logged-in user votes through votePost with the presenter's downVote. A guest is
        // tracked as a login prompt and sent to login.
        if (sessionService.isLoggedIn()) {
            votePost(thread, presenter::downVote)
        } else {
            analyticsListener?.trackLoginPrompt(
                "bata",
                EventMethod.DOWN_VOTE
            )

            callbacks!!.requestLogin()
        }
    }

    override fun isSearchFocused(): Boolean {
        val view = searchView
        return view != null && view.hasFocus()
    }

    override fun onUpvoteClick(thread: ForumThread) {
        // Mirrors onDownvoteClick with upVote and its own prompt label.
        if (sessionService.isLoggedIn()) {
            votePost(thread, presenter::upVote)
        } else {
            analyticsListener?.trackLoginPrompt(
                "cendol",
                EventMethod.UP_VOTE
            )

            callbacks!!.requestLogin()
        }
    }

    private fun votePost(thread: ForumThread, vote: (ForumThread) -> Unit) {
        // A vote on one's own thread shows an error and never reaches the presenter.
        if (isOwnPost(thread.firstPost)) {
            showErrorMessage(getString(R.string.votepost_fail_own))
        } else {
            vote(thread)
        }
    }

    private fun getCategoryCollection(category: List<Category>): Collection<SimpleCategory> {
        val capacity = category.size
        // The current category goes in first, then the related ones. The LinkedHashSet keeps that
        // order and drops entries equal to one already added; for example, current A with related
        // [A, B] yields A, B when the two A entries compare equal.
        val categoryList = LinkedHashSet<SimpleCategory>(capacity)

        if (categoryId != null && categoryName != null) {
            categoryList.add(SimpleCategory(categoryId!!, categoryName!!))
        }

        category.forEach {
            val id = it.id
            val name = it.name
            categoryList.add(SimpleCategory(id, name))
        }

        return categoryList
    }

    private fun subscribeThread(thread: ForumThread) {
        if (sessionService.isLoggedIn()) {
            presenter.subscribeThread(thread)
        } else {
            analyticsListener?.trackLoginPrompt(
                "subscribe thread",
                EventMethod.SUBSCRIBE_THREAD
            )

            callbacks!!.requestLogin()
        }
    }

    private fun unsubscribeThread(thread: ForumThread) {
        // Tracking comes before the request. A guest is prompted under the same label and event
        // method as for subscribing.
        if (sessionService.isLoggedIn()) {
            analyticsListener?.trackUnsubscribeThread(
                thread.title,
                thread.threadType
            )

            presenter.unsubscribeThread(thread)
        } else {
            analyticsListener?.trackLoginPrompt(
                "subscribe thread",
                EventMethod.SUBSCRIBE_THREAD
            )

            callbacks!!.requestLogin()
        }
    }

    private fun showUnsubscribeCategoryDialog() {
        val category = presenter.currentCategory()
        // The current category must be loaded. The assertion throws AssertionError otherwise.
        // Cancelling the dialog does nothing.
        Assert.assertNotNull(category)
        val dialog = UnsubscribeConfirmationDialog.forForum(category!!.name)
        dialog.setListener(object : UnsubscribeConfirmationDialog.ConfirmationListener {
            override fun onCancel() {}

            override fun onConfirm() {
                presenter.unsubscribeCategory()
            }
        })
        dialog.show(childFragmentManager, "UNSUBSCRIBE_CATEGORY_DIALOG_TAG")
    }

    private fun showUploadIconSuccessMessage() {
        showSuccessMessage(getString(R.string.thread_detail_upload_icon_message))
    }

    private fun setupOnboarding() {
        // Registers two steps, join first and then read, each keyed by its request code, which
        // returns in onActivityResult. The items are built inside lambdas, so the join button and
        // a thread row are looked up only when a creator runs, and the binding must exist then.
        // The read step has no skip label.
        presenter.addOnboardingStep(ShowcaseCreator(REQUEST_CODE_ONBOARDING_JOIN) {
            ShowcaseItem(
                requireContext().getString(R.string.message_community_confirmation_joincommunity_title),
                requireContext().getString(R.string.onboarding_joincommunity_message),
                binding.rvThreadList.findViewById(R.id.btn_join_community),
                requireContext(),
                REQUEST_CODE_ONBOARDING_JOIN,
                requireContext().getString(R.string.button_next),
                requireContext().getString(R.string.button_skip)
            )
        })
        presenter.addOnboardingStep(ShowcaseCreator(REQUEST_CODE_ONBOARDING_READ) {
            ShowcaseItem(
                requireContext().getString(R.string.onboarding_readthread_title),
                requireContext().getString(R.string.onboarding_readthread_message),
                binding.rvThreadList.findViewById(R.id.item_threadlist),
                requireContext(),
                REQUEST_CODE_ONBOARDING_READ,
                requireContext().getString(R.string.button_ok),
                null
            )
        })
    }

    private fun showJoinIntentionDialog(message: String, callback: () -> Unit = {}) {
        // The dialog offers joining, which runs callback after presenter.joinCommunity, plus links
        // to the terms and privacy screens. categoryName must be loaded, and the callback defaults
        // to doing nothing.
        JoinIntentionDialog.show(
            requireContext(),
            categoryName!!,
            message,
            {
                presenter.joinCommunity(ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE, callback)
            },
            {
                startActivity(TermAndConditionsActivity.createIntent(requireContext()))
            },
            {
                startActivity(PrivacyPolicyActivity.createIntent(requireContext()))
            }
        )
    }

    /**
     * Everything the host activity must provide. onAttach asserts that the host implements it, and
     * the fragment sends all navigation out of the list through it.
     */
    interface Callbacks {
        fun openThread(
            threadType: Int,
            threadId: String,
            title: String,
            sectionReferrer: ElbeliaSectionReferrer,
            jumpToNewPost: Boolean
        )

        fun showDefaultToolbar()

        fun openCommunityProfile(community: Category)

        fun openCommunityInfo(categoryId: String, isCommunityOwner: Boolean)

        fun showModerationToolbar()

        fun openSearch(query: String, categories: Collection<SimpleCategory>)

        fun openCommunityAbout(community: Category?)

        fun requestLogin()

        fun openProfile(userId: String)

        fun playYoutubeVideo(videoId: String)

        fun onSearchClosed()

        fun openCommunity(categoryId: String)

        fun showOnboarding(sectionReferrer: ElbeliaOnboardingSectionReferrer)
    }

    /**
     * Keys for saved state and arguments, and the request codes that onActivityResult tells apart,
     * which is why the three codes differ.
     */
    companion object {

        private const val KEY_CURRENT_PAGE = "BUNDLE_KEY_CURRENT_PAGE"
        private const val KEY_SORT_BY = "BUNDLE_KEY_SORT_BY"
        private const val ARGUMENT_CATEGORY_ID = "ARGUMENT_CATEGORY_ID"
        private const val ARGUMENT_SORT_BY = "ARGUMENT_SORT_BY"
        private const val ARGUMENT_PAGE_NUMBER = "ARGUMENT_PAGE_NUMBER"
        private const val ARGUMENT_SECTION_REFERRER = "ARGUMENT_SECTION_REFERRER"

        private const val REQUEST_CODE_DELETE_THREADS = 1250
        private const val REQUEST_CODE_ONBOARDING_JOIN = 5100
        private const val REQUEST_CODE_ONBOARDING_READ = 5101

        /**
         * Packs the arguments that onCreate, onViewCreated and onCommunityLoaded read. The page is
         * stored as given; onViewCreated reads it with a default of 1, and only reloadPage raises
         * values below 1.
         */
        @JvmStatic
        fun newInstance(
            categoryId: String,
            sortBy: String?,
            page: Int,
            sectionReferrer: ElbeliaSectionReferrer?
        ): ThreadListContentFragment {
            val fragment = ThreadListContentFragment()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_CATEGORY_ID, categoryId)
            bundle.putString(ARGUMENT_SORT_BY, sortBy)
            bundle.putInt(ARGUMENT_PAGE_NUMBER, page)
            bundle.putParcelable(ARGUMENT_SECTION_REFERRER, sectionReferrer)
            fragment.arguments = bundle
            return fragment
        }
    }
}
