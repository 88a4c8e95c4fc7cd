/*
 * Shows the fragment's loadingDialog on true and dismisses it on false.
 */
package com.elbelia.android.editor

import com.elbelia.android.R
import kotlinx.coroutines.flow.FlowCollector

internal class DialogLoadingCollector(private val fragment: EditorFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateLoadingDialog(value)
    }

    private fun updateLoadingDialog(show: Boolean) {
        with(fragment) {
            if (show) {
                // Setting the text on each true replaces any text another collector left on the
                // same dialog.
                loadingDialog.setContent(R.string.saving)
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
    }
}
