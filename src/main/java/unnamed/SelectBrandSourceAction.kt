/*
 * Sets the ELBELIA content style on the view model, then closes the dropdown by clearing expanded.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class SelectBrandSourceAction(
    private val viewModel: GenerateContentViewModel,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelectedStyle(ContentStyle.ELBELIA)
        expanded.value = false
    }
}
