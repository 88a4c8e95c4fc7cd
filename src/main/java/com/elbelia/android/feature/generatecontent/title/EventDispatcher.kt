/*
 * Adapts the view model into an event callback: each event passed in goes unchanged to onEvent.
 */
package com.elbelia.android.feature.generatecontent.title

internal class EventDispatcher(private val viewModel: GenerateTitleViewModel) : (GenerateTitleEvent) -> Unit {

    override fun invoke(p0: GenerateTitleEvent) {
        dispatchEvent(p0)
    }

    private fun dispatchEvent(event: GenerateTitleEvent) {
        viewModel.onEvent(event)
    }
}
