/*
 * Hosts a Compose screen for the avatar border form, with a top bar whose up action finishes the
 * activity, and the form, a loading overlay and an error snackbar stacked in a padded Box. Dagger
 * injects the view model and the ThemeState in onCreate, and the base context is wrapped earlier
 * with the language stored in PreferencesAppSettings. After the content is set,
 * viewModel.initialize() is called. NavigationEffect reacts to the view model's dialog event: a
 * dismiss calls applyTheme on this activity, a confirm returns RESULT_OK and finishes, and a
 * non-null event is then cleared.
 */
package com.elbelia.android.avatarborder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.util.Locale
import javax.inject.Inject
import unnamed.LocaleContextWrapper
import com.elbelia.android.R
import unnamed.ElbeliaTheme
import unnamed.AvatarBorderViewModel
import unnamed.DialogEvent
import unnamed.LoadingOverlay
import unnamed.ErrorSnackbar
import unnamed.ThemeState
import unnamed.avatarBorderForm
import dagger.android.AndroidInjection
import unnamed.TopAppBars
import androidx.compose.runtime.currentComposer
import unnamed.PreferencesAppSettings

class AvatarBorderFormActivity : AppCompatActivity() {
    @Inject
    internal lateinit var viewModel: AvatarBorderViewModel

    @Inject
    internal lateinit var navigator: ThemeState

    /**
     * This runs before onCreate, so the injected fields are not yet set and the language is read
     * from preferences built directly on newBase.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleContextWrapper.wrap(
                newBase,
                Locale(
                    PreferencesAppSettings(newBase).selectedLanguage
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before setContent, because the lateinit
        // fields throw if they are read while still unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            ElbeliaTheme {
                Scaffold(
                    topBar = {
                        // TopAppBars' compiled form: no actions, default elevation ($default bits 2 and 3)
                        TopAppBars.navigationUpTopAppBarText(
                            stringResource(R.string.avatar_border_avatar_border),
                            {
                                finish()
                            }, null, 0f, currentComposer, 0, 12
                        )
                    }
                ) { paddingValues ->
                    Box(
                        modifier = Modifier.padding(paddingValues),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Box draws its children in order, so the overlay and snackbar are drawn
                        // above the form.
                        avatarBorderForm(viewModel)

                        LoadingOverlay(
                            viewModel.loadingState(),
                            Modifier.align(Alignment.Center)
                        )

                        ErrorSnackbar(
                            viewModel.messageState(),
                            Modifier.align(Alignment.Center)
                        )

                        NavigationEffect(viewModel = viewModel)
                    }
                }
            }
        }

        // This runs on every onCreate, so it runs again whenever the activity is recreated.
        viewModel.initialize()
    }

    @Composable
    fun NavigationEffect(viewModel: AvatarBorderViewModel) {
        // The effect restarts whenever dialogEvent() yields a different key. Clearing it to null
        // below restarts the effect once more, and the null check then does nothing.
        LaunchedEffect(viewModel.dialogEvent()) {
            val dialogEvent = viewModel.dialogEvent()

            if (dialogEvent != null) {
                when (dialogEvent) {
                    is DialogEvent.DismissEvent -> {
                        navigator.applyTheme(this@AvatarBorderFormActivity)
                    }

                    is DialogEvent.ConfirmEvent -> {
                        setResult(RESULT_OK)
                        finish()
                    }

                    else -> {}
                }
                // Clear the event so it is handled only once
                viewModel.updateDialogEvent(null)
            }

        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras. Unless a confirm event sets RESULT_OK, the
         * caller gets Android's default RESULT_CANCELED.
         */
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                AvatarBorderFormActivity::class.java
            )
        }
    }
}
