/*
 * Base activity that injects its dependencies, applies the stored language to its context and
 * reacts to in-process broadcasts about session clearing, remote config, ads config, in-app review
 * config and marketing campaign dismissal. Receivers pass the activity to companion functions,
 * which call the matching private method. A refresh that arrives while the activity is paused only
 * sets a pending flag, and onResume runs it later, along with the fetches done on the first
 * resume. Clearing the session leads to logout, which unregisters the device, clears recent
 * smileys, resets the crash user id, tracks the event and restarts MainActivity in a cleared task.
 * Every receiver registered in onCreate is unregistered in onDestroy.
 */
package com.elbelia.forum.base

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elbelia.android.ui.keyboardtools.KeyboardHeightMonitor
import com.elbelia.forum.ElbeliaForumApplication
import com.elbelia.forum.MainActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivityComponent
import unnamed.ElbeliaAnalyticsTracker
import unnamed.CustomError
import dagger.android.AndroidInjection
import unnamed.BroadcastEventSender
import unnamed.ComponentFactory
import unnamed.DfpIdFetcher
import unnamed.ErrorHandler
import unnamed.GeneralService
import dagger.android.HasAndroidInjector
import unnamed.InAppReviewConfigFetcher
import unnamed.InAppReviewConfigListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.MarketingCampaign
import unnamed.MarketingCampaignListener
import unnamed.MarketingCampaignRepository
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import unnamed.PushNotificationService
import unnamed.RecentSmileyStorage
import unnamed.SchedulerComposer
import unnamed.SessionService
import unnamed.SnackbarHelper
import unnamed.ThemeManager
import unnamed.LocaleContextWrapper
import unnamed.PreferencesAppSettings

/**
 * Suppresses lint's warning about an activity class that has no manifest entry.
 */
@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), ErrorHandler, HasAndroidInjector {

    /**
     * These functions take the activity as an argument, so receivers and lambdas can reach its
     * private methods through them.
     */
    companion object {

        @JvmStatic
        fun onInAppReviewUpdated(activity: BaseActivity) {
            activity.refreshInAppReview()
        }

        @JvmStatic
        fun onSessionCleared(activity: BaseActivity) {
            activity.logout()
        }

        @JvmStatic
        fun onLogoutComplete(activity: BaseActivity) {
            activity.startMainActivity()
        }

        @JvmStatic
        fun onAdsConfigUpdated(activity: BaseActivity) {
            activity.refreshDfpId()
        }

        @JvmStatic
        fun onRemoteConfigUpdated(activity: BaseActivity) {
            activity.refreshMarketingCampaign()
        }

        @JvmStatic
        private fun clearSmileysObservable(activity: BaseActivity): Observable<Boolean> {
            activity.recentSmileyStorage.clear()
            return Observable.just(true)
        }

        @JvmStatic
        private fun updateMarketingCampaignVisibility(activity: BaseActivity, isVisible: Boolean, heightDiff: Int) {
            val n = activity.marketingCampaign
            if (isVisible) n.onKeyboardShown() else n.onKeyboardHidden()
        }

        @JvmStatic
        private fun runClearRecentSmileys(activity: BaseActivity) {
            activity.clearRecentSmileys()
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var recentSmileyStorage: RecentSmileyStorage

    @Inject
    lateinit var generalService: GeneralService

    @Inject
    lateinit var pushNotificationService: PushNotificationService

    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker

    @Inject
    lateinit var lifecycleHelper: SchedulerComposer

    /**
     * Built in onCreate. Reading it before then throws, and logout depends on it for its scheduler
     * composer.
     */
    lateinit var activityComponent: ActivityComponent
        private set

    protected lateinit var marketingCampaign: MarketingCampaign
    protected lateinit var dfpIdFetcher: DfpIdFetcher
    protected lateinit var inAppReviewConfigFetcher: InAppReviewConfigFetcher

    private lateinit var themeManager: ThemeManager
    /**
     * Stays true until the end of the first onResume, which fetches the DFP id and in-app review
     * config unconditionally.
     */
    private var firstResume: Boolean = true

    // session cleared receiver
    private var sessionClearedReceiver: BroadcastReceiver? = null

    // remote config and marketing campaign receivers
    private var remoteConfigReceiver: BroadcastReceiver? = null
    private var adsConfigReceiver: BroadcastReceiver? = null
    private var inAppReviewReceiver: BroadcastReceiver? = null
    private var marketingCampaignReceiver: BroadcastReceiver? = null

    // keyboard change listener
    private var keyboardListener: KeyboardHeightMonitor? = null

    // user change tracker
    private var savedUserId: String? = null
    /**
     * Set in onRestart and checked in onResume; when true, the activity is recreated.
     */
    private var userChanged: Boolean = false

    /**
     * Set in onPause and cleared in onResume. The refresh methods check it to decide whether to
     * act now or set their pending flag.
     */
    private var paused: Boolean = false
    private var marketingRefreshPending: Boolean = false
    private var dfpRefreshPending: Boolean = false
    private var inAppReviewRefreshPending: Boolean = false

    /**
     * Null by default; subclasses can return a view that snackbars anchor to.
     */
    open fun getMessageAnchor(): View? {
        return null
    }

    /**
     * Gates marketing campaign refreshes only, both on the first resume and on remote config
     * updates. DFP and in-app review fetches ignore it.
     */
    open fun shouldRefreshOnResume(): Boolean {
        return true
    }

    fun isDarkModeEnabled() = themeManager.isNightModeActive

    fun showInfoMessage(message: String) {
        SnackbarHelper.showInfo(this, getMessageAnchor(), message)
    }

    fun showErrorMessage(message: String) {
        SnackbarHelper.showError(this, getMessageAnchor(), message)
    }

    override fun attachBaseContext(newBase: Context) {
        // The language comes from stored preferences and is wrapped before super, so resources
        // resolve in that locale.
        val locale = Locale(PreferencesAppSettings(newBase).selectedLanguage)
        val context = LocaleContextWrapper.wrap(newBase, locale)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because sessionService is read a few lines below.
        AndroidInjection.inject(this)

        val app = application as ElbeliaForumApplication
        val component = app.appComponent2
        activityComponent = ComponentFactory.builder()
                .setAppComponent(component)
                .build()

        // save id
        savedUserId = sessionService.userId
        // The user id is captured at creation; onRestart compares the current session's id against
        // it.
        super.onCreate(savedInstanceState)

        // marketing campaign
        val repository = MarketingCampaignRepository()
        val sender = BroadcastEventSender(this)
        marketingCampaign = MarketingCampaign(this, repository, sender)
        marketingCampaign.setListener(MarketingCampaignListener(this, sessionService))

        // in app review campaign
        val inAppReviewConfigListener = InAppReviewConfigListener(this)
        inAppReviewConfigFetcher = InAppReviewConfigFetcher(this, inAppReviewConfigListener)

        dfpIdFetcher = DfpIdFetcher(this, component.sessionStorage())

        // theme
        themeManager = component.themeManager()

        // session receiver
        sessionClearedReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                onSessionCleared(this@BaseActivity)
            }
        }

        // Registered with LocalBroadcastManager, so only broadcasts sent inside this process reach
        // the receiver.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(sessionClearedReceiver!!, IntentFilter("com.elbelia.android.action.SESSION_CLEARED"))

        // related to remote config
        remoteConfigReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // The config is reloaded before refreshMarketingCampaign runs, so a refresh,
                // immediate or deferred, uses the updated config.
                marketingCampaign.reloadConfig()
                onRemoteConfigUpdated(this@BaseActivity)
            }
        }

        inAppReviewReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                onInAppReviewUpdated(this@BaseActivity)
            }
        }


        LocalBroadcastManager.getInstance(this)
                .registerReceiver(remoteConfigReceiver!!, IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_REMOTE_CONFIG_UPDATE"))

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(inAppReviewReceiver!!, IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_REMOTE_CONFIG_IN_APP_REVIEW_UPDATE"))

        adsConfigReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                dfpIdFetcher.reloadConfig()
                onAdsConfigUpdated(this@BaseActivity)
            }
        }
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(adsConfigReceiver!!, IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_REMOTE_CONFIG_ADS_UPDATE"))

        marketingCampaignReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent is ignored.
                intent ?: return

                // A missing extra defaults to true, so the campaign is marked dismissed.
                val isMarketingCampaignDismissed = intent.getBooleanExtra(
                        "com.elbelia.android.extras.EXTRA_MARKETING_CAMPAIGN_IS_DISMISSED", true)
                if (isMarketingCampaignDismissed) {
                    marketingCampaign.markDismissed()
                } else {
                    marketingCampaign.markActive()
                }
            }
        }

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(marketingCampaignReceiver!!,
                        IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_MARKETING_CAMPAIGN_IS_DISMISSED_CHANGED"))
    }

    /**
     * Unregisters the five receivers from onCreate, drops their references and detaches the
     * campaign listener before super.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(sessionClearedReceiver!!)

        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(remoteConfigReceiver!!)

        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(adsConfigReceiver!!)

        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(inAppReviewReceiver!!)

        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(marketingCampaignReceiver!!)

        sessionClearedReceiver = null
        remoteConfigReceiver = null
        inAppReviewReceiver = null
        adsConfigReceiver = null
        marketingCampaign.setListener(null)
        marketingCampaignReceiver = null

        super.onDestroy()
    }

    /**
     * defer postpones clearing storage until subscription, so it happens on whatever schedulers
     * lifecycleHelper applies.
     */
    private fun clearRecentSmileys() {
        Observable
                .defer { clearSmileysObservable(this@BaseActivity) }
                .compose(lifecycleHelper.applySchedulers())
                .subscribe(SmileyClearObserver())
    }

    /**
     * For example, an ads config broadcast that arrives while paused sets dfpRefreshPending, and
     * the next onResume fetches once and resets the flag.
     */
    private fun refreshDfpId() {
        if (paused) {
            dfpRefreshPending = true
        } else {
            dfpIdFetcher.fetch()
            dfpRefreshPending = false
        }
    }

    private fun refreshMarketingCampaign() {
        // When shouldRefreshOnResume is false, the update is dropped, not deferred.
        if (shouldRefreshOnResume()) {
            if (paused) {
                marketingRefreshPending = true
            } else {
                marketingCampaign.refresh()
                marketingRefreshPending = false
            }
        }
    }

    /**
     * Follows the same rule as refreshDfpId: while paused it only sets the pending flag, otherwise
     * it fetches and clears the flag.
     */
    private fun refreshInAppReview() {
        if (paused) {
            inAppReviewRefreshPending = true
        } else {
            inAppReviewConfigFetcher.fetch()
            inAppReviewRefreshPending = false
        }
    }

    /**
     * The smiley clear runs once device unregistering completes; an error is replaced by a single
     * value, so logout still finishes and the smileys are still cleared.
     */
    private fun logout() {
        // Schedulers come from a new composer taken from activityComponent. Because errors are
        // replaced upstream, onError below receives nothing from a failed unregister.
        pushNotificationService.unregisterDevice()
                // errors still complete the logout
                .onErrorResumeNext { _: Throwable -> Observable.just(true) }
                .doOnComplete { runClearRecentSmileys(this) }
                .compose(activityComponent.newSchedulerComposer().applySchedulers())
                .subscribeWith(object : DisposableObserver<Boolean>() {

                    override fun onNext(t: Boolean) {
                        // clear the crash reporting user id
                        FirebaseCrashlytics.getInstance().setUserId("")
                        analytics.trackLogout()
                        // Runs once for each emitted value; the single true emitted on success or
                        // failure leads to one restart.
                        onLogoutComplete(this@BaseActivity)
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
    }

    private fun startMainActivity() {
        // These flags clear the existing task, so the new MainActivity becomes its only activity
        // and the user cannot navigate back into the logged-out screens.
        val i = MainActivity.createMainIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(i)
        // Zero resources turn off the transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        // Set after super, so broadcasts received from now until onResume are deferred.
        paused = true
    }

    /**
     * Runs only when a stopped activity returns. For example, if savedUserId was "42" and the
     * session now has null after a logout, userChanged becomes true and onResume recreates the
     * activity.
     */
    override fun onRestart() {
        super.onRestart()

        // update flag
        userChanged = this.savedUserId != sessionService.userId
    }

    override fun onResume() {
        super.onResume()

        // A new monitor is created on each resume and replaces the previous reference; keyboard
        // changes are forwarded to the marketing campaign.
        val listener = KeyboardHeightMonitor(this)

        listener.setHeightListener { isVisible, heightDiff ->
            updateMarketingCampaignVisibility(this, isVisible, heightDiff)
        }
        keyboardListener = listener

        // On the first resume the refresh needs shouldRefreshOnResume; on later resumes it runs
        // only if a broadcast was deferred while paused.
        if (marketingRefreshPending || (firstResume && shouldRefreshOnResume())) {
            marketingCampaign.refresh()
        }

        if (dfpRefreshPending || firstResume) {
            dfpIdFetcher.fetch()
        }

        if (inAppReviewRefreshPending || firstResume) {
            inAppReviewConfigFetcher.fetch()
        }

        // All flags are reset after the fetches, so broadcasts from now on act immediately until
        // the next pause.
        paused = false
        firstResume = false
        marketingRefreshPending = false
        dfpRefreshPending = false
        inAppReviewRefreshPending = false

        // check if user has changed
        if (userChanged) {
            // The recreated instance runs onCreate again and captures the current user id as its
            // new saved id.
            recreate()
        }

        // The theme is reapplied only when the manager reports that an automatic update is due.
        if (themeManager.needsAutoUpdate()) {
            themeManager.applyTheme()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Only the CustomError's message is shown, as an error snackbar anchored to
     * getMessageAnchor().
     */
    override fun handleError(throwable: Throwable, customError: CustomError) {
        val message = customError.message
        showErrorMessage(message)
    }

    /**
     * Discards every signal. The subscription in clearRecentSmileys is not kept, so the result of
     * clearing is never read.
     */
    private class SmileyClearObserver : DisposableObserver<Boolean>() {

        override fun onNext(t: Boolean) {
            // result is ignored
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }
}
