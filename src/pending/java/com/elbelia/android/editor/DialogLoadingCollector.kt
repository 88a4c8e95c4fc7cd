package com.elbelia.android.editor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Can be passed straight to a flow's collect; it uses the same shared progress dialog with the
 * saving message.
 */
internal class DialogLoadingCollector(private val fragment: EditorFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateLoadingDialog(value)
    }

    private fun updateLoadingDialog(show: Boolean) {
        with(fragment) {
            if (show) {
                progressDialog.setMessage(R.string.saving)
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
    }
}
