/*
 * Sets the GENERIC content style on the view model, then closes the dropdown by clearing expanded.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class SelectGenericSourceAction(
    private val viewModel: GenerateContentViewModel,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelectedStyle(ContentStyle.GENERIC)
        expanded.value = false
    }
}
