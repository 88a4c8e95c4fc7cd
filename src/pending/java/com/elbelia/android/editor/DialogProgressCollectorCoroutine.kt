package com.elbelia.android.editor

import kotlinx.coroutines.flow.FlowCollector

internal object DialogProgressCollectorCoroutine {

    suspend fun EditorFragment.collect() {
        viewModel.progressState.collect(DialogProgressCollector(this))
    }

    private class DialogProgressCollector(private val fragment: EditorFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.updateProgressDialog(value)
        }

        /**
         * This dialog is shared with the status and loading collectors, so whichever emits last
         * decides its message and visibility.
         */
        private fun EditorFragment.updateProgressDialog(show: Boolean) {
            if (show) {
                progressDialog.setMessage(R.string.loading_submitting)
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
    }

}
