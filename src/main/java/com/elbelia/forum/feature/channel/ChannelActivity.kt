/*
 * Shows one channel's thread feed inside a HotThreadFragment and hosts the screen's bottom quick
 * navigation, a create-thread bottom sheet and a feed-type selector with its dialog. The Channel
 * comes in as an intent extra and is read again whenever a fragment or showcase intent needs it. A
 * feed type picked in the dialog goes to ThreadFeedTypePresenter, and observeThreadFeedType swaps
 * in a new fragment when the presenter's flow emits a different type. The compact toggle flips a
 * presenter flag that applyFeedType pushes to the current fragment. A local login broadcast
 * rebuilds the menu and navigation so they match the new session state.
 */
package com.elbelia.forum.feature.channel

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ChannelLanding
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer.PencilButton
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer.ShowcaseHomepage
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer.TopicDetailCommunity
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer.WidgetChannelLanding
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo
import com.elbelia.android.feature.mediapicker.PickMediaActivity
import com.elbelia.android.mmtshowcase.MmtShowcaseActivity
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType
import com.elbelia.forum.MainActivity
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.createthread.CreateThreadActivity
import com.elbelia.forum.feature.draft.DraftListActivity
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment
import com.elbelia.forum.feature.login.LoginActivity
import com.elbelia.forum.feature.mythread.MyThreadActivity
import com.elbelia.forum.feature.profile.ProfileActivity
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity
import com.elbelia.forum.model.Channel
import com.elbelia.forum.model.SimpleCategory
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.EventMethod
import unnamed.AppInfo
import unnamed.BottomSheetHelper
import unnamed.ChannelBinding
import unnamed.ClickListenerBase
import unnamed.CreateThreadMenuBottomSheet
import unnamed.FeedTypeDialog
import unnamed.ForumThread
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.BaselineBottomNavigation
import unnamed.QuickNavigationButtonPresenter
import unnamed.BottomNavigationListener
import unnamed.Thread
import unnamed.ThreadFeedTypePresenter
import unnamed.ThreadMediaType
import unnamed.ThreadIdFormatter

class ChannelActivity : BaseActivity(), HotThreadFragment.FragmentListener {

    companion object {

        /**
         * The Channel is stored under "EXTRA_CHANNEL", and onCreate, openThread and
         * addChannelFragment read it back with !!, so starting this activity with an intent that
         * lacks the extra crashes it.
         */
        fun createIntent(context: Context, channel: Channel): Intent {
            val intent = Intent(context, ChannelActivity::class.java)
            return intent.apply {
                putExtra("EXTRA_CHANNEL", channel)
            }
        }
    }

    @Inject
    lateinit var quickNavigationButtonPresenterHolder: AppInfo

    @Inject
    lateinit var quickNavigationButtonPresenter: QuickNavigationButtonPresenter

    @Inject
    lateinit var presenter: ThreadFeedTypePresenter

    /**
     * Assigned first thing in onCreate; every setup helper below reads views from it, so none of
     * them may run before the inflate.
     */
    private lateinit var binding: ChannelBinding

    /**
     * Holds either the fragment restored by tag or one created here, and is overwritten by
     * addChannelFragment; applyFeedType uses safe calls, so it does nothing while this is null.
     */
    private var hotThreadFragment: HotThreadFragment? = null
    private var createThreadMenu: CreateThreadMenuBottomSheet? = null
    private var feedTypeDialog: FeedTypeDialog? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private var loginStatusReceiver: BroadcastReceiver? = null

    /**
     * The launcher is registered by key on the activity's result registry. Every launch through
     * it, whether of the media picker, the create-thread screen or a login screen wrapping them,
     * hands its result to handlePickMediaResult.
     */
    private val pickMediaLauncher =
        activityResultRegistry.register("KEY_OPEN_PICK_MEDIA", ActivityResultContracts.StartActivityForResult()) {
            handlePickMediaResult(it)
        }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setSupportActionBar must come before the supportActionBar!! block below, or that block
        // throws a NullPointerException.
        setSupportActionBar(binding.toolbar)
        setupQuickNavigation()
        setupCreateThreadMenu()
        setupFeedTypeSelector()
        setupFeedTypeDialog()

        supportActionBar!!.apply {
            // Throws if the extra is missing; see createIntent.
            val channel = intent.getParcelableExtra<Channel>("EXTRA_CHANNEL")!!
            title = channel.name
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Rebuilding the create-thread menu gives it the new logged-in flag, and rebinding the
        // quick navigation refreshes its avatar and presenter view. The receiver listens only on
        // the app-local broadcast manager and is unregistered in onDestroy.
        loginStatusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                setupCreateThreadMenu()
                setupQuickNavigation()
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            loginStatusReceiver!!,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_LOGIN_STATUS_CHANGED")
        )

        // After a configuration change the fragment manager restores the fragment under this tag.
        // Looking it up first keeps a second copy from being added, so a new fragment is built
        // only on a first launch.
        hotThreadFragment =
            supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_CHANNEL") as? HotThreadFragment
        if (hotThreadFragment == null) {
            val channel = intent.getParcelableExtra<Channel>("EXTRA_CHANNEL")!!

            // The new fragment gets the presenter's current feed type and a referrer carrying the
            // channel id.
            hotThreadFragment = HotThreadFragment.newInstance(
                channel,
                presenter.getThreadFeedType(),
                WidgetChannelLanding(channel.id)
            )
            supportFragmentManager.beginTransaction().add(
                R.id.main_fragment_container,
                hotThreadFragment!!,
                "FRAGMENT_TAG_CHANNEL"
            ).commit()
        }

        // Started after the fragment exists, so a feed-type change that arrives later has a
        // fragment to replace.
        observeThreadFeedType()
    }

    /**
     * Undoes what onCreate set up: the menu listener is cleared, the login receiver is
     * unregistered to match its registration, and the presenter stops observing badges.
     */
    override fun onDestroy() {
        createThreadMenu?.setListener(null)
        feedTypeDialog = null
        loginStatusReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        loginStatusReceiver = null

        quickNavigationButtonPresenter.cancelBadgeObserver()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The compact selector's click listener is set again on every resume rather than once in
        // onCreate.
        updateCompactSelector()
    }

    /**
     * Called when the hosted fragment resumes; it reapplies the stored compact/card flag, so a
     * fragment that was just swapped in or restored shows the same mode as the selector icon.
     */
    override fun onFragmentResumed() {
        applyFeedType(presenter.isSessionEnabled())
    }

    override fun onPrayerInfoClick() {
        // no-op
    }

    override fun onUserClicked(userId: String) {
        startActivity(MyThreadActivity.newIntent(this, userId))
    }

    override fun onThreadVoted(thread: Thread) {
        // The cast throws ClassCastException if the thread is not a ForumThread; openThread below
        // relies on the same cast.
        val showcaseDetails = ElbeliaThreadInfo(
            thread.threadId,
            thread.title,
            thread.category.id,
            thread.category.name,
            ThreadIdFormatter.toThreadType((thread as ForumThread).forumThreadType), null
        )
        // Voting opens the showcase with the homepage referrer, while openThread opens it with a
        // channel-landing referrer built from this channel's id.
        MmtShowcaseActivity.newIntent(
            this,
            showcaseDetails,
            ShowcaseHomepage.INSTANCE
        ).run {
            startActivity(this)
        }
    }

    override fun onUserProfileClick(userId: String) {
        // The signed-in user's own profile opens in MainActivity's user tab, and any other user
        // opens in ProfileActivity.
        val intent = if (sessionService.isCurrentUser(userId)) {
            MainActivity.createUserIntent(this, userId)
        } else {
            ProfileActivity.createIntentWithUserId(this, userId, null)
        }
        startActivity(intent)
    }

    override fun onCommunityClick(categoryId: String) {
        startActivity(MainActivity.createCategoryIntent(this, categoryId))
    }

    override fun openThread(thread: Thread) {
        val showcaseDetails = ElbeliaThreadInfo(
            thread.threadId,
            thread.title,
            thread.category.id,
            thread.category.name,
            ThreadIdFormatter.toThreadType((thread as ForumThread).forumThreadType), null
        )
        val showcaseIntent = MmtShowcaseActivity.newIntent(
            this,
            showcaseDetails,
            ChannelLanding(intent.getParcelableExtra<Channel>("EXTRA_CHANNEL")!!.id)
        )
        startActivity(showcaseIntent)
    }

    override fun openTopCreatorThread(
        position: Int,
        threadId: String,
        threadTypeId: String?,
        sectionReferrer: ElbeliaSectionReferrer,
        isPerspectiveOn: Boolean
    ) {
        // threadTypeId is nullable in the signature but unwrapped with !!, so a null value throws
        // here.
        ThreadDetailActivity.createThreadIntent(
            this,
            isPerspectiveOn,
            threadTypeId!!,
            threadId,
            position,
            null,
            sectionReferrer,
            null
        ).let {
            startActivity(it)
        }
    }

    override fun retryLoad() {
        analytics.trackCreateThreadIntent(ThreadMediaType.VIDEO, PencilButton.INSTANCE)
        openPickMedia()
    }

    override fun onViewModeChanged(isPerspectiveOn: Boolean) {
        // no-op
    }

    override fun onLoadComplete() {
        showCreateThreadMenu()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onLinkOpened() {
        // Locks the screen to portrait while the link is shown.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // When the bottom sheet is dismissed, any stored custom-view callback is told the view is
        // hidden and then cleared, so it is called at most once.
        BottomSheetHelper.setOnDismiss(supportFragmentManager) {
            customViewCallback?.let {
                it.onCustomViewHidden()
                customViewCallback = null
            }
        }
    }

    override fun onLoginRequired() {
        val intent = LoginActivity.createIntent(this)
        startActivity(intent)
    }

    override fun openVideo(url: String) {
        YoutubePlayerActivity.newIntent(this, url).run {
            startActivity(this)
        }
    }

    /**
     * Called from onCreate and again on every login-status broadcast. Each call builds a fresh
     * BaselineBottomNavigation and attaches it to the quick-navigation presenter, then rebinds the
     * profile avatar.
     */
    private fun setupQuickNavigation() {
        binding.quickNavigationBottombar.fabMenu.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                showCreateThreadMenu()
            }
        })

        BaselineBottomNavigation(
            binding.quickNavigationBottombar,
            object : BottomNavigationListener {
                override fun onExploreClicked(view: View) {
                    startActivity(MainActivity.createExploreIntent(this@ChannelActivity))
                }

                override fun onHomeClicked(view: View) {
                    startActivity(MainActivity.createHomeIntentSimple(this@ChannelActivity))
                }

                override fun onProfileClicked(view: View) {
                    val profileIntent = MainActivity.createProfileIntent(this@ChannelActivity)
                    startActivity(LoginActivity.createIntentWithNext(this@ChannelActivity, profileIntent))
                }

                override fun onNotificationsClicked(view: View) {
                    val notificationIntent = MainActivity.createNotificationsIntent(this@ChannelActivity)

                    // Logged-in users go straight to notifications; others first see login, which
                    // is given the notifications intent to open next.
                    if (sessionService.isLoggedIn) {
                        startActivity(notificationIntent)
                    } else {
                        startActivity(
                            LoginActivity.createIntentWithNext(this@ChannelActivity, notificationIntent)
                        )
                    }
                }
            },
            sessionService
        ).also { quickNavigationButtonPresenter.attachView(it) }

        quickNavigationButtonPresenter.bindProfileAvatar(this)
    }

    private fun updateCompactSelector() {
        // Each click flips the presenter's session flag and then reads it back, so the icon and
        // the fragment always follow the stored value rather than a local copy.
        binding.compactSelector.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                presenter.toggleSessionFlag()
                applyFeedType(presenter.isSessionEnabled())
            }
        })
    }

    private fun openCreateThread() {
        // Logged-out users are sent through login with the create-thread intent as the next step;
        // either way the launch goes through pickMediaLauncher.
        if (sessionService.isLoggedIn) {
            pickMediaLauncher.launch(CreateThreadActivity.createCommerceIntent(this, null))
        } else {
            analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD)
            pickMediaLauncher.launch(
                LoginActivity.createIntentWithNext(
                    this,
                    CreateThreadActivity.createCommerceIntent(this, null)
                )
            )
        }
    }

    /**
     * Shared login gate for intents started without a result. Logged-out users trigger a
     * pre-sign-in event tagged CREATE_THREAD and are sent to login with the target intent as the
     * next step.
     */
    private fun startIntentOrLogin(intent: Intent) {
        if (sessionService.isLoggedIn) {
            startActivity(intent)
        } else {
            analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD)
            startActivity(LoginActivity.createIntentWithNext(this, intent))
        }
    }

    private fun openPickMedia() {
        // Same login gate as openCreateThread, but the target is the video picker.
        if (sessionService.isLoggedIn) {
            pickMediaLauncher.launch(PickMediaActivity.Companion.createVideoIntent(this, null))
        } else {
            analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD)
            pickMediaLauncher.launch(
                LoginActivity.createIntentWithNext(
                    this,
                    PickMediaActivity.Companion.createVideoIntent(this, null)
                )
            )
        }
    }

    private fun openDraftList() {
        // Same login gate, but without an analytics event and without a result launcher.
        if (sessionService.isLoggedIn) {
            startActivity(DraftListActivity.newIntent(this))
        } else {
            startActivity(
                LoginActivity.createIntentWithNext(
                    this,
                    DraftListActivity.newIntent(this)
                )
            )
        }
    }

    private fun observeThreadFeedType() {
        lifecycleScope.launch {
            // Read once, outside repeatOnLifecycle, so the last shown type survives stop/start
            // cycles. Example: the shown type is A and the user picks B, so the flow emits B,
            // which differs from A; shownFeedType becomes B and the fragment is replaced. If B is
            // emitted again after a restart, it equals shownFeedType and nothing is replaced.
            var shownFeedType = presenter.getThreadFeedType()
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.threadFeedTypeState.collect {
                    // When the feed type differs from the shown one, a new channel fragment built
                    // for the current feed type is put in place of the shown one.
                    binding.feedtypeSelector.setFeedType(presenter.getThreadFeedType())
                    if (it != shownFeedType) {
                        shownFeedType = it
                        addChannelFragment()
                    }
                }
            }
        }
    }

    private fun showCreateThreadMenu() {
        createThreadMenu?.run {
            // Skipped while this sheet instance is already added, so the same fragment instance is
            // not shown twice.
            if (!isAdded) {
                // Opened from the channel screen, the menu is always shown with no category,
                // none preselected.
                setCategory(null)
                setPreselected(false)
                showNow(supportFragmentManager, "FRAGMENT_TAG_CREATE_THREAD_MENU")
            }
        }
    }

    private fun handlePickMediaResult(result: ActivityResult) {
        // A result with no data intent does nothing. If the intent carries no URI, mediaUri
        // becomes "" and the last argument is false; any non-empty URI string makes it true.
        result.data?.let {
            val mediaUri = it.data?.toString().orEmpty()
            CreateThreadActivity.createVideoIntent(
                this,
                null,
                mediaUri,
                mediaUri.isNotEmpty()
            ).let { intent ->
                startActivity(intent)
            }
        }
    }

    @SuppressLint("CommitTransaction")
    private fun addChannelFragment() {
        // Reads the channel extra again and builds the fragment the same way onCreate does, but
        // with the feed type the presenter holds now.
        val channel = intent.getParcelableExtra<Channel>("EXTRA_CHANNEL")!!
        val fragment = HotThreadFragment.newInstance(
            channel,
            presenter.getThreadFeedType(),
            WidgetChannelLanding(channel.id)
        )
        // The fragment replaces the shown one under the same tag that onCreate looks up, and it
        // becomes the target of later setCompactView calls.
        supportFragmentManager.beginTransaction().replace(
            R.id.main_fragment_container,
            fragment,
            "FRAGMENT_TAG_CHANNEL"
        ).commit()
        // Updated right after commit, so the next applyFeedType call, for example from
        // onFragmentResumed, reaches the new fragment and not the removed one.
        hotThreadFragment = fragment
    }

    private fun applyFeedType(isSessionEnabled: Boolean) {
        // true means the compact icon is shown and the fragment uses compact rows; false means the
        // card icon and card rows.
        if (isSessionEnabled) {
            binding.compactSelector.setImageResource(R.drawable.ic_compact)
            hotThreadFragment?.setCompactView(true)
        } else {
            binding.compactSelector.setImageResource(R.drawable.ic_card)
            hotThreadFragment?.setCompactView(false)
        }
    }

    private fun setupCreateThreadMenu() {
        // A new sheet is built on each call with the current dark-mode and login state. The old
        // instance is only replaced in the field here, and onDestroy clears only the latest one's
        // listener.
        createThreadMenu = CreateThreadMenuBottomSheet.newInstance(isDarkModeEnabled(), sessionService.isLoggedIn)
        // Each callback first records the media type (video, image, commerce or text) with the
        // pencil-button referrer, then opens the matching create flow; onDismissed opens the draft
        // list instead.
        createThreadMenu!!.setListener(object : CreateThreadMenuBottomSheet.CategoryListener {
            override fun onCategoryCreated(category: SimpleCategory?) {
                analytics.trackCreateThreadIntent(ThreadMediaType.VIDEO, PencilButton.INSTANCE)
                openPickMedia()
            }

            override fun onCategoryRemoved(category: SimpleCategory?) {
                analytics.trackCreateThreadIntent(ThreadMediaType.IMAGE, PencilButton.INSTANCE)
                CreateThreadActivity.createImageIntent(
                    this@ChannelActivity,
                    category
                ).let { intent ->
                    startIntentOrLogin(intent)
                }
            }

            override fun onCategoryPicked(category: SimpleCategory?) {
                analytics.trackCreateThreadIntent(ThreadMediaType.COMMERCE, PencilButton.INSTANCE)
                openCreateThread()
            }

            override fun onDismissed() {
                openDraftList()
            }

            override fun onCategoryChanged(category: SimpleCategory?) {
                analytics.trackCreateThreadIntent(ThreadMediaType.TEXT, PencilButton.INSTANCE)
                // With no category the text composer opens without one; otherwise the chosen
                // category is passed along.
                val intent = if (category == null) {
                    CreateThreadActivity.createTextIntentWithOptions(
                        this@ChannelActivity
                    )
                } else {
                    CreateThreadActivity.createTextIntentWithOptions(
                        this@ChannelActivity,
                        category
                    )
                }
                startIntentOrLogin(intent)
            }
        })
    }

    /**
     * The selector starts with the presenter's current type, and clicking it opens the dialog set
     * to that same type.
     */
    private fun setupFeedTypeSelector() {
        binding.feedtypeSelector.setBackgroundActive(true)
        binding.feedtypeSelector.setFeedType(presenter.getThreadFeedType())
        binding.feedtypeSelector.setOnClickListener(::onFeedTypeSelectorClicked)
    }

    private fun onFeedTypeSelectorClicked(v: View?) {
        feedTypeDialog?.showWithType(presenter.getThreadFeedType())
    }

    private fun setupFeedTypeDialog() {
        feedTypeDialog = FeedTypeDialog(this, binding.feedtypeSelector)
        feedTypeDialog!!.setListener(object : FeedTypeDialog.FeedTypeListener {
            // The dialog is dismissed and the presenter updated. The selector and the fragment
            // change only through the flow collected in observeThreadFeedType, not here.
            override fun onFeedTypeSelected(type: ThreadFeedType) {
                feedTypeDialog?.dismiss()
                presenter.updateThreadFeedType(type)
            }
        })
    }
}
