/*
 * Ends the editor when the view model's linkFlow emits a pair of thread and post ids: the pair
 * becomes extras on a result Intent along with the fragment's rootPostId, and the host activity is
 * finished with RESULT_OK.
 */
package com.elbelia.android.editor

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

internal object ResultCollectorCoroutine {
    /**
     * Returns the thread and post ids to the calling activity and closes it.
     */
    suspend fun EditorFragment.collect() {
        viewModel.linkFlow.collect(ResultIntentCollector(this))
    }

    private class ResultIntentCollector(private val fragment: EditorFragment) : FlowCollector<Pair<String, String>> {
        override suspend fun emit(value: Pair<String, String>) {
            fragment.returnResult(value)
        }

        private fun EditorFragment.returnResult(result: Pair<String, String>) {
            val (threadId, postId) = result
            val intent = Intent()
            intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_ID", threadId)
            intent.putExtra("com.elbelia.android.extras.EXTRA_POST_ID", postId)
            intent.putExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID", rootPostId)

            // setResult is called before finish so the caller receives the intent.
            requireActivity().apply {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
