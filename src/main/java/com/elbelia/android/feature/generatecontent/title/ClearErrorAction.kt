/*
 * Hides the view model's feedback message by setting its visibility flag to false.
 */
package com.elbelia.android.feature.generatecontent.title

internal class ClearErrorAction(private val viewModel: GenerateTitleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.getFeedbackState().value.isVisible.value = false
    }
}
