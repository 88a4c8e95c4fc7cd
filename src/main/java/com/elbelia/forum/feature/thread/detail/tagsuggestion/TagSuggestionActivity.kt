/*
 * Shows a Compose tag-suggestion screen and returns RESULT_OK to the caller once the injected view
 * model's result flow emits true. Callers build the launch intent with createIntent. The screen's
 * dismiss callback finishes without setting a result, so the caller then gets Android's default
 * RESULT_CANCELED.
 */
package com.elbelia.forum.feature.thread.detail.tagsuggestion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import androidx.lifecycle.lifecycleScope
import com.elbelia.forum.base.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ElbeliaTheme
import unnamed.TagSuggestionLayouts
import unnamed.TagSuggestionViewModel
import unnamed.ThemeManager

class TagSuggestionActivity : BaseActivity() {

    companion object {
        /**
         * Tags are copied into an ArrayList because putStringArrayListExtra takes only that type,
         * and any reader of these extras must use the same three keys.
         */
        fun createIntent(context: Context, communityId: String, threadId: String, tags: List<String>): Intent =
            Intent(
                context, TagSuggestionActivity::class.java
            ).putExtra("EXTRA_COMMUNITY_ID", communityId)
                .putExtra("EXTRA_THREAD_ID", threadId)
                .putStringArrayListExtra("EXTRA_TAGS", ArrayList(tags))
    }

    @Inject
    lateinit var viewModel: TagSuggestionViewModel

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme(darkTheme = themeManager.isNightModeActive()) {
                Surface {
                    TagSuggestionLayouts(viewModel = viewModel, onDismiss = ::finish)
                }
            }
        }
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed, and a false value leaves the screen open.
        lifecycleScope.launch {
            // Finish with RESULT_OK once the view model reports true
            viewModel.resultFlow().collect {
                if (it) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
