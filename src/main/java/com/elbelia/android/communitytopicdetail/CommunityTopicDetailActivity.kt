/*
 * Hosts a Compose screen for one community topic, with its view model, navigator, session and
 * analytics objects supplied by Dagger injection at the start of onCreate. The view model drives
 * two outputs: the rendered content, and a single pending navigation action that the Navigation
 * composable hands to the navigator and then clears. Join-consent events come from a view model
 * flow that is collected only while the activity is started, and each one opens a category dialog
 * whose accept callback sends a JoinCommunity event back to the view model. The UI language is
 * taken from stored preferences before any resources are loaded.
 */
package com.elbelia.android.communitytopicdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elbelia.forum.model.Category
import dagger.android.DispatchingAndroidInjector
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import unnamed.AnalyticsTracker
import unnamed.AppStrings
import unnamed.CommunityTopicDetail
import unnamed.CreateThreadNavigation
import unnamed.ElbeliaAnalyticsTracker
import unnamed.ElbeliaTheme
import unnamed.LocaleContextWrapper
import unnamed.SessionService
import unnamed.ShareIntentHelper
import unnamed.PreferencesAppSettings

class CommunityTopicDetailActivity : AppCompatActivity(), HasAndroidInjector {

    companion object Launcher {
        /**
         * Builds an explicit intent for this activity; the three values travel as string-keyed
         * extras, so whatever reads them must use exactly these keys.
         */
        fun createIntent(
            context: Context,
            communityId: String,
            showCommerce: Boolean,
            topicId: String,
        ): Intent {
            return Intent(context, CommunityTopicDetailActivity::class.java).apply {
                putExtra("EXTRA_COMMUNITY_ID", communityId)
                putExtra("EXTRA_IS_COMMERCE_ENABLED", showCommerce)
                putExtra("EXTRA_TOPIC_ID", topicId)
            }
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModel: CommunityTopicDetailViewModel

    @Inject
    lateinit var navigator: CreateThreadNavigation

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var analytics: ElbeliaAnalyticsTracker

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the screen's resources resolve against this locale-wrapped
        // context; the stored language string becomes a Locale.
        val locale = PreferencesAppSettings(newBase).selectedLanguage
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, Locale(locale)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and before any use of the lateinit fields; reading
        // viewModel or navigator before injection throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme {
                // Both composables share the same view model; Navigation reads its pending action
                // during composition.
                CommunityTopicDetail(viewModel = viewModel, onBackPressed = this::finish)
                Navigation(viewModel = viewModel)
            }
        }

        // Registration happens in onCreate, before the activity reaches the started state.
        navigator.registerActivityResults(this, this.activityResultRegistry)

        // Sent on every onCreate, including recreation after a configuration change.
        viewModel.onEvent(CommunityTopicAction.ClearError.INSTANCE)

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted when it starts again,
            // so the dialog is only shown while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.joinConsentEvents.collect { effect ->
                    showCategoryDialog(effect.community, effect.nextAction)
                }
            }
        }
    }

    /**
     * Handles the pending navigation action of the view model, then clears it.
     */
    @Composable
    private fun Navigation(viewModel: CommunityTopicDetailViewModel) {
        // A null action means nothing is pending, and the composable returns without navigating or
        // clearing anything.
        val action = viewModel.action ?: return

        when (action) {
            is TopicDetailAction.Dismiss -> navigator.close(this)
            is TopicDetailAction.UserProfile -> {
                // The click is tracked before the profile screen opens, using the same user id.
                analyticsTracker.trackUserProfileClick(action.userId)
                navigator.openUserProfile(this, action.userId, sessionService)
            }

            is TopicDetailAction.VideoPlayer -> navigator.openVideoPlayer(this, action.thread)
            is TopicDetailAction.ThreadDetail -> navigator.openThreadDetail(
                this,
                action.threadId,
                action.threadTitle,
                action.threadType,
                action.cardStyle,
                action.toCommerceThread,
            )

            is TopicDetailAction.ThreadDetailPost -> navigator.openThreadDetailPost(
                this,
                action.threadTitle,
                action.threadType,
                action.postIdInfo,
            )

            is TopicDetailAction.ThreadReport -> navigator.openThreadReport(
                this,
                action.threadId,
                action.threadTitle,
                action.communityId,
                sessionService,
            )

            is TopicDetailAction.ThreadShareChooser -> {
                // The share text is built from the thread's title and its short URL.
                ShareIntentHelper.shareText(
                    this,
                    action.thread.title,
                    action.thread.shortUrl,
                )
            }

            is TopicDetailAction.Retry -> navigator.retry(this, sessionService)
            is TopicDetailAction.CreateThreadText -> navigator.openCreateTextThread(
                this,
                action.community,
                sessionService,
                analytics,
            )

            is TopicDetailAction.CreateThreadImage -> navigator.openCreateImageThread(
                this,
                action.community,
                sessionService,
                analytics,
            )

            is TopicDetailAction.CreateThreadVideo -> navigator.openCreateVideoThread(
                this,
                action.community,
                sessionService,
                analytics,
            )

            is TopicDetailAction.CreateThreadCommerce -> navigator.openCreateCommerceThread(
                this,
                action.community,
                sessionService,
                analytics,
            )
        }

        // Clearing the action after it is dispatched keeps it to a single run; if it stayed set, a
        // later recomposition could open the same screen again.
        viewModel.action = null
    }

    /**
     * The nextAction is passed through to the JoinCommunity event and runs only if the user
     * accepts the dialog; the terms and privacy links do not pass it on.
     */
    private fun showCategoryDialog(category: Category, nextAction: () -> Unit) {
        // The support address is read from string resources on each call and passed to the dialog
        // alongside the category name.
        var emailUrl = getString(AppStrings.supportEmail)
        // Arguments are positional: the category name and support address come first, then three
        // callbacks in the order accept, send email and change profile.
        unnamed.show(
            this,
            category.name,
            emailUrl,
            { viewModel.onEvent(CommunityTopicAction.JoinCommunity(category, nextAction)) },
            { navigator.openSendEmail(this) },
            { navigator.openChangeProfile(this) },
        )
    }
}
