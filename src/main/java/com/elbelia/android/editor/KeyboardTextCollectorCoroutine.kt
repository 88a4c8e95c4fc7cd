/*
 * Passes each string from the view model's keyboardText flow to keyboardHelper.insertInitialText
 * while collect runs, so every emission is handed on, not only the first.
 */
package com.elbelia.android.editor

import kotlinx.coroutines.flow.FlowCollector

internal object KeyboardTextCollectorCoroutine {

    /**
     * Forwards keyboard text from the view model to the keyboard helper.
     */
    suspend fun EditorFragment.collect() {
        viewModel.keyboardText.collect(KeyboardTextCollector(this))
    }

    private class KeyboardTextCollector(private val fragment: EditorFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.applyKeyboardText(value)
        }

        private fun EditorFragment.applyKeyboardText(text: String) {
            keyboardHelper.insertInitialText(text)
        }
    }
}
