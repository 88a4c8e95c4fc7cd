/*
 * Hosts the thread deletion screen. Dagger fills the injected fields before the Compose screen is
 * drawn inside the app theme. A coroutine then watches the view model's success state and returns
 * RESULT_OK. Callers build the launch intent with createIntent, which stores the thread under the
 * "EXTRA_THREAD" key.
 */
package com.elbelia.android.feature.deletethread

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elbelia.forum.model.SimpleThreadInfo
import dagger.android.DispatchingAndroidInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DeleteThreadLayoutsKt
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import unnamed.DeleteThreadViewModel
import unnamed.ElbeliaTheme
import unnamed.LocaleContextWrapper
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection
import androidx.compose.material.Surface
import unnamed.PreferencesAppSettings

class DeleteThreadActivity : AppCompatActivity(), HasAndroidInjector {

    companion object {
        fun createIntent(context: Context, thread: SimpleThreadInfo): Intent {
            val intent = Intent(context, DeleteThreadActivity::class.java)
            intent.putExtra("EXTRA_THREAD", thread)
            return intent
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModel: DeleteThreadViewModel

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so every resource lookup in this activity uses the language stored
        // in preferences rather than the system locale.
        val ctx = LocaleContextWrapper.wrap(newBase, Locale(PreferencesAppSettings(newBase).selectedLanguage))
        super.attachBaseContext(ctx)
    }

    override fun androidInjector() = dispatchingAndroidInjector
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before setContent, because the composition reads the lateinit
        // viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            ElbeliaTheme(viewModel.isDarkTheme()) {
                Surface {
                    // This close callback only finishes, without setting a result, so the caller
                    // receives the default cancelled result.
                    DeleteThreadLayoutsKt.DeleteThreadScreen(viewModel, {
                        finish()
                    }, currentComposer, 0, 0)
                }
            }
        }


        // Close the screen with a positive result once the thread has been deleted
        lifecycleScope.launch {
            // snapshotFlow emits again only when the state value changes, so false values are
            // passed over and the first true ends the activity.
            snapshotFlow { viewModel.isSuccess.value }.collect {
                if (it) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

}
