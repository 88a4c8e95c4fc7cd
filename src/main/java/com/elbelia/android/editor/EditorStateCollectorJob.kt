/*
 * Suspends while collecting joinLoadingFlow, handing each value to a DialogLoadingCollector for
 * the fragment.
 */
package com.elbelia.android.editor

suspend fun collectEditorStateJob(fragment: EditorFragment) {
    fragment.viewModel.joinLoadingFlow.collect(DialogLoadingCollector(fragment))
}
