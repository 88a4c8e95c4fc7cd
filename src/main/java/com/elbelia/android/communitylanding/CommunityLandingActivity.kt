/*
 * Hosts a Compose screen for one community and turns the view model's pending actions into
 * navigator calls. onCreate injects the view model and navigator, then composes the layout
 * together with NavigationEffect. NavigationEffect watches the view model's pendingAction, runs
 * the matching branch once, and then sets pendingAction back to null. Two result launchers are
 * registered when the activity is constructed. They route a picked image, and a RESULT_OK settings
 * result, back into the view model. Before any of this, attachBaseContext wraps the context in the
 * language saved in preferences.
 */
package com.elbelia.android.communitylanding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.model.Category
import dagger.android.DispatchingAndroidInjector
import java.util.Locale
import javax.inject.Inject
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import unnamed.ActivityNavigator
import unnamed.CommunityState
import unnamed.ElbeliaTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import unnamed.ShareIntentHelper
import androidx.core.view.WindowCompat
import com.elbelia.android.R
import unnamed.LocaleContextWrapper
import unnamed.PreferencesAppSettings

/**
 * Implementing HasAndroidInjector lets dagger-android inject children of this activity through the
 * dispatcher injected below.
 */
class CommunityLandingActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModel: CommunityLandingViewModel

    @Inject
    lateinit var navigator: ActivityNavigator

    /**
     * Kept from onCreate so that onResume can tell a fresh start from a recreation.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Stays false until onResume runs. After that it is true only when onCreate got no saved
     * state.
     */
    private var isFirstResume: Boolean = false

    // Hands the picked image back to the view model
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            // A cancelled pick is ignored, and so is a RESULT_OK result with no data.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    val imageUri = navigator.getShareUri(intent)
                    // The activity itself goes into the event along with the URI that the
                    // navigator pulled from the result intent.
                    viewModel.onEvent(LandingAction.UploadIcon(this, imageUri))
                }
            }
        }

    // Confirms the saved settings and reloads the community when a category came back
    private val categoryPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The message is shown for every RESULT_OK result, before the extras are checked.
                viewModel.showSuccessMessage(getString(R.string.settings_saved))
                // Reloads once per extra holding a Category, so a result carrying two Category
                // extras reloads twice, and one with none only shows the message. A RESULT_OK
                // result with no data or extras also only shows the message.
                it.data?.extras?.keySet()?.forEach { key ->
                    if (it.data?.extras!!.get(key) is Category) {
                        viewModel.loadCommunityInfo()
                    }
                }
            }
        }

    /**
     * Returns the field filled by AndroidInjection.inject, so it is usable only once onCreate has
     * run that call.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, when injected fields are still empty. That is why the language is
        // read straight from preferences through newBase.
        super.attachBaseContext(
            LocaleContextWrapper.wrap(
                newBase,
                Locale(PreferencesAppSettings(newBase).selectedLanguage)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit fields. Reading viewModel or navigator before this line would throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Lets the composed content draw behind the system bars instead of being inset by the
        // window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Stored only for onResume's check, which is false after a configuration change because
        // the bundle is then non-null.
        this.savedInstanceState = savedInstanceState;
        setContent {
            val communityInfoState = viewModel.communityInfoState
            ElbeliaTheme {
                Surface(color = MaterialTheme.colors.background) {
                    LayoutCommunityLanding(viewModel = viewModel)
                    // Composed inside the same Surface as the layout, so navigation runs while the
                    // screen is in composition.
                    NavigationEffect(viewModel = viewModel)
                }
            }
        }

        // Sent on every onCreate, so a recreated activity sends OpenSettings again.
        viewModel.onEvent(LandingAction.OpenSettings.INSTANCE)
        // Called after setContent, with this activity's result registry.
        navigator.openSearch(this, activityResultRegistry)
    }

    override fun onResume() {
        super.onResume()
        // For example, a first launch gives true, while a rotation gives false because the stored
        // bundle is non-null.
        isFirstResume = savedInstanceState == null
    }

    /**
     * Bridges view model state to one-off navigation. Each distinct pendingAction value is handled
     * once and then cleared.
     */
    @Composable
    fun NavigationEffect(viewModel: CommunityLandingViewModel) {
        // Keyed on the current action, so the block restarts when the action changes. Clearing it
        // to null restarts the block with nothing to do. Setting an action equal to the current
        // one without clearing it in between does not restart the block.
        LaunchedEffect(viewModel.pendingAction) {
            viewModel.pendingAction?.let {
                // Branches on both CommunityLandingAction and Action subtypes. Most branches pass
                // this activity and the action's fields straight to one navigator method.
                when (it) {
                    is CommunityLandingAction.Dismiss -> navigator.openSignIn(this@CommunityLandingActivity)
                    is CommunityLandingAction.Search -> navigator.openMain(this@CommunityLandingActivity)
                    is CommunityLandingAction.Reload -> navigator.openHome(this@CommunityLandingActivity)
                    is CommunityLandingAction.Create -> navigator.openNotifications(this@CommunityLandingActivity)
                    is CommunityLandingAction.Profile -> navigator.openSearchQuery(
                        this@CommunityLandingActivity,
                        it.userId
                    )

                    is CommunityLandingAction.Back -> finish()
                    is Action.HandleCommunityThreadClick -> navigator.openForumSection(
                        this@CommunityLandingActivity, it.thread, ElbeliaSectionReferrer.CommunityDetail.INSTANCE)
                    // The community's events, which a moderator may add to
                    is Action.EventAction -> navigator.openCommunity(this@CommunityLandingActivity, it.community, viewModel.isModerator)
                    is Action.ActiveTopicAction -> navigator.openProfile(
                        this@CommunityLandingActivity, it.topic, it.community.isCommerceEnabled)
                    is Action.HandleCommunityTopicClick -> navigator.openProfile(this@CommunityLandingActivity, it.topic,
                        (viewModel.communityInfoState as? CommunityState.Success)?.community?.isCommerceEnabled == true)
                    is CommunityLandingAction.Refresh -> navigator.openSignUp(this@CommunityLandingActivity)
                    is CommunityLandingAction.ThreadDetail -> navigator.openForumSection(
                        this@CommunityLandingActivity,
                        it.thread,
                        it.sectionReferrer
                    )

                    is CommunityLandingAction.CreateThreadText -> navigator.openCategoryList(
                        this@CommunityLandingActivity,
                        it.category
                    )

                    is CommunityLandingAction.CreateThreadImage -> navigator.openFilter(
                        this@CommunityLandingActivity,
                        it.category
                    )

                    is CommunityLandingAction.CreateThreadCommerce -> navigator.openSubforum(
                        this@CommunityLandingActivity,
                        it.category
                    )

                    is CommunityLandingAction.CreateThreadVideo -> navigator.openCreateThread(
                        this@CommunityLandingActivity,
                        it.category
                    )

                    is CommunityLandingAction.CommunityInfo -> navigator.openCategoryFeed(
                        this@CommunityLandingActivity,
                        it.community,
                        it.isNightMode,
                        it.canModerate
                    )

                    is CommunityLandingAction.CommunityEventList -> navigator.openCommunity(
                        this@CommunityLandingActivity,
                        it.community,
                        it.canCreateEvent
                    )

                    is CommunityLandingAction.CommunityRule -> navigator.openThreadList(
                        this@CommunityLandingActivity,
                        it.community,
                        it.canEditRule
                    )

                    is CommunityLandingAction.MemberList -> navigator.openCategory(
                        this@CommunityLandingActivity,
                        it.community
                    )

                    is CommunityLandingAction.SearchThread -> {
                        // Passes the typed query together with the community to search within.
                        navigator.openCategoryWithTitle(
                            this@CommunityLandingActivity,
                            it.query,
                            it.community
                        )
                    }

                    is CommunityLandingAction.ShareForumChooser -> ShareIntentHelper.INSTANCE.shareCategory(
                        this@CommunityLandingActivity,
                        it.community
                    )

                    is CommunityLandingAction.TopicDetail -> navigator.openProfile(
                        this@CommunityLandingActivity,
                        it.topic,
                        it.isCommerceEnabled
                    )

                    is CommunityLandingAction.AllTopic -> navigator.openEditCategory(
                        this@CommunityLandingActivity,
                        it.community
                    )

                    is CommunityLandingAction.LiveChat -> navigator.openUrl(
                        this@CommunityLandingActivity,
                        it.communityId
                    )

                    is CommunityLandingAction.CommunitySetting -> navigator.openSettingsForResult(
                        this@CommunityLandingActivity,
                        it.community,
                        it.settings,
                        categoryPickerLauncher
                    )

                    is CommunityLandingAction.UploadIcon -> {
                        // The picker's result comes back through imagePickerLauncher, which then
                        // sends LandingAction.UploadIcon with the image URI.
                        imagePickerLauncher.launch(
                            navigator.createImagePickerIntent(
                                this@CommunityLandingActivity,
                                viewModel.imageSettings
                            )
                        )
                    }

                    is CommunityLandingAction.OnPageOpened -> {
                        // Only records the community with the navigator; no screen is started.
                        navigator.setSelectedCategory(
                            it.community
                        )
                    }
                }
                // Runs after whichever branch matched, so a recomposition with the same key does
                // not repeat the navigation. If a branch throws, the action stays set.
                viewModel.pendingAction = null
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity that carries the community id under the
         * "EXTRA_COMMUNITY_ID" key.
         */
        fun createIntent(context: Context, communityId: String): Intent {
            return Intent(context, CommunityLandingActivity::class.java).apply {
                putExtra("EXTRA_COMMUNITY_ID", communityId)
            }
        }
    }
}
