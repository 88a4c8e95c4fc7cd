/*
 * Sets the current FeedbackUiState's isVisible to false; any other uiState type fails the cast.
 */
package unnamed

internal class ClearFlagAction2(
    private val viewModel: GenerateContentViewModel
) : () -> Unit {
    override fun invoke() {
        val uiState = viewModel.uiState.value as FeedbackUiState
        uiState.isVisible.value = false
    }
}
