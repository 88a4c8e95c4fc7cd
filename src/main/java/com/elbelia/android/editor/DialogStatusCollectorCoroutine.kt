package com.elbelia.android.editor

import com.elbelia.android.R
import kotlinx.coroutines.flow.FlowCollector

internal object DialogStatusCollectorCoroutine {
    suspend fun EditorFragment.collect() {
        viewModel.statusState.collect(DialogStatusCollector(this))
    }

    private class DialogStatusCollector(private val fragment: EditorFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.updateStatusDialog(value)
        }

        /**
         * Shares loadingDialog with the other collectors; a false value here hides it even if
         * another collector showed it.
         */
        private fun EditorFragment.updateStatusDialog(show: Boolean) {
            if (show) {
                loadingDialog.setContent(R.string.publishing)
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
    }
}
