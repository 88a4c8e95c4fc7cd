/*
 * Passes every string from the view model's stringState flow to the fragment's shareText for as
 * long as collect suspends.
 */
package com.elbelia.android.editor

import kotlinx.coroutines.flow.FlowCollector

internal object ViewStateCollectorCoroutine {
    suspend fun EditorFragment.collect() {
        viewModel.stringState.collect(StringStateCollector(this))
    }

    private class StringStateCollector(private val fragment: EditorFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.handleValue(value)
        }

        private fun EditorFragment.handleValue(value: String) {
            shareText(value)
        }
    }
}
