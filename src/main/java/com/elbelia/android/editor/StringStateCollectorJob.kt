/*
 * Suspends while collecting the view model's copyRequests flow, sending each string to a
 * StringFlowCollector.
 */
package com.elbelia.android.editor

suspend fun collectStringStateJob(fragment: EditorFragment) {
    fragment.viewModel.copyRequests().collect(StringFlowCollector(fragment))
}
