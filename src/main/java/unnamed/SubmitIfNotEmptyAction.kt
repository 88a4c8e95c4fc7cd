/*
 * Passes the entered topic to the view model only when it is non-empty; empty input does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class SubmitIfNotEmptyAction(
    private val topic: MutableState<String>,
    private val viewModel: GenerateContentViewModel
) : () -> Unit {
    override fun invoke() {
        if (topic.value.isNotEmpty()) {
            viewModel.setTopic(topic.value)
        }
    }
}
