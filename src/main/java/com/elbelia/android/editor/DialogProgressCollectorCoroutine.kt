/*
 * Mirrors the view model's postReplyLoadingFlow onto the fragment's loadingDialog, showing it with
 * the submitting text on true and dismissing it on false, for as long as collect suspends.
 */
package com.elbelia.android.editor

import com.elbelia.android.R
import kotlinx.coroutines.flow.FlowCollector

internal object DialogProgressCollectorCoroutine {

    suspend fun EditorFragment.collect() {
        viewModel.postReplyLoadingFlow.collect(DialogProgressCollector(this))
    }

    private class DialogProgressCollector(private val fragment: EditorFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.updateProgressDialog(value)
        }

        private fun EditorFragment.updateProgressDialog(show: Boolean) {
            if (show) {
                loadingDialog.setContent(R.string.loading_submitting)
                loadingDialog.show()
            } else {
                // This dismiss also hides the dialog if another collector showed it.
                loadingDialog.dismiss()
            }
        }
    }

}
