/*
 * Builds the reason text from the given feedback state using the held Context, then passes both to
 * the view model's submitCategories.
 */
package unnamed

import android.content.Context

internal class ShowFormDialogAction(
    private val viewModel: GenerateContentViewModel,
    private val context: Context
) : (FeedbackUiState) -> Unit {
    override fun invoke(uiState: FeedbackUiState) = showFormDialog(uiState)

    private fun showFormDialog(uiState: FeedbackUiState) {
        val categories = uiState.buildReasonText(context)
        viewModel.submitCategories(uiState, categories)
    }
}
