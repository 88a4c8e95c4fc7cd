/*
 * Hosts the Compose screen for creating a community event, built from an injected view model, and
 * sends the user on to the thread's detail screen once creation is done. The caller supplies the
 * thread id, title, type and community as extras through createIntent. Navigation is reached two
 * ways: from the layout's callback, and when the view model's dialog flag turns true. Either path
 * opens the detail screen, records the creation, tells the view model the dialog is dismissed and
 * finishes this activity.
 */
package com.elbelia.feature.communityevent.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Surface
import androidx.lifecycle.lifecycleScope
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.enums.ForumThreadType
import dagger.android.DispatchingAndroidInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import unnamed.CreateEventLayoutKt
import unnamed.CreateEventEvent
import unnamed.CreateEventViewModel
import unnamed.ElbeliaTheme
import unnamed.LocaleContextWrapper
import unnamed.PreferencesAppSettings
import unnamed.ThreadCreationTracker
import unnamed.ThreadDetailIntentFactoryApi
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
internal class CreateEventActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    internal lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var viewModel: CreateEventViewModel

    @Inject
    internal lateinit var navigator: ThreadDetailIntentFactoryApi

    @Inject
    internal lateinit var analyticsTracker: ThreadCreationTracker

    override fun androidInjector() = dispatchingAndroidInjector

    companion object {
        private const val EXTRA_THREAD_ID = "EXTRA_THREAD_ID"
        private const val EXTRA_THREAD_TITLE = "EXTRA_THREAD_TITLE"
        private const val EXTRA_THREAD_TYPE = "EXTRA_THREAD_TYPE"
        private const val EXTRA_COMMUNITY = "EXTRA_COMMUNITY"

        fun createIntent(
            context: Context,
            threadId: String,
            threadTitle: String,
            threadType: ForumThreadType,
            community: Category,
        ): Intent = Intent(context, CreateEventActivity::class.java)
            .apply {
                putExtra(EXTRA_THREAD_ID, threadId)
                putExtra(EXTRA_THREAD_TITLE, threadTitle)
                // The cast selects the Parcelable overload of putExtra, which getParcelableExtra
                // reads back in trackEventCreated.
                putExtra(EXTRA_THREAD_TYPE, threadType as Parcelable)
                putExtra(EXTRA_COMMUNITY, community)
            }
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale override is applied to the base context, so resources load in the language
        // stored in PreferencesAppSettings.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, Locale(PreferencesAppSettings(newBase).selectedLanguage)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and setContent, since both the layout and the
        // collector read the lateinit viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            ElbeliaTheme(darkTheme = viewModel.isDarkTheme) {
                Surface {
                    CreateEventLayoutKt.CreateCommunityEventLayout(
                        viewModel,
                        { navigateToThreadDetail() },
                        currentComposer, 0, 0
                    )
                }
            }
        }

        lifecycleScope.launch {
            // Runs in the activity's lifecycle scope, so collection stops when the activity is
            // destroyed; each true value navigates.
            viewModel.isDialogVisible.collect { state ->
                if (state) {
                    navigateToThreadDetail()
                }
            }
        }
    }

    /**
     * The id and title extras must be present; a missing one throws from the !! operator. Starting
     * the detail screen and then finishing leaves this screen off the back stack.
     */
    private fun navigateToThreadDetail() {
        startActivity(
            navigator.createThreadDetailIntent(
                this@CreateEventActivity,
                intent.getStringExtra(EXTRA_THREAD_ID)!!,
                intent.getStringExtra(EXTRA_THREAD_TITLE)!!,
            ),
        )
        trackEventCreated()
        viewModel.onEvent(CreateEventEvent.DialogDismissed)
        finish()
    }

    /**
     * Reads all four extras set by createIntent; the parcelable types are inferred from
     * trackThreadCreation's parameters.
     */
    private fun trackEventCreated() {
        analyticsTracker.trackThreadCreation(
            intent.getStringExtra(EXTRA_THREAD_ID)!!,
            intent.getStringExtra(EXTRA_THREAD_TITLE)!!,
            intent.getParcelableExtra(EXTRA_THREAD_TYPE)!!,
            intent.getParcelableExtra(EXTRA_COMMUNITY)!!,
        )
    }
}
