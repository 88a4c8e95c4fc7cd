/*
 * Dismisses the feedback message, switching its visibility flag off just as ClearErrorAction does.
 */
package com.elbelia.android.feature.generatecontent.title

internal class DismissFlagAction(private val viewModel: GenerateTitleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.getFeedbackState().value.isVisible.value = false
    }
}
