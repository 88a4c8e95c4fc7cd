/*
 * Shows the popular-communities screen. The base context is first wrapped in the saved language,
 * then Dagger fills the injected fields and Compose draws the layout. Navigation goes one way: the
 * view model holds a pending route, and handleNavigation watches it and either opens a community
 * or finishes the activity.
 */
package com.elbelia.android.communitydiscovery.popularcommunities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject
import androidx.compose.runtime.currentComposer
import unnamed.CommunityNavigation
import unnamed.ElbeliaTheme
import unnamed.LocaleContextWrapper
import unnamed.PopularCommunityTracker
import unnamed.PreferencesAppSettings

class PopularCommunitiesActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModel: PopularCommunitiesViewModel

    @Inject
    lateinit var navigator: CommunityNavigation

    @Inject
    lateinit var analyticsTracker: PopularCommunityTracker

    companion object Launcher {

        private const val EXTRA_FILTER_CHANNEL_ID = "EXTRA_FILTER_CHANNEL_ID"

        /**
         * The channel id defaults to "-1" and is stored under the extra key; nothing in this file
         * reads it back.
         */
        fun createIntent(context: Context, filterChannelId: String = "-1"): Intent {
            return Intent(context, PopularCommunitiesActivity::class.java).apply {
                putExtra(EXTRA_FILTER_CHANNEL_ID, filterChannelId)
            }
        }
    }

    // Reacts to the pending navigation action held by the view model.
    @SuppressLint("ComposableNaming")
    @Composable
    private fun handleNavigation(viewModel: PopularCommunitiesViewModel) {
        // Keyed on pendingAction, so the effect restarts only when that key changes.
        LaunchedEffect(viewModel.pendingAction) {
            viewModel.pendingAction?.let {
                when (it) {
                    is PopularCommunitiesRoute.CommunityDetail -> {
                        analyticsTracker.logCommunityImpression(it.community)
                        navigator.openCommunity(this@PopularCommunitiesActivity, it.community)
                        // Clearing the route after opening a community changes the key, so a later
                        // route for the same community starts the effect again.
                        viewModel.pendingAction = null
                    }
                    // closeScreen, a member no navigator holds: the screen closes
                    is PopularCommunitiesRoute.Refresh -> {
                        finish()
                    }
                }
            }
        }
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun attachBaseContext(newBase: Context) {
        val localeSettings = PreferencesAppSettings(newBase)
        // Builds the Locale from the stored language code, so resources for this activity resolve
        // in that language rather than the system one.
        val context = LocaleContextWrapper.wrap(newBase, Locale(localeSettings.selectedLanguage))
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before anything in the
        // activity uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme {
                LayoutPopularCommunitiesKt.LayoutPopularCommunities(
                    viewModel,
                    { finish() },
                    currentComposer,
                    0
                )
                handleNavigation(viewModel)
            }
        }
        // Sent on every onCreate, recreations included, after the content has been set.
        viewModel.onEvent(PopularCommunitiesEvent.Dismiss.INSTANCE)
    }
}
