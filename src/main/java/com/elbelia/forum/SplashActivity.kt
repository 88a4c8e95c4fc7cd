/*
 * Runs the startup screen: it initializes the application and injects its own dependencies off the
 * main thread, starts background workers and settings loads, then either resolves an incoming deep
 * link or checks for an app update before moving on. Network calls go through RxJava
 * subscriptions, one field per request, and through coroutines on a supervisor scope tied to the
 * activity. Each Subscription field is non-null only while its request runs and is set back to
 * null after it ends. When the update check ends, general settings load, and when those end, user
 * options load. Most paths end by starting another activity and finishing this one, or by leaving
 * an update dialog open.
 */
package com.elbelia.forum

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.android.AndroidInjection
import com.elbelia.android.R
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.User
import com.elbelia.forum.model.UserOption
import com.elbelia.forum.worker.FetchAllCommunityWorker
import com.elbelia.forum.worker.GetUserWorker
import com.elbelia.forum.worker.GptSignUpWorker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionResponse
import unnamed.ActivitySplashBinding
import unnamed.ApiPayload
import unnamed.AppBridging
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.AppUpdateHelper
import com.elbelia.core.enums.AppUpdate as AppUpdateStatus
import unnamed.AuthenticationService
import unnamed.ChannelService
import unnamed.CustomError
import com.afollestad.materialdialogs.GravityEnum as DialogGravity
import unnamed.DisposableUtils
import unnamed.ErrorHandler
import unnamed.ForumThreadService
import unnamed.GeneralService
import unnamed.GeneralEntry as GeneralSettings
import unnamed.KeyboardUtils
import unnamed.LiveChatInfo
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.NewSchedulerComposer
import unnamed.ObservableTransformerProvider
import unnamed.PushNotificationService
import unnamed.Resource2
import unnamed.EnvironmentType as ServerEnvironment
import unnamed.SessionService
import unnamed.CustomErrorSubscriber
import rx.Subscription
import unnamed.ThemeManager
import unnamed.ToastUtils
import unnamed.UriRouter
import unnamed.UserRepositoryFacade
import unnamed.UserSettings
import unnamed.EmulatorUtils
import unnamed.CoroutineLauncher

class SplashActivity : AppCompatActivity(), ErrorHandler {
    /**
     * Each Subscription field holds the in-flight request of one loader. The load methods treat a
     * value that is still subscribed as already running and return, and doAfterTerminate sets the
     * field back to null.
     */
    private var appUpdateJob: Subscription? = null
    private var verificationJob: Subscription? = null
    private var generalSettingsJob: Subscription? = null
    private var userJob: Subscription? = null
    private var userOptionJob: Subscription? = null
    private var forumSettingsJob: Subscription? = null
    private var userSettingsJob: Subscription? = null
    private var extraJob: Subscription? = null

    @Inject
    lateinit var elbeliaEnvironment: AppInfo

    @Inject
    lateinit var userService: UserRepositoryFacade

    @Inject
    lateinit var forumThreadService: ForumThreadService

    @Inject
    lateinit var channelService: ChannelService

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var generalService: GeneralService

    @Inject
    lateinit var pushNotificationService: PushNotificationService

    @Inject
    lateinit var schedulerComposer: ObservableTransformerProvider

    @Inject
    lateinit var navigationService: NewSchedulerComposer

    @Inject
    lateinit var themeManager: ThemeManager
    private lateinit var binding: ActivitySplashBinding

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling its siblings. Both the scope and
     * the job are cancelled in onDestroy, which cancels the coroutines launched in this scope.
     */
    private val supervisorJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(
        supervisorJob + Dispatchers.Main
    )

    /**
     * True only for a logged-in session whose email is empty. A logged-out session gives false
     * whatever the email is. The value decides whether loadUser runs alongside the update check.
     */
    private val needsEmailVerification: Boolean
        get() = sessionService.isLoggedIn() && sessionService.getEmail().isEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        coroutineScope.launch {
            val elbeliaForumApplication = application as ElbeliaForumApplication

            // App initialization and the injection of this activity's fields (which needs the
            // application's injector that initializeApp builds) run on a background dispatcher. The
            // work after this block runs back on Main, after they finish.
            withContext(Dispatchers.Default) {
                // On API 29 and above the application is initialized here, off the main thread; on
                // older versions this activity does not call initializeApp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    elbeliaForumApplication.initializeApp()
                }

                AndroidInjection.inject(this@SplashActivity)
            }

            // themeManager can be used here only because injection finished in the block above;
            // reading it earlier would throw UninitializedPropertyAccessException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                elbeliaForumApplication.resetSessionState()
            } else {
                themeManager.refreshLocationTheme()
            }

            // Startup services start whether or not there is a deep link; handleDynamicLinks then
            // chooses the navigation path.
            initStartupServices()
            handleDynamicLinks()
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. It continues startup as if the
     * update check had passed: bridging, then the push token, then the next screen.
     */
    private fun showErrorDialog(errorMessage: String) {
        MaterialDialog.Builder(this)
                .content(errorMessage)
                .cancelable(false)
                .positiveText(R.string.button_ok)
                .onPositive { dialog, which ->
                    getAppBridging()
                    initPushNotifications()
                    startNextOrMain()
                }
                .show()
    }

    /**
     * The only button opens the store and finishes this activity, so startup does not go past a
     * hard or forced update.
     */
    private fun showForceUpdateDialog() {
        MaterialDialog.Builder(this)
                .cancelable(false)
                .content(getString(R.string.splash_forceupdate_message))
                .neutralText(R.string.splash_forceupdate_button)
                .contentGravity(DialogGravity.CENTER)
                .buttonsGravity(DialogGravity.CENTER)
                .onNeutral { dialog, which ->
                    openStore()
                    finish()
                }
                .show()
    }

    /**
     * Positive only opens the store. Negative continues startup the same way an up-to-date result
     * does.
     */
    private fun showSoftUpdateDialog() {
        MaterialDialog.Builder(this)
                .cancelable(false)
                .content(getString(R.string.splash_softupdate_message))
                .negativeText(R.string.splash_softupdate_button_negative)
                .positiveText(R.string.splash_softupdate_button_positive)
                .onPositive { dialog, which -> openStore() }
                .onNegative { dialog, which ->
                    getAppBridging()
                    initPushNotifications()
                    startNextOrMain()
                }
                .show()
    }

    override fun handleError(throwable: Throwable, customError: CustomError) {

    }

    private fun initPushNotifications() {
        pushNotificationService.fetchTokenIfNeeded()
    }

    /**
     * Passes tfaToken, whether sessionService treats it as the current user, and the message to
     * MainActivity.
     */
    private fun buildVerificationIntent(tfaToken: String, message: String): Intent {
        return MainActivity.createVerificationResultIntent(this, sessionService.isCurrentUser(tfaToken), tfaToken, message)
    }

    private fun buildDeepLinkNotSupportedIntent(): Intent {
        return MainActivity.createDeeplinkUnsupportedIntent(this)
    }

    private fun verifyUserCode(email: String, code: String) {
        // Returns early when DisposableUtils reports verificationJob as still subscribed, so no new
        // verifyUser request is made in that state. The same guard pattern appears in the other
        // load methods.
        if (DisposableUtils.isSubscribed(verificationJob)) {
            return
        }

        if (!Regex("^[0-9]+$").matches(email)) {
            getChannelsAndStartIntent(buildDeepLinkNotSupportedIntent())
            return
        }

        // Success and failure both end by loading channels and opening MainActivity with a result
        // message. onNext is ignored because only termination matters here.
        verificationJob = authenticationService.verifyUser(email, code)
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { verificationJob = null }
                .subscribe(object : CustomErrorSubscriber<ActionResponse>(this) {
                    override fun onError(e: Throwable, customError: CustomError) {
                        getChannelsAndStartIntent(buildVerificationIntent(email, customError.message))
                        super.onError(e, customError)
                    }

                    override fun onNext(resultResponse: ActionResponse) {

                    }

                    override fun onCompleted() {
                        getChannelsAndStartIntent(buildVerificationIntent(email, getString(R.string.main_verification_message_success)))
                        super.onCompleted()
                    }
                })
    }

    private fun checkAppUpdate() {
        // doAfterTerminate chains the next step: however this request ends, clearAppUpdateJob
        // starts loadGeneralSettings.
        appUpdateJob = generalService.getAppUpdateStatus()
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { this.clearAppUpdateJob() }
                .subscribe(object : CustomErrorSubscriber<AppUpdateStatus>(this) {
                    override fun onError(e: Throwable, customError: CustomError) {
                        // Codes 111 and 112 clear the whole session and call checkAppUpdate again.
                        // Each further 111 or 112 response repeats the clear and the retry.
                        if (customError.code == 111 || customError.code == 112) {
                            // flush the session and retry
                            sessionService.clearAll()
                            this@SplashActivity.checkAppUpdate()
                        } else {
                            showErrorDialog(customError.message)
                            super.onError(e, customError)
                        }
                    }

                    override fun onNext(appUpdate: AppUpdateStatus) {
                        when (appUpdate) {
                            AppUpdateStatus.UP_TO_DATE -> {
                                getAppBridging()
                                initPushNotifications()
                                startNextOrMain()
                            }
                            // A soft update shows the dialog, and starts the flexible update
                            // alongside it, only when AppUpdateHelper allows a flexible update.
                            // Otherwise startup proceeds as if the app were up to date.
                            AppUpdateStatus.SOFT_UPDATE ->
                                if (AppUpdateHelper.canShowFlexible(this@SplashActivity)) {
                                    showSoftUpdateDialog()
                                    AppUpdateHelper.startFlexible(this@SplashActivity)
                                } else {
                                    getAppBridging()
                                    initPushNotifications()
                                    startNextOrMain()
                                }
                            AppUpdateStatus.HARD_UPDATE, AppUpdateStatus.FORCE_UPDATE -> showForceUpdateDialog()
                            else -> { }
                        }
                    }
                })
    }

    /**
     * This runs from doAfterTerminate, so general settings load only after the update check has
     * finished, whether it succeeded or failed.
     */
    private fun clearAppUpdateJob() {
        loadGeneralSettings()
        appUpdateJob = null
    }

    private fun loadGeneralSettings() {
        if (DisposableUtils.isSubscribed(generalSettingsJob)) {
            return
        }

        // When this request ends, clearGeneralSettingsJob starts loadUserOptions. That continues
        // the chain from update check to general settings to user options.
        generalSettingsJob = generalService.getGeneralSettings()
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { clearGeneralSettingsJob() }
                .subscribe(object : CustomErrorSubscriber<ApiPayload<GeneralSettings>>(this) {
                    override fun onNext(payload: ApiPayload<GeneralSettings>) {
                    }
                })
    }

    /**
     * Runs generalService.getAppBridging through CoroutineLauncher on coroutineScope. Only a
     * Resource2.Error is acted on: it shows a toast with the exception message, or "Error" when
     * the exception has none. The success data is not used here.
     */
    private fun getAppBridging() {
        CoroutineLauncher.launch<Resource2<List<AppBridging>>>(coroutineScope,
            block = {
                generalService.getAppBridging()
            },
            onResult = {
                if (it is Resource2.Error) {
                    ToastUtils.showToast(this@SplashActivity, null, it.exception.message ?: "Error")
                }
            }
        )
    }

    private var channelJob: Job? = null

    /**
     * Loads channels on Dispatchers.IO. The onResult callback then starts the given intent and
     * finishes without checking the result, so the target screen opens after the channel request
     * returns.
     */
    fun getChannelsAndStartIntent(intent: Intent) {
        if (channelJob?.isActive == true) return
        CoroutineLauncher.launch(coroutineScope,
            block = {
                channelService.getChannels()
            },
            dispatcher = Dispatchers.IO,
            onResult = {
                startActivity(intent)
                finish()
            }
        )
    }

    /**
     * Called once per onCreate, after injection. Each loader guards itself against a duplicate
     * request that is still in flight.
     */
    private fun initStartupServices() {
        scheduleWorkers()
        loadForumSettings()
        loadUserSettings()
    }

    private fun handleDynamicLinks() {
        // Without intent data there is no link to resolve. Startup goes straight to the update
        // check, plus loadUser when needsEmailVerification holds.
        if (intent.data == null) {
            checkAppUpdate()

            if (needsEmailVerification) {
                loadUser()
            }
            return
        }

        // The listeners are registered with this activity, so the Task API removes them when the
        // activity stops.
        val pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        pendingDynamicLinkData.addOnSuccessListener(this) { pendingDynamicLinkData ->
            // Get deep link from result (may be null if no link was found)
            var deepLink: Uri? = null
            if (pendingDynamicLinkData != null) {
                deepLink = pendingDynamicLinkData.link
            }

            if (deepLink == null) {
                deepLink = intent.data
            }

            handleLink(deepLink)
        }
                .addOnFailureListener(this) { e ->
                    AppLogger.logError("getDynamicLink:onFailure: " + e.message, e)
                    // On failure the raw intent data is used, so a plain deep link still gets
                    // handled.
                    handleLink(intent.data)
                }
    }

    /**
     * The branches are tried in order: email-verification parameters, then a post URL, then any
     * URL that UriRouter can open (after which the activity finishes), and otherwise the
     * unsupported-link screen. A null link falls back to the normal startup path.
     */
    private fun handleLink(deepLink: Uri?) {
        if (deepLink != null) {
            // check verification
            val emailCodeParams = UriRouter.getRegisterParams(deepLink)
            val deeplinkUrl = deepLink.toString()

            if (emailCodeParams != null) {
                // The !! operators assume getRegisterParams returns two non-null entries whenever
                // it returns an array; a null entry throws NullPointerException.
                verifyUserCode(emailCodeParams[0]!!, emailCodeParams[1]!!)
            } else if (UriRouter.isPostUrl(deeplinkUrl)) {
                // The post id is the second path segment. For a path /x/123, pathSegments is ["x",
                // "123"] and fId is "123". A path with fewer than two segments throws
                // IndexOutOfBoundsException.
                val fId = deepLink.pathSegments[1]
                loadRootPostId(deeplinkUrl, fId)
            } else if (UriRouter.openUrl(this, deeplinkUrl, sessionService, null, null)) {
                finish()
            } else {
                getChannelsAndStartIntent(buildDeepLinkNotSupportedIntent())
            }
        } else {
            checkAppUpdate()

            if (needsEmailVerification) {
                loadUser()
            }
        }
    }

    private fun loadForumSettings() {
        if (DisposableUtils.isSubscribed(forumSettingsJob)) {
            return
        }

        forumSettingsJob = generalService.getForumSettings()
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { clearForumSettingsJob() }
                .subscribe(object : CustomErrorSubscriber<LiveChatInfo>(this) {
                    override fun onNext(forumSettings: LiveChatInfo) {

                    }

                })
    }

    /**
     * Fetches the post to learn its root post. On success it builds the thread URL from the root
     * post id and the requested id, then opens it. If the fetch fails it tries the original URL,
     * and it shows the unsupported-link screen only when UriRouter cannot open that either.
     */
    fun loadRootPostId(url: String, postId: String) {
        CoroutineLauncher.launch<Resource2<Post>>(coroutineScope,
            block = {
                forumThreadService.getPost(postId)
            },
            onResult = {
                if (it is Resource2.Success) {
                    val rootPostId = it.data.rootPostId
                    val threadUrl = UriRouter.buildPostUrl(url, rootPostId, postId)
                    // The result of openUrl is not checked on this branch; the activity finishes
                    // either way.
                    UriRouter.openUrl(this@SplashActivity, threadUrl, sessionService, null, null)
                    finish()
                } else if (UriRouter.openUrl(this@SplashActivity, url, sessionService, null, null)) {
                    finish()
                } else {
                    getChannelsAndStartIntent(buildDeepLinkNotSupportedIntent())
                }
            }
        )
    }

    /**
     * Loads the user for the session's user id. onNext does nothing with the returned User.
     */
    private fun loadUser() {
        if (DisposableUtils.isSubscribed(userJob)) {
            return
        }

        userJob = userService
                .getUserById(sessionService.getUserId())
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { clearUserJob() }
                .subscribe(object : CustomErrorSubscriber<User>(this) {
                    override fun onNext(user: User) {

                    }

                })
    }

    private fun loadUserOptions() {
        // Skipped for logged-out sessions as well as when a request is already running.
        if (!sessionService.isLoggedIn() || DisposableUtils.isSubscribed(userOptionJob)) {
            return
        }

        userOptionJob = userService.getUserOptions()
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { clearUserOptionJob() }
                .subscribe(object : CustomErrorSubscriber<UserOption>(this) {

                    override fun onNext(userOption: UserOption) {

                    }

                })
    }

    private fun loadUserSettings() {
        if (DisposableUtils.isSubscribed(userSettingsJob)) {
            return
        }

        userSettingsJob = userService.fetchUserSettings()
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { clearUserSettingsJob() }
                .subscribe(object : CustomErrorSubscriber<UserSettings>(this) {
                    override fun onNext(userSettings: UserSettings) {

                    }

                })
    }

    private fun openStore() {
        // Non-live builds open the store page of the production package
        if (elbeliaEnvironment.environment == ServerEnvironment.LIVE || EmulatorUtils.isEmulator) {
            KeyboardUtils.openStore(this)
        } else {
            KeyboardUtils.openStoreForPackage(this, "com.elbelia.android")
        }
    }

    /**
     * The two workers in the first call are enqueued again on every launch. GptSignUp uses unique
     * work with KEEP, so if a GptSignUp request is still pending or running, the new one is
     * dropped.
     */
    private fun scheduleWorkers() {
        WorkManager.getInstance(this).enqueue(
            listOf(
                OneTimeWorkRequest.Builder(FetchAllCommunityWorker::class.java).build(),
                OneTimeWorkRequest.Builder(GetUserWorker::class.java).build()
            )
        )

        WorkManager.getInstance(this).enqueueUniqueWork(
            "GptSignUp",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(GptSignUpWorker::class.java).build()
        )
    }

    /**
     * Follows the next-activity intent that newIntent stored in the extras when it resolves to an
     * activity in this package. Otherwise it opens the main screen after loading channels.
     */
    private fun startNextOrMain() {
        val nextIntent = intent
                .getParcelableExtra<Intent>("com.elbelia.android.extras.EXTRA_NEXT_ACTIVITY_INTENT")

        if (nextIntent != null && resolvesToOwnActivity(nextIntent)) {
            // Clears the four URI-grant flags and keeps every other flag. For example,
            // FLAG_ACTIVITY_NEW_TASK combined with FLAG_GRANT_READ_URI_PERMISSION becomes just
            // FLAG_ACTIVITY_NEW_TASK, so the forwarded intent grants no URI access.
            nextIntent.flags = nextIntent.flags and (
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
            startActivity(nextIntent)
            finish()
        } else {
            getChannelsAndStartIntent(MainActivity.createMainIntent(this))
        }
    }

    /**
     * Resolves the intent through PackageManager. It returns false when nothing handles the intent
     * or the handler is in another package. On success it fixes the component to the resolved one,
     * so startActivity launches exactly that activity.
     */
    private fun resolvesToOwnActivity(nextIntent: Intent): Boolean {
        val component = nextIntent.resolveActivity(packageManager) ?: return false
        if (component.packageName != packageName) {
            return false
        }
        nextIntent.component = component
        return true
    }

    /**
     * Every Subscription is unsubscribed before the fields are set to null, and the coroutine
     * scope is cancelled before super.onDestroy.
     */
    override fun onDestroy() {
        DisposableUtils.unsubscribeAll(
                appUpdateJob,
                verificationJob,
                generalSettingsJob,
                userJob,
                userOptionJob,
                forumSettingsJob,
                userSettingsJob,
                extraJob)

        appUpdateJob = null
        verificationJob = null
        generalSettingsJob = null
        userJob = null
        userOptionJob = null
        forumSettingsJob = null
        userSettingsJob = null
        extraJob = null
        coroutineScope.cancel()
        supervisorJob.cancel()
        super.onDestroy()
    }

    private fun clearForumSettingsJob() {
        forumSettingsJob = null
    }

    private fun clearUserSettingsJob() {
        userSettingsJob = null
    }

    private fun clearGeneralSettingsJob() {
        // Runs when the general-settings request ends, and starts the user-options step before
        // clearing the field.
        loadUserOptions()
        generalSettingsJob = null
    }

    private fun clearUserJob() {
        userJob = null
    }

    private fun clearUserOptionJob() {
        userOptionJob = null
    }

    companion object {
        /**
         * Stores nextActivityIntent as a Parcelable extra under the key that startNextOrMain
         * reads, so the splash screen can forward to it after startup.
         */
        fun newIntent(context: Context, nextActivityIntent: Intent): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("com.elbelia.android.extras.EXTRA_NEXT_ACTIVITY_INTENT", nextActivityIntent)
            return intent
        }
    }
}
