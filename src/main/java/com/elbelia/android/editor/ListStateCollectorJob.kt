/*
 * Suspends while collecting userSuggestionsFlow, handing each list to a ListFlowCollector for the
 * fragment.
 */
package com.elbelia.android.editor

suspend fun collectListStateJob(fragment: EditorFragment) {
    fragment.viewModel.userSuggestionsFlow.collect(ListFlowCollector(fragment))
}
