/*
 * Shows the private message folder screen in Compose, themed by the view model's night mode, and
 * finishes the activity when the screen's callback fires. The view model is refreshed on first
 * composition and again on every resume.
 */
package com.elbelia.forum.feature.privatemessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import com.elbelia.forum.base.BaseActivity
import javax.inject.Inject
import unnamed.ElbeliaTheme
import unnamed.PrivateMessageMenuViewModel

class PrivateMessageMenuActivity : BaseActivity() {
    /**
     * Read in onCreate and onResume, so it must be assigned by then; reading a lateinit property
     * before assignment throws.
     */
    @Inject
    lateinit var viewModel: PrivateMessageMenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme(darkTheme = viewModel.isNightMode) {
                Surface {
                    PrivateMessageFolders.screenPrivateMessageFolder(viewModel) {
                        finish()
                    }
                }
            }
            LaunchedEffect(Unit) {
                viewModel.refresh()
            }
        }
    }

    override fun onResume() {
        // Runs on every return to the foreground; at first launch it adds to the LaunchedEffect
        // refresh.
        viewModel.refresh()
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PrivateMessageMenuActivity::class.java)
        }
    }
}
