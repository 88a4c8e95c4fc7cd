/*
 * Adapts the fragment to a flow collector: every emitted list of user suggestions goes straight to
 * displaySearchUsers.
 */
package com.elbelia.android.editor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.UserSuggestion

class ListFlowCollector(
    private val fragment: EditorFragment
) : FlowCollector<List<UserSuggestion>> {
    override suspend fun emit(value: List<UserSuggestion>) { fragment.displaySearchUsers(value) }
}
