/*
 * Hosts a Compose screen that generates a thread title, launched through createIntent with the
 * thread description as an extra. In onCreate it injects dependencies, renders LayoutGenerateTitle
 * with the injected view model and sends ScreenOpened. While the activity is at least STARTED, it
 * collects form events from the view model. The first event becomes an OK result holding the title
 * plus a ThreadTitleGenerationInfo, and then the activity finishes. onPause and onResume forward
 * to the view model, and the help icon opens a themed custom tab.
 */
package com.elbelia.android.feature.generatecontent.title

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elbelia.forum.model.ThreadTitleGenerationInfo
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ElbeliaTheme
import unnamed.CustomTabHelper
import dagger.android.HasAndroidInjector
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabColorSchemeParams
import com.elbelia.android.R
import unnamed.LocaleContextWrapper
import unnamed.PreferencesAppSettings

class GenerateTitleActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModel: GenerateTitleViewModel

    override fun attachBaseContext(newBase: Context) {
        // The locale is built from the language saved in preferences and wrapped around the base
        // context before the activity attaches it, so every resource this activity loads resolves
        // in that language.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, Locale(PreferencesAppSettings(newBase).selectedLanguage)))
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    companion object {

        fun createIntent(
            context: Context,
            threadDescription: String,
        ): Intent =
            Intent(context, GenerateTitleActivity::class.java).apply {
                putExtra("KEY_EXTRA_THREAD_DESCRIPTION", threadDescription)
            }
    }

    /**
     * Exposes the injected dispatcher to the Dagger Android injection that runs through this
     * activity.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, because viewModel is lateinit and reading it uninjected
        // throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme {
                LayoutGenerateTitle(
                    viewModel = viewModel,
                    onNavigationIconClicked = { finish() },
                    onHelpIconClicked = ::navigateToElbeliaGptHelpPage
                )
            }
        }

        viewModel.onEvent(GenerateTitleEvent.ScreenOpened)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection whenever the activity drops below
                // STARTED and restarts it on the next start, so a result is only set while the
                // screen is visible.
                viewModel.getFormEvents().collect {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("EXTRA_GENERATED_TITLE", it.title)
                            // The request id and hash travel with the title so the caller can tie
                            // the chosen title back to the generation request that produced it.
                            putExtra(
                                "EXTRA_THREAD_GENERATION_TITLE",
                                ThreadTitleGenerationInfo(
                                    it.requestId,
                                    it.hash
                                ),
                            )
                        }
                    )
                    // Finishing right after setResult hands the result to the caller; later events
                    // are never collected because the scope ends with the activity.
                    finish()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onEvent(GenerateTitleEvent.ScreenPaused)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenClosed()
    }

    // Opens the help page in a custom tab whose toolbar color follows the theme
    private fun navigateToElbeliaGptHelpPage(isInDarkTheme: Boolean) {
        CustomTabHelper.openCustomTab(
            this,
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(
                            ContextCompat.getColor(
                                this,
                                if (isInDarkTheme) {
                                    // The dark theme gets the app's dark toolbar color, and the
                                    // light theme falls back to plain white.
                                    R.color.toolbarDark
                                } else {
                                    android.R.color.white
                                }
                            )
                        )
                        .build()
                )
                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                .build(),
            Uri.parse("https://help.example/articles/gpt-best-practice"),
            null
        )
    }
}
