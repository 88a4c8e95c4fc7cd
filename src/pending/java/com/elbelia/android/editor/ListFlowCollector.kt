package com.elbelia.android.editor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchUser

/**
 * Forwards each emitted user list to the fragment unchanged, including empty lists.
 */
class ListFlowCollector(
    private val fragment: EditorFragment
) : FlowCollector<List<SearchUser>> {
    override suspend fun emit(value: List<SearchUser>) { fragment.pushSearchUsers(value) }
}
