/*
 * Adapts the fragment to a flow collector: every emitted string goes straight to copyText.
 */
package com.elbelia.android.editor

import kotlinx.coroutines.flow.FlowCollector

class StringFlowCollector(
    private val fragment: EditorFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) { fragment.copyText(value) }
}
