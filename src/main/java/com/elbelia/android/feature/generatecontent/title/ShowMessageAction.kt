/*
 * Turns a feedback state into a Reason event: the reason text is built from the state using the
 * stored context, then the state and text go together to the view model's onEvent.
 */
package com.elbelia.android.feature.generatecontent.title

import android.content.Context
import unnamed.FeedbackUiState

internal class ShowMessageAction(private val viewModel: GenerateTitleViewModel, private val context: Context) :
    (FeedbackUiState) -> Unit {

    override fun invoke(feedbackState: FeedbackUiState) {
        emitMessage(feedbackState)
    }

    private fun emitMessage(feedbackState: FeedbackUiState) {
        viewModel.onEvent(GenerateTitleEvent.Reason(feedbackState, feedbackState.buildReasonText(context)))
    }
}
