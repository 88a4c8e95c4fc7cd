/*
 * Shows one thread's feed page in a WebView, or a status layout with loading and retry controls
 * when the user is logged in but no session cookie exists yet. loadContent picks between the two.
 * It runs once in onCreate and again on every local broadcast that session cookies were set. On
 * the status path, two coroutines follow view model flows to switch to the page or to toggle the
 * spinner and retry button. The page is given a bridge object, built with this activity, under the
 * name "app". onDestroy unregisters the receiver, then releases the view model, the WebView and
 * the bridge.
 */
package com.elbelia.android.mmtshowcase

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elbelia.android.core.analytics.ElbeliaFullMmtSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo
import com.elbelia.forum.model.enums.ForumThreadType
import dagger.android.DispatchingAndroidInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.android.AndroidInjection
import unnamed.ActivityMmtShowcaseBinding
import dagger.android.HasAndroidInjector
import unnamed.AppInfo
import unnamed.CommunityModel
import unnamed.DebounceClickListener
import unnamed.Destination
import unnamed.ElbeliaAnalyticsTracker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.MmtShowcaseBridge
import unnamed.MmtShowcaseViewModel
import unnamed.PostVoteInfo
import unnamed.ReputationModel
import unnamed.ReputationVote
import unnamed.SessionService
import unnamed.CookieHelper
import unnamed.ShareIntentHelper
import unnamed.ThemeAttrs
import unnamed.ThreadIdFormatter
import unnamed.ThreadModel
import unnamed.ThreadNavigation
import unnamed.UserModel
import com.elbelia.android.R
import unnamed.LocaleContextWrapper
import unnamed.PreferencesAppSettings

/**
 * Hosts the MMT showcase WebView and bridges its native app interactions
 */
class MmtShowcaseActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var elbeliaEnvironment: AppInfo

    @Inject
    lateinit var navigator: ThreadNavigation

    @Inject
    lateinit var viewModel: MmtShowcaseViewModel

    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker

    private lateinit var binding: ActivityMmtShowcaseBinding
    /**
     * Read from the intent on first use; the !! throws if the extra is missing, so launches must
     * supply it, as newIntent does.
     */
    private val threadInfoLazy: ElbeliaThreadInfo by lazy {
        intent.getParcelableExtra<ElbeliaThreadInfo>("EXTRA_THREAD_INFO")!!
    }
    /**
     * Not saved in the instance state, so a recreated activity sends the tracking in onResume
     * again; within one instance it goes out only on the first resume.
     */
    private var sectionReferrerSent = false
    private var cookieReceiver: BroadcastReceiver? = null
    /**
     * Held so releaseWebView can destroy it; setupWebView replaces it each time it runs.
     */
    private var jsBridge: MmtShowcaseBridge? = null

    override fun attachBaseContext(newBase: Context) {
        // The locale comes from the stored language preference and is applied before super, so
        // resources load in the chosen language.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, Locale(PreferencesAppSettings(newBase).selectedLanguage)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // later in creation reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMmtShowcaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reload the content once the session cookies have been set
        cookieReceiver = object : BroadcastReceiver() {
            // Each broadcast reruns loadContent, which may rebuild the page or start another pair
            // of view model collectors.
            override fun onReceive(context: Context, intent: Intent) = loadContent()
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            cookieReceiver!!,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_BROADCAST_SET_COOKIES_SESSION")
        )

        loadContent()
    }

    override fun onDestroy() {
        // Unregistering here stops the local broadcast manager from holding the receiver, and
        // through it this activity, after destruction.
        cookieReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        cookieReceiver = null
        viewModel.release()
        releaseWebView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!sectionReferrerSent) {
            applyVideoFilter()
            // Throws if the intent lacks the referrer extra.
            val extra = intent.getParcelableExtra<ElbeliaFullMmtSectionReferrer>("EXTRA_SECTION_REFERRER")!!
            analytics.trackFullMmt(threadInfoLazy, extra)
            sectionReferrerSent = true
        }
    }

    override fun androidInjector() = dispatchingAndroidInjector

    // region actions

    fun closeActivity() = finish()

    /**
     * The vote direction and whether the vote is set choose one of four events. For example,
     * NEGATIVE with vote 0 is tracked as a cancelled down-vote. Any other reputation value matches
     * no branch, and nothing is sent.
     */
    fun submitReputationVote(thread: ThreadModel, reputation: ReputationModel) {
        val info = PostVoteInfo(reputation.postId, reputation.postUserId, thread.threadId, thread.threadTitle,
            thread.communityId, thread.communityName)
        val positive = ReputationVote.POSITIVE.value
        val negative = ReputationVote.NEGATIVE.value
        when {
            reputation.reputation == positive && reputation.vote != 0 ->
                analytics.trackPostVoteUp(info, ElbeliaSectionReferrer.MmtFeed.INSTANCE)
            reputation.reputation == positive && reputation.vote == 0 ->
                analytics.trackCancelPostUpVote(info, ElbeliaSectionReferrer.MmtFeed.INSTANCE)
            reputation.reputation == negative && reputation.vote != 0 ->
                analytics.trackPostVoteDown(info, ElbeliaSectionReferrer.MmtFeed.INSTANCE)
            reputation.reputation == negative && reputation.vote == 0 ->
                analytics.trackCancelPostDownVote(info, ElbeliaSectionReferrer.MmtFeed.INSTANCE)
        }
    }

    fun openSignIn() = navigator.openThreadLogin(this)

    fun openThreadDetail(thread: ThreadModel) =
        navigator.openThreadDetail(this, thread.threadId, thread.threadTitle, thread.threadType)

    fun openCommunity(thread: ThreadModel, community: CommunityModel) =
        navigator.reportThread(this, thread.threadId, thread.threadTitle, community.communityId, sessionService)

    fun openUserProfile(user: UserModel) = navigator.openUserOrProfile(this, user.id, sessionService)

    /**
     * The share event uses this activity's thread info, while the shared title and short URL come
     * from the passed thread.
     */
    fun openThreadFromFeed(thread: ThreadModel) {
        analytics.trackShareThread(threadInfoLazy, ElbeliaSectionReferrer.MmtFeed.INSTANCE)
        ShareIntentHelper.shareText(this, thread.threadTitle, thread.shortUrl)
    }

    fun trackSlideThreadView(thread: ThreadModel) {
        // The last argument is left null, and the thread type is mapped from the raw value through
        // ForumThreadType.
        val info = ElbeliaThreadInfo(
            thread.threadId, thread.threadTitle,
            thread.communityId, thread.communityName,
            ThreadIdFormatter.toThreadType(ForumThreadType.Companion.fromValue(thread.threadType)), null
        )
        analytics.trackFullMmt(info, ElbeliaSectionReferrer.Slide.INSTANCE)
    }

    fun openThreadPage(thread: ThreadModel) =
        navigator.openThreadDetail(this, thread.threadId, thread.threadTitle, thread.threadType)

    // endregion

    // region private flow

    private fun loadContent() {
        // Logged in without a ready session: show the status layout and wait for the view model
        if (!CookieHelper.INSTANCE.hasSession(sessionService) && sessionService.isLoggedIn()) {
            setupErrorState()
            collectViewModelStateFlows()
        } else {
            // Reached when the user is logged out or a session cookie already exists, so the page
            // loads at once.
            setupWebView()
        }
    }

    /**
     * The listeners are set again on each call; close finishes the activity and the call-to-action
     * asks the view model to retry.
     */
    private fun setupErrorState() {
        binding.webView.visibility = View.GONE
        binding.statusLayout.root.visibility = View.VISIBLE
        binding.statusLayout.btnClose.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) = finish()
        })
        binding.statusLayout.mmtErrorCta.setOnClickListener(object : DebounceClickListener() {
            override fun onDebouncedClick(v: View) = viewModel.retry()
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.visibility = View.VISIBLE
        binding.statusLayout.root.visibility = View.GONE

        val view = binding.webView
        // Handler() binds to the looper of the calling thread, which is the main thread here; page
        // scripts reach the bridge as the global "app".
        jsBridge = MmtShowcaseBridge(this, Handler()).also { view.addJavascriptInterface(it, "app") }

        // The WebView background follows the theme's background attribute while content loads.
        val bgColor = ThemeAttrs.getColorAttr(view.context, R.attr.background)
        view.setBackgroundColor(bgColor)

        // This switch is static and applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)
        view.webViewClient = ShowcaseWebViewClient()

        view.settings.run {
            javaScriptEnabled = true
            displayZoomControls = false
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            // Media on the page may start playing without a user tap.
            mediaPlaybackRequiresUserGesture = false
        }
        view.loadUrl(buildWebUrl())
    }

    private fun releaseWebView() {
        with(binding.webView) {
            // Loading a blank page first stops the current page. The view is then detached from
            // its parent, because WebView must not be destroyed while it is still attached.
            loadUrl("about:blank")
            webChromeClient = null
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        jsBridge?.destroy()
        jsBridge = null
    }

    private fun collectViewModelStateFlows() {
        // Both collectors run in lifecycleScope and stop when the activity is destroyed. If
        // sessionState emits true, the page loads; if it emits false, the status layout appears.
        lifecycleScope.launch {
            viewModel.sessionState().collect { isAuthenticated ->
                if (isAuthenticated) setupWebView() else setupErrorState()
            }
        }
        lifecycleScope.launch {
            // The lambda parameter here carries the loading flag: true shows the spinner and hides
            // retry, and false does the opposite.
            viewModel.loadingState().collect { isAuthenticated ->
                if (isAuthenticated) showLoadingState() else showEmptyState()
            }
        }
    }

    private fun showLoadingState() {
        binding.statusLayout.loadingView.visibility = View.VISIBLE
        binding.statusLayout.mmtErrorCta.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.statusLayout.loadingView.visibility = View.GONE
        binding.statusLayout.mmtErrorCta.visibility = View.VISIBLE
    }

    private fun applyVideoFilter() =
        analytics.trackDestination(Destination.OpenMmt(ThreadIdFormatter.toThreadType(ForumThreadType.VIDEO)!!))

    private fun buildWebUrl(): String {
        val extra = intent.getParcelableExtra<VideoUrlType>("EXTRA_URL_TYPE")!!
        val baseUrl = elbeliaEnvironment.webUrl
        val threadId = threadInfoLazy.threadId
        // For thread 42 the result is the base web URL followed by
        // /thread-feeds/native-apps?thread_id=42&type= and the type's value. Neither value is
        // URL-encoded.
        return "${baseUrl}/thread-feeds/native-apps?thread_id=${threadId}&type=${extra.value}"
    }

    // endregion

    companion object {
        /**
         * These three extras are what threadInfoLazy, onResume and buildWebUrl read. The URL type
         * defaults to All.
         */
        fun newIntent(
            context: Context,
            threadInfo: ElbeliaThreadInfo,
            sectionReferrer: ElbeliaFullMmtSectionReferrer,
            urlType: VideoUrlType = VideoUrlType.All.INSTANCE
        ) = Intent(context, MmtShowcaseActivity::class.java).apply {
            putExtra("EXTRA_THREAD_INFO", threadInfo)
            putExtra("EXTRA_SECTION_REFERRER", sectionReferrer)
            putExtra("EXTRA_URL_TYPE", urlType)
        }
    }
}
