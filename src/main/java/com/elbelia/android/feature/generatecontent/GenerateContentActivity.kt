/*
 * Runs a Compose screen that produces content through an injected view model and returns the text
 * the user keeps to the caller. The base context is first wrapped with the saved language.
 * onCreate then injects, sets the content and records a page view. The layout's callbacks do one
 * of three things: return a RESULT_OK intent with the content and its generation info, finish with
 * no result, or open the help page in a custom tab.
 */
package com.elbelia.android.feature.generatecontent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.elbelia.android.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject
import unnamed.CustomTabHelper
import unnamed.ElbeliaTheme
import unnamed.GenerateContentViewModel
import unnamed.LayoutGenerateContent
import unnamed.LocaleContextWrapper
import unnamed.PreferencesAppSettings

/**
 * Hosts the AI content writer (LayoutGenerateContent over GenerateContentViewModel). Content the
 * user takes is returned to the caller with its generation info, as CreateThreadContentFragment
 * reads it; the close icon leaves without a result.
 */
class GenerateContentActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * AndroidInjection.inject sets this at the start of onCreate; as a lateinit property it throws
     * if read before that.
     */
    @Inject
    lateinit var viewModel: GenerateContentViewModel

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, GenerateContentActivity::class.java)
    }

    override fun attachBaseContext(newBase: Context) {
        // The stored language is applied before the base context is attached, as in
        // GenerateTitleActivity.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, Locale(PreferencesAppSettings(newBase).selectedLanguage)))
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModel is set before setContent reads
        // it, and fragments restored by super.onCreate can be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme {
                LayoutGenerateContent(
                    viewModel = viewModel,
                    onGeneratedContentUsed = { content, info ->
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                // The receiving screen must read these exact key strings; renaming
                                // one here leaves its value unread.
                                putExtra("EXTRA_GENERATED_CONTENT", content)
                                putExtra("EXTRA_THREAD_GENERATION_INFO", info)
                            }
                        )
                        finish()
                    },
                    onNavigationIconClicked = { finish() },
                    onHelpIconClicked = ::navigateToElbeliaGptHelpPage
                )
            }
        }
        // This runs on every onCreate, so a recreated activity, for example after rotation,
        // records another page view.
        viewModel.trackPageView()
    }

    override fun onPause() {
        super.onPause()
        // Forwarded on each pause, not only when finishing, so it also runs when the user leaves
        // the screen briefly.
        viewModel.onPause()
    }

    override fun onDestroy() {
        // A stream still generating is closed with the screen.
        viewModel.cancelEventSource()
        // onDestroy also runs when a configuration change recreates the activity, so a running
        // stream is cancelled then too.
        super.onDestroy()
    }

    // Opens the help page in a custom tab whose toolbar color follows the theme
    private fun navigateToElbeliaGptHelpPage(isInDarkTheme: Boolean) {
        // The toolbar color follows the flag the layout passes: R.color.toolbarDark when true,
        // white otherwise; sharing is switched on.
        CustomTabHelper.openCustomTab(
            this,
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(
                            ContextCompat.getColor(this, if (isInDarkTheme) R.color.toolbarDark else android.R.color.white)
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
